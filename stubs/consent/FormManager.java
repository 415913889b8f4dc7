// Stand-in for User Messaging Platform internals (declarations only).
package consent;

public class FormManager {
    public java.util.concurrent.atomic.AtomicReference availableForm;
    public java.util.function.Supplier holderProvider;
}
