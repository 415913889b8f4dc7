// Stand-in for library state internals (declarations only).
package core;

public enum State {
    Initial
}
