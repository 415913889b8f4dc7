// Stand-in for WorkManager internals (declarations only).
package work;

public class RetryResult extends WorkResult {}
