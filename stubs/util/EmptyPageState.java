// Stand-in for a flip-view page state (declarations only).
package util;

public class EmptyPageState {
    public EmptyPageState(int k, byte b) {}
}
