/*
 * Holds one shared H2.e_2 instance, built once with the argument 8.
 */
package datastore.core;

public abstract class DataStoreDefaults {
    public static final H2.e_2 emptySentinel = new H2.e_2(8);
}
