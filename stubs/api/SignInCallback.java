// Stand-in for Play services API client internals (declarations only).
package api;

public class SignInCallback {
    public Listener listener;

    public static class Listener {
        public void onResult(results.ConnectionStatus s) {}
    }
}
