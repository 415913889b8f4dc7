// Stand-in for Google Mobile Ads mediation adapter (declarations only).
package com.google.ads.mediation;

public class AbstractAdViewAdapter {}
