// Stand-in for Kotlin stdlib internals (declarations only).
package checks;

public class NullChecks {
    public static void checkExpressionValue(Object v, String e) {}
}
