// Stand-in for library state internals (declarations only).
package core;

public class StateMachine {
    public boolean canReset() { return false; }
    public void moveTo(State s, Object t) {}
}
