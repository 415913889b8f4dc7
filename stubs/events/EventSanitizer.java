// Stand-in for Play services measurement internals (declarations only).
package events;

public class EventSanitizer {
    public static String[] fromNames, toNames;
    public static String mapName(String n, String[] from, String[] to) { return null; }
}
