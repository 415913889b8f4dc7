// Stand-in for the Mobile Ads interstitial's remote interface: B2 sets its full-screen content callback.
package w1;

import android.os.RemoteException;

public class J_2 {
    public s_2 callback;

    public void B2(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
