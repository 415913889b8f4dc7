// Stand-in for Google Mobile Ads SDK internals (declarations only).
package com.google.android.gms.internal.ads;

public class Av implements Runnable {
    public Av(int k, Object a, Object b, boolean c) {}
    public void run() {}
}
