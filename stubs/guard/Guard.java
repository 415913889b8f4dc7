// Stand-in for Play services measurement internals (declarations only).
package guard;

public class Guard {
    public static void checkNotNull(Object o) {}
}
