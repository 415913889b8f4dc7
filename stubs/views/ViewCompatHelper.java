// Stand-in for AndroidX ViewCompat internals (declarations only).
package views;

public class ViewCompatHelper {
    public static java.util.WeakHashMap animatorMap;
}
