// Stand-in for AndroidX LiveData internals (declarations only).
package androidx.lifecycle;

public class z_2 {
    public Object a, f;
    public static Object k;
    public void e(Object v) {}
}
