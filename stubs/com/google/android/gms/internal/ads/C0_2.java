// Stand-in for Google Mobile Ads SDK internals (declarations only).
package com.google.android.gms.internal.ads;

public class C0_2 {
    public Object t;
    public void a(long t, boolean a, boolean b) {}
}
