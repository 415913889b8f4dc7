// Stand-in for Google Mobile Ads SDK internals (declarations only).
package com.google.android.gms.internal.ads;

public class hc {
    public static void b(String m) {}
    public static void i(String m, Throwable t) {}
}
