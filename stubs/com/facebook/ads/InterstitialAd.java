/* Stand-in for the Facebook Audience Network SDK (not usable here): a plain ad that lets the app run. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** An interstitial that loads at once and, shown, logs "shown" under the tag InterstitialAd. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad and tells the listener. */
    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /** Shows the loaded ad once. */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "shown " + placementId);
        }
    }
}
