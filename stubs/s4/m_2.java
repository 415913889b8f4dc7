// Stand-in for Kotlin stdlib internals (declarations only).
package s4;

public class m_2 {
    public static java.util.Map r;
}
