// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class Logger {
    public Level debug, error, trace, verbose, warn;

    public static class Level {
        public void log(String s) {}
        public void log(Object a, String s) {}
        public void log(Object a, Object b, String s) {}
    }
}
