/*
 * Shows the current story text from StoryViewModel with a typewriter effect and a next button. The
 * view model's story state flows into StoryScreenInternal as a plain string. A null story is
 * treated as game over: it is reported once through onNextClicked(true) and shown as an empty
 * string.
 */
package com.alnobex.distractor.game.story

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.alnobex.distractor.shared.ui.components.DistractorNewButton
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.distractor.shared.ui.components.TypewriterTextEffect
import com.alnobex.useless.R

@Composable
fun StoryScreen(
    storyViewModel: StoryViewModel = hiltViewModel(),
    onNextClicked: (isGameOver: Boolean) -> Unit,
) {
    // Collecting as state recomposes the screen whenever the view model publishes a new story
    // value.
    val story = storyViewModel.story.collectAsState()

    // No story left means the game is over
    LaunchedEffect(key1 = story.value) {
        // Keyed on the story, this check runs again on each change, so the game-over callback
        // fires as soon as the value turns null.
        if (story.value == null) {
            onNextClicked(true)
        }
    }

    // The click lambda reads story.value when tapped, so it passes false while a story is on
    // screen.
    StoryScreenInternal(
        story = story.value ?: "",
        onNextClicked = { onNextClicked(story.value == null) },
    )
}

@Composable
private fun StoryScreenInternal(
    story: String,
    onNextClicked: () -> Unit
) {

    AnimatedVisibility(visible = story.length == 0) {

    }

    // The text and button appear only for a non-empty string, so the "" used for a null story
    // hides them.
    AnimatedVisibility(visible = story.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.double_margin))
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With SpaceBetween, these spacers spread the text and the button across the available
            // height.
            DistractorSpace()
            TypewriterTextEffect(
                text = story,
            ) { displayedText ->
                Text(text = displayedText)
            }
            DistractorSpace()
            DistractorNewButton(
                icon = R.drawable.next_button,
                enabled = true,
                contentDescription = stringResource(id = R.string.next_button),
                onClick = { onNextClicked() },
            )
            DistractorSpace()
        }
    }
}

@Preview
@Composable
private fun StoryScreenPreview() {
    StoryScreenInternal(story = "", onNextClicked = {})
}
