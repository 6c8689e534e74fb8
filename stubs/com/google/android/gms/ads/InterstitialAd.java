// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it lets the app run and never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;

/** Never loads: isLoaded() stays false and the listener is never called. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
