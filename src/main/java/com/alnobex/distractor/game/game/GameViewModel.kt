/*
 * Runs one game round: at start it loads the reward count and records from FirebaseRepository,
 * then asks GeminiRepository for a special button and publishes it through buttonSpecs. Each
 * published spec gets a java.util.Timer that clears it after its duration and requests the next
 * one while totalTime is positive. Tapping the spec cancels that timer, shows an explosion,
 * applies points or time, saves to Firebase and requests the next spec. Plain taps raise the
 * counter, update the personal record and flash the flame. These paths share _counter,
 * personalRecord, totalTime and buttonSpecsTimer.
 */
package com.alnobex.distractor.game.game

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alnobex.distractor.firebase.domain.FirebaseRepository
import com.alnobex.distractor.game.domain.ButtonAction
import com.alnobex.distractor.game.domain.ButtonSpecs
import com.alnobex.distractor.gemini.domain.GeminiRepository
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.shared.domain.TimeConstants
import com.alnobex.distractor.tracking.AnalyticsTracker
import com.alnobex.distractor.tracking.model.ClickEvent
import com.alnobex.distractor.tracking.model.ScreenEvent
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class GameViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val geminiRepository: GeminiRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The pending auto-hide timer for the visible spec; it is replaced per spec, cancelled on a
     * tap and in onCleared, and set to null once time runs out.
     */
    private var buttonSpecsTimer: Timer? = null

    /**
     * The "level" argument holds an enum name, e.g. "HARD" gives Level.HARD; a missing argument
     * falls back to EASY, while a name matching no constant makes valueOf throw.
     */
    private val level = savedStateHandle.get<String>("level")?.let {
        Level.valueOf(it)
    } ?: Level.EASY

    /**
     * Public and mutable, so other code may change it too; recalculateTime adjusts it and the
     * timer stops requesting specs once it is 0 or less.
     */
    val totalTime = MutableStateFlow(
        when (level) {
            Level.EASY -> TimeConstants.TOTAL_TIME_EASY
            Level.MEDIUM -> TimeConstants.TOTAL_TIME_MEDIUM
            Level.HARD -> TimeConstants.TOTAL_TIME_HARD
        }
    )

    val showFlame = MutableStateFlow(false)

    val personalRecord = MutableStateFlow(0)
    val overallRecord = MutableStateFlow(0)

    /**
     * An empty ButtonSpecs() stands for no special button on screen.
     */
    val buttonSpecs = MutableStateFlow(ButtonSpecs())

    private val _counter = MutableStateFlow(0)
    /**
     * SharingStarted.Lazily starts mirroring _counter at the first collector and keeps it until
     * viewModelScope ends.
     */
    val counter =
        _counter.stateIn(viewModelScope, SharingStarted.Lazily, 0)

    init {
        // Loading comes first so the first Firebase write sends the stored values rather than the
        // initial zeros.
        viewModelScope.launch(Dispatchers.IO) {
            _counter.value = firebaseRepository.getRewards().toInt()
            personalRecord.value = firebaseRepository.getPersonalRecord(level = level)
            overallRecord.value = firebaseRepository.getOverallRecord(level = level)
            firebaseRepository.addClickOnFirebase(_counter.value, personalRecord.value, level)
            callGeminiForMostrilli()
            analyticsTracker.logEvent(ScreenEvent("GameScreen"))
        }
    }

    // Hides the button once its duration (default two seconds) has elapsed and
    // requests a new one while there is time left.
    private fun initMostrilliCounter(specs: ButtonSpecs) {
        // The last cycle's timer has run its task, or a tap has cancelled it; cancelling it here
        // ends its thread.
        buttonSpecsTimer?.cancel()
        buttonSpecsTimer = Timer().apply { schedule(
            object : TimerTask() {
                override fun run() {
                    Timber.d("Timer ticked")
                    buttonSpecs.update { ButtonSpecs() }
                    // Runs on the Timer's own thread, not in viewModelScope.
                    if (totalTime.value > 0)
                        callGeminiForMostrilli()
                    else {
                        buttonSpecsTimer?.cancel()
                        buttonSpecsTimer?.purge()
                        buttonSpecsTimer = null
                    }
                }
            },
            specs.durationSeconds?.let {
                (it * 1000L)
            } ?: 2000L
        ) }
    }

    private fun callGeminiForMostrilli() =
        viewModelScope.launch(Dispatchers.IO) {
            val specs = geminiRepository.calculateMostrilli(level)
            buttonSpecs.update { specs }
            // A game left while the answer was on its way starts no new timer.
            ensureActive()
            initMostrilliCounter(specs)
        }

    private fun checkRecord() {
        if (personalRecord.value < _counter.value) {
            personalRecord.update { _counter.value }
        }
    }

    /**
     * With totalTime 30 and time 5, ADD_TIME gives 35 and SUBTRACT_TIME gives 25; any other
     * action, null included, logs and keeps 30.
     */
    fun recalculateTime(time: Int, action: ButtonAction?) =
        totalTime.update {
            when (action) {
                ButtonAction.ADD_TIME -> it + time
                ButtonAction.SUBTRACT_TIME -> it - time
                else -> {
                    Timber.e("Invalid action")
                    it
                }
            }
        }

    fun onButtonSpecsClicked(specs: ButtonSpecs) =
        viewModelScope.launch(Dispatchers.IO) {
            Timber.d("Clicked -> $specs")
            // Stopping the auto-hide keeps it from clearing the explosion or requesting a spec
            // alongside the one requested at the end.
            buttonSpecsTimer?.cancel()
            buttonSpecsTimer?.purge()
            // The explosion shows for 300 ms, then the slot is emptied.
            buttonSpecs.update { specs.copy(buttonAction = ButtonAction.EXPLOSION) }
            delay(300L)
            buttonSpecs.update { ButtonSpecs() }
            // The spec's value serves as points or seconds alike, and null counts as 0; ADD_POINTS
            // with value 4 takes the counter from 10 to 14.
            val time = specs.value ?: 0
            when (specs.buttonAction) {
                ButtonAction.ADD_POINTS ->
                    _counter.update { it + time }

                ButtonAction.SUBTRACT_POINTS ->
                    _counter.update { it - time }

                else -> recalculateTime(time, specs.buttonAction)
            }
            // The record is checked before saving, so Firebase gets the raised record.
            checkRecord()
            firebaseRepository.addClickOnFirebase(_counter.value, personalRecord.value, level)
            callGeminiForMostrilli()
        }

    fun onButtonClicked() =
        viewModelScope.launch {
            _counter.update {
                it + 1
            }
            // Here the save runs before checkRecord, so Firebase receives the record as it stood
            // before this tap.
            firebaseRepository.addClickOnFirebase(_counter.value, personalRecord.value, level)
            checkRecord()
            showFlame()
            analyticsTracker.logEvent(ClickEvent("onButtonClick_${_counter.value}"))
        }

    /**
     * Ends the timer thread; coroutines stop with viewModelScope.
     */
    override fun onCleared() {
        buttonSpecsTimer?.cancel()
    }

    /**
     * Suspends the caller for 50 ms, so the click event is logged after the flame turns off.
     */
    private suspend fun showFlame() {
        showFlame.update {
            true
        }
        delay(50L)
        showFlame.update {
            false
        }
    }

}
