/*
 * Pairs a view with a visibility flag; it has no behavior.
 */
package app.view;

import android.view.View;

public final class ViewState
{
    public View view;
    public boolean visible;
}
