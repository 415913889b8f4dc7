// Stand-in for WorkManager internals (declarations only).
package work;

public class FailureResult extends WorkResult {}
