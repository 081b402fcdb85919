/* Stand-in for Google Mobile Ads (an ad service, not rebuilt): a plain rewarded video that lets the app run. */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/** A video that loads at once and, played, grants its reward; each load plays once. */
public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Plays the loaded video to its end, which grants the reward. */
    public void show() {
        if (loaded) {
            loaded = false;
            listener.onRewarded(new RewardItem());
        }
    }
}
