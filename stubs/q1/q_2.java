// Stand-in for Google Mobile Ads FullScreenContentCallback: a() clicked, b() dismissed, d() failed to show,
// e() impression, g() shown.
package q1;

public class q_2 {
    public void a() {
    }

    public void b() {
    }

    public void d() {
    }

    public void e() {
    }

    public void g() {
    }
}
