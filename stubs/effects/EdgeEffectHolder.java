// Stand-in for User Messaging Platform internals (declarations only).
package effects;

public class EdgeEffectHolder {
    public EdgeEffectHolder(int k, Object t) {}
    public void onError(Object e) {}
}
