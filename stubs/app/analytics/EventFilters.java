// Stand-in for Play services measurement internals (declarations only).
package app.analytics;

public class EventFilters {
    public static config.ConfigHolder ignoredNames;
}
