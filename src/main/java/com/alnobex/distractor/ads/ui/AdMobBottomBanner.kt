/*
 * Compose wrapper that embeds a standard-size AdMob banner spanning the full width, using the unit
 * ID and request from the view model's state.
 */
package com.alnobex.distractor.ads.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun AdMobBottomBanner(
    modifier: Modifier = Modifier,
    model: AdMobViewModel = hiltViewModel()
) {
    val adMob by model.adMob.collectAsState()
    AndroidView(
        modifier = modifier
            .fillMaxWidth(),
        factory = { ctx ->
            AdView(ctx).apply {
                // The size is set before loadAd because a banner needs both a size and a unit ID
                // before it can load.
                setAdSize(AdSize.BANNER)
                adUnitId = adMob.adMobBottomBannerId
                loadAd(adMob.adRequest)
            }
        },
        onRelease = { it.destroy() }
    )
}
