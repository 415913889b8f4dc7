// Stand-in for AndroidX CoordinatorLayout (declarations only).
package androidx.coordinatorlayout.widget;

public class CoordinatorLayout {}
