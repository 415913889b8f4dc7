// Stand-in for User Messaging Platform internals (declarations only).
package core;

public class FormProvider {
    public FormProvider(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
