// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here: a
// plain ad service with only the members the project calls. Nothing is fetched; a banner is a
// plain grey view reading "Ad" from loadAd until destroy. The rewarded ad is in rewarded/RewardedAd.kt.
// Loads and shows never fail here, so AdError and LoadAdError are never raised.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.google.android.gms.ads.rewarded.RewardItem

object MobileAds {
    /** There is no ad network to connect to, so there is nothing to start. */
    @JvmStatic
    fun initialize(context: Context) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize private constructor(internal val heightDp: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(50)
    }
}

class AdView(context: Context) : TextView(context) {
    var adUnitId: String = ""

    init {
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        setTextColor(Color.BLACK)
    }

    fun setAdSize(adSize: AdSize) {
        minHeight = (adSize.heightDp * resources.displayMetrics.density).toInt()
    }

    fun loadAd(adRequest: AdRequest) {
        text = "Ad"
    }

    /** The banner is gone for good: its ad is dropped. */
    fun destroy() {
        text = ""
    }
}

open class AdError internal constructor()

class LoadAdError internal constructor() : AdError()

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
