// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class MeasurementHost {
    public Object clock;
    public HostConfig config;
    public EligibilityChecker eligibility;
    public Logger logger;
    public TriggerService triggerService;
    public static void checkEligibility(EligibilityChecker c) {}
    public static void checkLogger(Logger l) {}
    public static void checkTriggerService(TriggerService s) {}
    public ServiceClient serviceClient() { return null; }

    public static class HostConfig {
        public boolean isClientSide() { return false; }
        public boolean isEnabled(Object o, Flags.Flag f) { return false; }
    }
}
