/*
 * Mutable pair of an int index and a float weight.
 */
package app.util;

public final class Position {
    public int index;
    public float weight;
}
