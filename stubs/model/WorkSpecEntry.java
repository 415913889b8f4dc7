// Stand-in for WorkManager internals (declarations only).
package model;

public class WorkSpecEntry {}
