/* Stand-in for the Facebook Audience Network SDK (not usable here): a plain ad that lets the app run. */
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
