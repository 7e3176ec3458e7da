/*
 * Loads and shows a rewarded ad through one top-level holder: loadRewarded fills it
 * asynchronously, and showRewarded displays it and then requests the next ad. loadRewarded must
 * run first, because showing before a load completes does nothing.
 */
package com.alnobex.distractor.ads.ui

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Shared by both functions; null means no ad is ready, either because loading has not finished or
 * failed or because the last ad was used.
 */
var mRewardedAd: RewardedAd? = null

fun loadRewarded(
    adRewardId: String,
    activity: Activity
) {
    RewardedAd.load(
        activity,
        adRewardId,
        AdRequest.Builder().build(),
        object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
            }
        }
    )
}

fun showRewarded(
    adRewardId: String,
    activity: Activity,
    onAdRewarded: (RewardItem) -> Unit,
    onAdDismissed: () -> Unit
) {
    // With no loaded ad the call returns silently and neither callback runs.
    if (mRewardedAd != null) {
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mRewardedAd = null
            }

            override fun onAdDismissedFullScreenContent() {
                // A shown ad cannot be shown again, so the holder is cleared and a fresh ad
                // requested before the caller is notified.
                mRewardedAd = null
                loadRewarded(adRewardId, activity)
                onAdDismissed()
            }
        }
        mRewardedAd?.show(activity) { rewardItem ->
            onAdRewarded(rewardItem)
            loadRewarded(adRewardId, activity)
        }
    }
}
