// Stand-in for Material AppBarLayout (declarations only).
package com.google.android.material.appbar;

public class AppBarLayout extends android.view.View {
    public AppBarLayout(android.content.Context c) {
        super(c);
    }
}
