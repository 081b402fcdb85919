/*
 * Loads Facebook Audience Network ads through static methods that keep the latest ad objects and
 * context in shared static fields. loadInterstitialAd builds an interstitial, attaches a listener
 * that shows it once it loads, and then starts loading. loadBannerAd finds a container inside the
 * given view, adds a 50-pixel-high banner to it, starts loading, and attaches a listener whose
 * callbacks do nothing. Each call replaces the static references left by the previous call.
 */
package com.syvetro.whatsmoney;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdManager {
    /**
     * Set at the end of each load method to whichever context was passed most recently; nothing in
     * this class reads it.
     */
    public static Context appContext;

    public static RelativeLayout adContainer;
    public static AdView bannerAd;
    public static InterstitialAd interstitialAd;

    public static void loadInterstitialAd(Context context) {

        // A new interstitial is created on every call, so the static field holds only the most
        // recent one.
        interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.setAdListener(new InterstitialAdListener() {
            // Calls show on the static field rather than on the ad argument, so this relies on the
            // field still holding this ad when the callback runs.
            @Override
            public void onAdLoaded(Ad ad) {
                // Show the interstitial from this callback
                interstitialAd.show();
            }

            // A failed load is ignored, so nothing is shown and no retry happens.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        // Load the interstitial ad
        interstitialAd.loadAd();
        appContext = context;
    }

    public static void loadBannerAd(Context context, View view) {

        // The view must contain a child with id fbadViewContainer; otherwise adContainer is null
        // and addView throws a NullPointerException.
        adContainer = view.findViewById(R.id.fbadViewContainer);

        bannerAd = new AdView(context, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Each call adds a new banner to the same container without removing earlier ones.
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        appContext = context;

        // Unlike the interstitial, this listener is attached after bannerAd.loadAd() is called.
        bannerAd.setAdListener(new BannerAdListener(context, view));
    }

    /**
     * Keeps the context and view it is given, but none of its callbacks uses them.
     */
    static class BannerAdListener implements AdListener {

        final Context context;
        final View view;

        BannerAdListener(Context context, View view) {
            this.context = context;
            this.view = view;
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
