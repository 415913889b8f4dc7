// Stand-in for AndroidX DrawerLayout internals (declarations only).
package drawer;

public class DrawerPeeker {
    public drag.DragHelper dragHelper;
    public androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public int gravity;
}
