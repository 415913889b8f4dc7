// Stand-in for User Messaging Platform internals (declarations only).
package consent;

public interface FormErrorListener {
    void onError(Object e);
}
