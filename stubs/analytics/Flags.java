// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class Flags {
    public static Flag endSessionFirst, registerTriggers, triggerUriMaxAge;

    public static class Flag {
        public Object get(Object o) { return null; }
    }
}
