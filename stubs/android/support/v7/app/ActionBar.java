// Stand-in for the support library's ActionBar: the AndroidX stand-in.
package android.support.v7.app;

public class ActionBar extends androidx.appcompat.app.ActionBar {
    public ActionBar(android.app.ActionBar bar) {
        super(bar);
    }
}
