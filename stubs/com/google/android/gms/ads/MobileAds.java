// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it lets the app run and never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }

    public static void initialize(Context context, String appId) {
    }
}
