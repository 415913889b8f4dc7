// Stand-in for Google Mobile Ads SDK internals (declarations only).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Y8 {
    void d() throws RemoteException;
    void o() throws RemoteException;
}
