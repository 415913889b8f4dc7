// Stand-in for Kotlin coroutines internals (declarations only).
package jobs;

public class ResumeJob extends jobbase.BaseJob {
    public Body body;

    public static class Body {
        public Object invoke() { return null; }
    }
}
