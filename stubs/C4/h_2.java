// Stand-in for Kotlin's Intrinsics null checks: d(value, expression) and e(value, parameterName).
package C4;

public class h_2 {
    public static void d(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void e(Object value, String parameterName) {
        if (value == null) throw new IllegalArgumentException("Parameter specified as non-null is null: " + parameterName);
    }
}
