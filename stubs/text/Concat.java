// Stand-in for the Kotlin/D8 string-concatenation helper: joins its parts in order.
package text;

public class Concat {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
