/*
 * Exposes the injected ad request and ad unit IDs to Compose as one read-only AdMob state.
 */
package com.alnobex.distractor.ads.ui

import androidx.lifecycle.ViewModel
import com.alnobex.distractor.ads.domain.AdMob
import com.alnobex.distractor.shared.inject.AdMobBottomBannerId
import com.alnobex.distractor.shared.inject.AdMobRewardedId
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AdMobViewModel @Inject constructor(
    adRequest: AdRequest,
    @AdMobBottomBannerId adMobBottomBannerId: String,
    @AdMobRewardedId adMobRewardedId: String
) : ViewModel() {

    /**
     * This code sets the value once at construction and never replaces it, so collectors always
     * see this single value, including the initial state collectAsState reads.
     */
    private val _adMob = MutableStateFlow(
        AdMob(
            adRequest = adRequest,
            adMobBottomBannerId = adMobBottomBannerId,
            adMobRewardedId = adMobRewardedId
        )
    )
    /**
     * asStateFlow hides the mutable type so callers cannot emit new values.
     */
    val adMob: StateFlow<AdMob> = _adMob.asStateFlow()
}
