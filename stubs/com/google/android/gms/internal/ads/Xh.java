// Stand-in for Google Mobile Ads SDK internals (declarations only).
package com.google.android.gms.internal.ads;

public class Xh {
    public void l(int k, android.os.Bundle b) {}
}
