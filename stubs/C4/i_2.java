// Stand-in for Kotlin stdlib internals (declarations only).
package C4;

public class i_2 {
    public i_2(int arity) {}
}
