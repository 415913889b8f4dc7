// Stand-in for AndroidX ContextCompat permission check: asks the platform for this process.
package perms;

public class PermissionUtil {
    public static int checkSelfPermission(android.content.Context c, String p) { return c.checkPermission(p, android.os.Process.myPid(), android.os.Process.myUid()); }
}
