// Stand-in for User Messaging Platform internals (declarations only).
package consent;

public class FormError {
    public FormError(String m, int c) {}
    public Object toError() { return null; }
}
