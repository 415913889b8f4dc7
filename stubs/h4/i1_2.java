// Stand-in for Kotlin io internals (declarations only).
package h4;

public class i1_2 {
    public void h(byte[] b, int o, int n) {}
}
