// Stand-in for User Messaging Platform internals (declarations only).
package consent;

public class LoaderProvider {
    public LoaderProvider(Object a, Object b) {}
}
