/* Stand-in for Google Mobile Ads (an ad service, not rebuilt): a plain rewarded video that lets the app run. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /** The rewarded video ad for this context. */
    public static RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
