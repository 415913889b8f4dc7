// Stand-in for Play services API client internals (declarations only).
package client;

public class ApiClient {
    public void disconnect(String m) {}
}
