// Stand-in for Google Mobile Ads InterstitialAdLoadCallback: c(error) on a failed load, f(ad) with the loaded ad.
package z1;

public abstract class b_2 {
    public void c(q1.i_2 error) {
    }

    public void f(Object ad) {
    }
}
