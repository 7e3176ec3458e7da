/*
 * Turns each repository request into one text prompt for the injected generative model, logs the
 * raw reply, and converts its text into the requested result. Every method catches any Throwable,
 * logs it and returns a fixed fallback, so callers get no exception from the model. On failure a
 * username counts as offensive, button specs become an all-null spec with 3, and the story becomes
 * null.
 */
package com.alnobex.distractor.gemini.repository

import com.alnobex.distractor.game.domain.ButtonSpecs
import com.alnobex.distractor.gemini.domain.GeminiRepository
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.shared.extensions.orTrue
import com.google.ai.client.generativeai.GenerativeModel
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class GeminiRepositoryImpl @Inject constructor(
    private val generativeModel: GenerativeModel,
) : GeminiRepository {

    /**
     * Non-letter characters are trimmed from both ends and the rest is parsed strictly. A reply of
     * " true." gives true, while "True" or "yes" is not an exact match, parses to null and goes to
     * orTrue, as does a missing text.
     */
    override suspend fun isUsernameOffensive(username: String): Boolean = try {
        generativeModel.generateContent("Please verify if the username $username is " +
                "offensive or too explicit or too hateful. Provide me a boolean lowercase")
            .also { Timber.d("Response -> ${it.text}") }
            .text?.trim { !it.isLetter() }?.toBooleanStrictOrNull().orTrue()
    } catch (e: Throwable) {
        // Any failure, including a network error, reports the username as offensive.
        Timber.e(e)
        true
    }

    /**
     * The prompt asks for one bare JSON object, which Gson maps onto ButtonSpecs by field name. A
     * null reply text yields the same fallback as an error, and malformed JSON throws inside the
     * try and lands in the catch.
     */
    override suspend fun calculateMostrilli(level: Level): ButtonSpecs = try {
        generativeModel.generateContent("Generate a ButtonSpecs object containing: " +
                "value, buttonAction, buttonPosition and durationSeconds." +
                " where: " +
                "value stands for how many seconds or points the user will gain or lose and is ONLY an integer absolute value never negative nor 0 and is always a 5 or multiple of 5;" +
                "buttonAction can have the following values: ADD_POINTS, SUBTRACT_POINTS, ADD_TIME, SUBTRACT_TIME and obviously based on your computation stands for adding or subtracting points or time." +
                "buttonPosition can be TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT or BOTTOM_RIGHT. You decide where to place it based on the level." +
                "durationSeconds is an Integer between 1 and 3 that stands for how many seconds the button will be visible. The more the level is high, the less seconds it should be;" +
                " Decide the ButtonSpecs object considering that it's a press button game and thus it's a trick to make the user gain or lose some points or time." +
                "Consider the level of the game: ${level.name} (can be easy, medium or hard)." +
                "Generate more objects if Level.EASY and less if Level.MEDIUM or Level.HARD." +
                "answer with an object like ButtonSpecs(null, NONE, null, 1) or ButtonSpecs(10, ADD_POINTS, TOP_LEFT, 10) if you think it's not the case to generate an object. It should be in form of a json string without ```json nor closing ``` and without parentheses in buttonText value and just one object has to be generated, not an array of objects or more than one.")
            .also { Timber.d("calculateMostrilli resp -> ${it.text}") }
            .text
            ?.let { Gson().fromJson(it, ButtonSpecs::class.java) }
            ?: ButtonSpecs(null, null, null, 3)
    } catch (e: Throwable) {
        Timber.e(e)
        ButtonSpecs(null, null, null, 3)
    }

    /**
     * The reply text is returned as it is, with no trimming and no check of the 40-word limit the
     * prompt asks for.
     */
    override suspend fun inventAStory(username: String, level: Level): String? = try {
        generativeModel.generateContent("Invent a story based on the level of the game: ${level.name} (can be easy, medium or hard)." +
                "It's a press button game based on space battles, the user has to press that as many times as he/she can in the given time." +
                "Some aliens will appear on screen which, once clicked will cause the user to gain or lose points or time." +
                "Don't mention any alien's color!" +
                "Emphasize on saving the planet and not make anyone conquer that." +
                "Call the user with his/hers username: $username." +
                "Don't make it too long, say it in a few words (max 40). Respond with just the text and without special symbols like *_?\$%&")
            .also { Timber.d("inventAStory resp -> ${it.text}") }
        .text
    } catch (e: Throwable) {
        // Returning null here moves StoryViewModel.story from its initial empty string to null.
        Timber.e(e)
        null
    }
}
