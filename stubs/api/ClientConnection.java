// Stand-in for Play services API client internals (declarations only).
package api;

public class ClientConnection {
    public client.ApiClient client;
    public void reconnect() {}
}
