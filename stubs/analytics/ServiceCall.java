// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class ServiceCall {
    public ServiceCall(ServiceClient c, AppInfo i, int k) {}
}
