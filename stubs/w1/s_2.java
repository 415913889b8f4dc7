// Stand-in for the Mobile Ads wrapper that hands a FullScreenContentCallback to the ad.
package w1;

public class s_2 {
    public final com.google.android.gms.ads.FullScreenContentCallback callback;

    public s_2(com.google.android.gms.ads.FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
