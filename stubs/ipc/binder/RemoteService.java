// Stand-in for a Play services binder interface (declarations only).
package ipc.binder;

public interface RemoteService {}
