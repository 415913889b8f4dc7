// Stand-in for Google Mobile Ads mediation listener (declarations only).
package A1;

public interface j {}
