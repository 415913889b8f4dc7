// Stand-in for AndroidX ContextCompat permission check (declarations only).
package perms;

public class PermissionUtil {
    public static int checkSelfPermission(android.content.Context c, String p) { return 0; }
}
