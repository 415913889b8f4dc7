/*
 * Caches one sloka row's views in its tag so SlokaAdapter can rebind recycled rows without
 * repeating findViewById.
 */
package app.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ViewHolder
{
    public ScrollView scrollView;
    public View container;
    public TextView primaryText;
    public TextView secondaryText;
    public ImageButton bookmarkButton;
}
