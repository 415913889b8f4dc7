// Stand-in for Play services measurement internals (declarations only).
package com.google.android.gms.internal.measurement;

public class R1_2 {
    public R1_2(int k, Object a, Object b, boolean c) {}
}
