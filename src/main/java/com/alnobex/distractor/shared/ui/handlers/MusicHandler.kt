/*
 * Plays the game's music and sound cues, each through its own MediaPlayer field, and does nothing
 * at all while accessibility is enabled on the activity. The intro track loops in the background.
 * Win, lose and countdown cues pause it: win and lose resume it when they finish, and countdown
 * resumes it when stopped. Each stop method stops, releases and clears its player, while the
 * one-shot mostrillo cue releases itself on completion.
 */
package com.alnobex.distractor.shared.ui.handlers

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.shared.extensions.isAccessibilityEnabled
import com.alnobex.useless.R
import javax.inject.Inject

class MusicHandler
@Inject
constructor(
    private val activityContext: Context
) {

    private var introMediaPlayer: MediaPlayer? = null
    private var gameMediaPlayer: MediaPlayer? = null
    private var countdownMediaPlayer: MediaPlayer? = null
    private var winMediaPlayer: MediaPlayer? = null
    private var loseMediaPlayer: MediaPlayer? = null
    private var mostrilloMediaPlayer: MediaPlayer? = null

    // Picks the looping track for the chosen difficulty; as a when expression without else it must
    // cover every Level value, so a new level needs its own branch.
    private fun getLevelMusic(level: Level): Int = when (level) {
        Level.EASY -> R.raw.easy
        Level.MEDIUM -> R.raw.medium
        Level.HARD -> R.raw.hard
    }

    // The injected context must be an Activity; anything else throws ClassCastException the first
    // time a start or stop method runs.
    private val activity: Activity
        get() = activityContext as Activity
    fun startIntro() {
        if (!activity.isAccessibilityEnabled()) {
            // MediaPlayer.create returns null if the resource can't be prepared, and the safe
            // calls then skip configuration and playback. At 0.025 the looping intro plays far
            // quieter than the 0.2 game track and the 0.3 cues.
            introMediaPlayer = MediaPlayer.create(activity, R.raw.intro)?.apply {
                setVolume(0.025f, 0.025f)
            }
            introMediaPlayer?.isLooping = true
            introMediaPlayer?.start()
        }

    }
    fun stopIntro() {
        if (!activity.isAccessibilityEnabled()) {
            introMediaPlayer?.stop()
            introMediaPlayer?.release()
            introMediaPlayer = null
        }
    }
    fun startGameMusic(level: Level) {
        if (!activity.isAccessibilityEnabled()) {
            gameMediaPlayer = MediaPlayer.create(activity, getLevelMusic(level))?.apply {
                setVolume(0.2f, 0.2f)
            }
            gameMediaPlayer?.isLooping = true
            gameMediaPlayer?.start()
        }
    }
    fun stopGameMusic() {
        if (!activity.isAccessibilityEnabled()) {
            gameMediaPlayer?.stop()
            gameMediaPlayer?.release()
            gameMediaPlayer = null
        }
    }
    fun startWinMusic() {
        if (!activity.isAccessibilityEnabled()) {
            winMediaPlayer = MediaPlayer.create(activity, R.raw.win)?.apply {
                setVolume(0.3f, 0.3f)
            }
            // Pausing rather than stopping keeps the intro's position, so the completion listener
            // can resume it from where it left off.
            introMediaPlayer?.pause()
            winMediaPlayer?.setOnCompletionListener {
                introMediaPlayer?.start()
            }
            winMediaPlayer?.start()
        }
    }

    fun stopWinMusic() {
        if (!activity.isAccessibilityEnabled()) {
            winMediaPlayer?.stop()
            winMediaPlayer?.release()
            winMediaPlayer = null
        }
    }

    fun startLoseMusic() {
        if (!activity.isAccessibilityEnabled()) {
            loseMediaPlayer = MediaPlayer.create(activity,R.raw.lose)?.apply {
                setVolume(0.3f,0.3f)
            }
            introMediaPlayer?.pause()
            loseMediaPlayer?.setOnCompletionListener {
                introMediaPlayer?.start()
            }
            loseMediaPlayer?.start()
        }
    }

    fun stopLoseMusic() {
        if (!activity.isAccessibilityEnabled()) {
            loseMediaPlayer?.stop()
            loseMediaPlayer?.release()
            loseMediaPlayer = null
        }
    }

    fun startCountdownMusic() {
        if (!activity.isAccessibilityEnabled()) {
            countdownMediaPlayer = MediaPlayer.create(activity, R.raw.countdown)?.apply {
                setVolume(0.3f, 0.3f)
            }
            // Unlike win and lose, countdown sets no completion listener, so the intro stays
            // paused until stopCountdownMusic restarts it.
            introMediaPlayer?.pause()
            countdownMediaPlayer?.start()
        }
    }
    fun stopCountdownMusic() {
        if (!activity.isAccessibilityEnabled()) {
            countdownMediaPlayer?.stop()
            countdownMediaPlayer?.release()
            countdownMediaPlayer = null
            introMediaPlayer?.start()
        }
    }

    fun startMostrilloMusic() {
        if (!activity.isAccessibilityEnabled()) {
            mostrilloMediaPlayer = MediaPlayer.create(activity, R.raw.mostrillo)
            mostrilloMediaPlayer?.isLooping = false
            // No stop method exists for this cue; the player releases itself once playback ends.
            mostrilloMediaPlayer?.setOnCompletionListener { it.release() }
            mostrilloMediaPlayer?.start()
        }
    }
}
