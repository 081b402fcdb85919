/* Stand-in for Google Mobile Ads (an ad service, not rebuilt): a plain rewarded video that lets the app run. */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/** A video that loads at once and, played, grants its reward; each load plays once. */
public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void a(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
    }

    /** Whether a video is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Plays the loaded video to its end, which grants the reward. */
    public void b() {
        if (loaded) {
            loaded = false;
            listener.onRewarded(new RewardItem());
        }
    }
}
