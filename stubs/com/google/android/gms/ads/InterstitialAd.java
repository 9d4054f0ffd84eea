// Stand-in for the Google Mobile Ads SDK, which cannot run here: it keeps the calls the app makes
// and never fills an ad, so the app goes on as it does when no ad is available.
package com.google.android.gms.ads;

import android.content.Context;

/** The older interstitial API: loadAd never fills, so isLoaded stays false and show does nothing. */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    /** The request of the last loadAd call, kept so that what the app asked for can be seen. */
    private AdRequest lastRequest;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
        if (adListener != null) {
            adListener.onAdFailedToLoad(LoadAdError.noFill());
        }
    }

    public AdRequest getLastRequest() {
        return lastRequest;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
