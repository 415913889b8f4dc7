// Stand-in for the UMP consent library's cached provider: holds one value and hands it out.
package consent;

public class CachedProvider {
    private final Object value;

    public CachedProvider(Object value) {
        this.value = value;
    }

    public static CachedProvider of(Object value) {
        return new CachedProvider(value);
    }

    public Object get() {
        return value;
    }
}
