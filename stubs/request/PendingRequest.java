// Stand-in for Play services API client internals (declarations only).
package request;

public class PendingRequest {}
