// Stand-in for AndroidX DrawerLayout internals (declarations only).
package drawer;

public class DrawerParams extends android.view.ViewGroup.LayoutParams {
    public boolean isPeeking;
    public DrawerParams() {
        super(0, 0);
    }
}
