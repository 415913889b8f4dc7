// Stand-in for Play services measurement internals (declarations only).
package events;

public interface EventListener {
    void onEvent(long timestamp, android.os.Bundle params, String origin, String name);
}
