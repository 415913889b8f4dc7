// Stand-in for User Messaging Platform internals (declarations only).
package consent;

public class LoaderDependencies {
    public LoaderDependencies(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
