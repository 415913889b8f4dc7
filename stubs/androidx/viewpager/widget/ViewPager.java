// Stand-in for AndroidX ViewPager (declarations only).
package androidx.viewpager.widget;

public class ViewPager {
    public void setScrollState(int s) {}
}
