/*
 * Loads the hard-level ranking once on creation, on the IO dispatcher, and exposes it with a
 * loader flag and a short-lived winner flag as state flows.
 */
package com.alnobex.distractor.charts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alnobex.distractor.firebase.domain.FirebaseRepository
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.tracking.AnalyticsTracker
import com.alnobex.distractor.tracking.model.ScreenEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HardChartViewModel @Inject constructor(
    val firebaseRepository: FirebaseRepository,
    val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    val showLoader = MutableStateFlow(true)
    val ranking = MutableStateFlow(emptyList<Pair<String,String>>())
    val iAmTheWinner = MutableStateFlow(false)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            getRanking()
            // Logged only after getRanking returns, about five seconds after the ranking arrives;
            // if getCharts throws, nothing is logged and the loader stays true.
            analyticsTracker.logEvent(event = ScreenEvent("HardChartScreen"))
        }
    }

    private suspend fun getRanking(){
        showLoader.value = true
        // The pair's first value sets the winner flag, and its second becomes the ranking.
        val (isMe,list) = firebaseRepository.getCharts(Level.HARD)
        showLoader.value = false
        iAmTheWinner.value = isMe
        ranking.value = list
        // Winner flag is only shown for a few seconds
        delay(5000)
        iAmTheWinner.value = false
    }

}
