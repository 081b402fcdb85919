/* Stand-in for Google Mobile Ads (an ad service, not rebuilt): a plain rewarded video that lets the app run. */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdFailedToLoad(int errorCode);

    void d();

    void onRewarded(RewardItem rewardItem);

    void s_();

    void t_();

    void u_();

    void v_();
}
