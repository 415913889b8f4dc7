// Stand-in for Kotlin stdlib internals (declarations only).
package B4;

public interface p_2 {
    Object h(Object a, Object b);
}
