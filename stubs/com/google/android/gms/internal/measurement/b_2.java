// Stand-in for Play services measurement internals (declarations only).
package com.google.android.gms.internal.measurement;

public class b_2 {
    public Object t;
}
