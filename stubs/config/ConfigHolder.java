// Stand-in for Play services measurement internals (declarations only).
package config;

public class ConfigHolder {
    public boolean contains(Object o) { return false; }
}
