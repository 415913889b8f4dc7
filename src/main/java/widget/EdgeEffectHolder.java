package widget;

/**
 * Holds one edge's android.widget.EdgeEffect for app.view.EdgeEffectRenderer.
 */
public final class EdgeEffectHolder {
    public Object value;

    public EdgeEffectHolder(Object value) {
        this.value = value;
    }
}
