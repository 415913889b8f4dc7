// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class ConfigSource {}
