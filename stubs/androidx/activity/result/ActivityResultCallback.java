// Stand-in for AndroidX ActivityResultCallback (declarations only).
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
