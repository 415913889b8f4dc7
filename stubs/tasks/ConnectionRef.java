// Stand-in for Play services API client internals (declarations only).
package tasks;

public class ConnectionRef {
    public Object connection;
}
