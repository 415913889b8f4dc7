// Stand-in for Dagger InstanceFactory (declarations only).
package inject;

public class InstanceFactory {
    public InstanceFactory(Object o) {}
}
