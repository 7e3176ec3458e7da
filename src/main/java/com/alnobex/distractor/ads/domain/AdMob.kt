/*
 * Groups the shared ad request with the banner and rewarded ad unit IDs.
 */
package com.alnobex.distractor.ads.domain

import com.google.android.gms.ads.AdRequest

data class AdMob(
    val adRequest: AdRequest,
    val adMobBottomBannerId: String,
    val adMobRewardedId: String
)
