/*
 * Copies a range of a byte array or of an object array into another array at a given offset,
 * passing both arrays to C4.h_2.e first.
 */
package s4;

public abstract class c_2 extends b.a_2 {
    public static void q0(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        C4.h_2.e(source, "<this>");
        C4.h_2.e(destination, "destination");
        // The copy length is endIndex minus startIndex, so endIndex is exclusive. For example,
        // startIndex 2 and endIndex 5 copy source[2..4] to destination from destinationOffset.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static final void r0(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        C4.h_2.e(source, "<this>");
        C4.h_2.e(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
