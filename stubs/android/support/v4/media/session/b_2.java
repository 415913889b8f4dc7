// Stand-in for Kotlin stdlib internals (declarations only).
package android.support.v4.media.session;

public class b_2 {
    public static void R(Object r) {}
}
