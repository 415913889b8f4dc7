// Stand-in for Play services API client internals (declarations only).
package results;

public class ConnectionStatus {
    public ConnectionStatus(int c) {}
}
