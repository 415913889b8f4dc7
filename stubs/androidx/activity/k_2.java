// Stand-in for AndroidX ComponentActivity internals (declarations only).
package androidx.activity;

public class k_2 {
    public static void i(k_2 a) {}
}
