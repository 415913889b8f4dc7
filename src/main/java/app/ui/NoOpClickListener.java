/*
 * Click listener whose handler ignores every click, so attaching it does nothing.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
