// Stand-in for the Mobile Ads wrapper that hands a FullScreenContentCallback to the ad.
package w1;

public class s_2 {
    public final q1.q_2 callback;

    public s_2(q1.q_2 callback) {
        this.callback = callback;
    }
}
