/*
 * A DataState that holds a value with a hash recorded for it. checkImmutable recomputes the hash
 * and throws IllegalStateException if the two differ.
 */
package datastore.core;

public final class ImmutableDataState extends DataState {
    public final Object value;
    public final int valueHash;

    public ImmutableDataState(int valueHash, Object value) {
        super();
        this.value = value;
        this.valueHash = valueHash;
    }

    public final void checkImmutable() {
        Object current = this.value;
        // A null value counts as hash 0. A value that now hashes to 42 against a stored 41 throws.
        if (((current != null ? current.hashCode() : 0) == this.valueHash ? 1 : 0) == 0) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
