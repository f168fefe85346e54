// Stand-in for Google Mobile Ads' InterstitialAd, which no served package holds: an ad service is not
// rebuilt here. The app only declares a field of this type and calls none of its members.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
