/*
 * Shows an AI-written story for the chosen level. The level comes from saved navigation state.
 * Creating the view model starts one background job that fetches the player's username and stores
 * the generated story in a state flow the screen can observe.
 */
package com.alnobex.distractor.game.story

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alnobex.distractor.firebase.domain.FirebaseRepository
import com.alnobex.distractor.gemini.domain.GeminiRepository
import com.alnobex.distractor.level.domain.Level
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StoryViewModel @Inject constructor(
    private val geminiRepository: GeminiRepository,
    private val firebaseRepository: FirebaseRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing level falls back to EASY, while a name that matches no Level constant makes
     * valueOf throw.
     */
    val level = savedStateHandle.get<String?>("level")?.let {
        Level.valueOf(it)
    } ?: Level.EASY

    val story = MutableStateFlow<String?>("")

    init {
        inventAStory(level)
    }

    private fun inventAStory(level: Level) = viewModelScope.launch(Dispatchers.IO) {
        val username = firebaseRepository.getMyUsername()
        story.value = geminiRepository.inventAStory(username, level)
    }
}
