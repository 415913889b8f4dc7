// Stand-in for User Messaging Platform internals (declarations only).
package consent;

public class DelegatingProvider {
    public Object delegate;
    public DelegatingProvider() {}
    public DelegatingProvider(Object f, int k) {}
    public Object get() { return null; }
}
