// Stand-in for Play services app set ID internals (declarations only).
package appset;

public class AppSetIdStore {
    public Object context;
    public static android.content.SharedPreferences getPreferences(android.content.Context c) { return null; }
}
