// Stand-in for User Messaging Platform internals (declarations only).
package consent;

public class FormLoader {
    public java.util.concurrent.atomic.AtomicReference pendingListener;
    public void load(Object onSuccess, Object onError) {}
}
