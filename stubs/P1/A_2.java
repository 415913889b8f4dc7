// Stand-in for Google Mobile Ads SDK internals (declarations only).
package P1;

public class A_2 {
    public static void c(String m) {}
}
