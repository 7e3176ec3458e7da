/*
 * Loads the reward count, an image URL and the username from the repository once, when the view
 * model is created, into state flows the UI can observe, and then logs a screen view. Ad rewards
 * go back through addRewardOnFirebase, which re-reads the stored count, saves the reward and
 * updates the local flow with the sum.
 */
package com.alnobex.distractor.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alnobex.distractor.firebase.domain.FirebaseRepository
import com.alnobex.distractor.shared.inject.AdMobRewardedId
import com.alnobex.distractor.tracking.AnalyticsTracker
import com.alnobex.distractor.tracking.model.ScreenEvent
import com.google.android.gms.ads.rewarded.RewardItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val analyticsTracker: AnalyticsTracker,
    @AdMobRewardedId val adMobRewardedId: String
) : ViewModel() {

    /**
     * The count is kept as a string and shows "0" until the first load in init finishes.
     */
    val rewardedAds: MutableStateFlow<String> = MutableStateFlow("0")
    val geminiUrlImage: MutableStateFlow<String> = MutableStateFlow("")
    val username: MutableStateFlow<String> = MutableStateFlow("")

    init {
        // All four calls run in order on one IO coroutine, so if one throws, the flows after it
        // keep their defaults and the event is not logged.
        viewModelScope.launch(Dispatchers.IO) {
            rewardedAds.value = firebaseRepository.getRewards()
            geminiUrlImage.value = firebaseRepository.getGeminiUrlImage()
            username.value = firebaseRepository.getMyUsername()
            analyticsTracker.logEvent(ScreenEvent("HomeScreen"))
        }
    }

    /**
     * Reads the stored count again rather than using rewardedAds, then adds the reward: for
     * example, stored "5" plus an amount of 10 gives "15"; toInt throws if the stored text is not
     * a number.
     */
    fun addRewardOnFirebase(rewardItem: RewardItem): Job = viewModelScope.launch(Dispatchers.IO) {
        val rewards = firebaseRepository.getRewards()
        firebaseRepository.addRewardOnFirebase(rewardItem, rewards)
        val newRewards = (rewards.toInt() + rewardItem.amount).toString()
        rewardedAds.value = newRewards
    }
}
