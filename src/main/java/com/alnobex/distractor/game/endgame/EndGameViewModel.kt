/*
 * Fetches the chart result for a level on the IO dispatcher and exposes, as a state flow, whether
 * this player won. The flag then resets to false.
 */
package com.alnobex.distractor.game.endgame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alnobex.distractor.firebase.domain.FirebaseRepository
import com.alnobex.distractor.level.domain.Level

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EndGameViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository
) : ViewModel() {

    var iAmTheWinner = MutableStateFlow(false)
        private set

    /**
     * Only the first element of the pair is read. The returned Job lets the caller cancel the
     * fetch or the pending reset.
     */
    fun getRankingBasedOnLevel(level: Level): Job = viewModelScope.launch(Dispatchers.IO) {
        val pair = firebaseRepository.getCharts(level)
        iAmTheWinner.value = pair.first
        // Keeps a true result visible for 5000 ms before clearing it.
        delay(5000)
        iAmTheWinner.value = false
    }
}
