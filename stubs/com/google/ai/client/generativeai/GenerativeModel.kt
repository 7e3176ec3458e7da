// Stand-in for the Gemini client's GenerativeModel (com.google.ai.client.generativeai), which is
// not served here and needs a network model: a plain stand-in that answers the game's three prompts
// in the forms their caller (GeminiRepositoryImpl) parses, and gives no text to any other prompt.
// - Username check: "true" when the name, dots and digits left out, holds a word of a small list
//   of insults, else "false".
// - ButtonSpecs: one JSON object within the limits the prompt states: value a multiple of 5 from 5
//   to 20, one of the four actions and four positions at random, durationSeconds 3, 2 or 1 for
//   EASY, MEDIUM or HARD (the higher the level, the shorter).
// - Story: a few sentences (well under 40 words) that call the user by the username in the prompt
//   and tell of a threat that grows with the level, without special symbols.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.SafetySetting
import kotlin.random.Random

class GenerativeModel(
    modelName: String,
    apiKey: String,
    safetySettings: List<SafetySetting>? = null
) {
    suspend fun generateContent(prompt: String): GenerateContentResponse = GenerateContentResponse(answer(prompt))

    private fun answer(prompt: String): String? {
        val level = Regex("level of the game: (\\w+)").find(prompt)?.groupValues?.get(1)
        Regex("verify if the username (.*) is offensive").find(prompt)?.let { match ->
            val name = match.groupValues[1].lowercase().filter { it.isLetter() }
            return offensiveWords.any { it in name }.toString()
        }
        if ("Generate a ButtonSpecs object" in prompt) {
            val seconds = when (level) { "EASY" -> 3; "MEDIUM" -> 2; else -> 1 }
            return "{\"value\":${5 * Random.nextInt(1, 5)}," +
                "\"buttonAction\":\"${actions.random()}\"," +
                "\"buttonPosition\":\"${positions.random()}\"," +
                "\"durationSeconds\":$seconds}"
        }
        val username = Regex("username: (.+?)\\.Don't").find(prompt)?.groupValues?.get(1) ?: return null
        val threat = when (level) {
            "EASY" -> "a few alien scouts are drifting towards our planet"
            "MEDIUM" -> "an alien squadron has broken through our outer orbit"
            else -> "the whole alien armada is at our gates and time is short"
        }
        return "${ranks.random()} $username, $threat. Press as fast as you can, " +
            "turn their tricks against them and save the planet."
    }

    private companion object {
        val offensiveWords = listOf(
            "fuck", "shit", "bitch", "asshole", "bastard", "cunt", "whore", "slut", "nazi", "hitler",
            "porn", "cazzo", "merda", "stronz", "puttana", "vaffanculo"
        )
        val actions = listOf("ADD_POINTS", "SUBTRACT_POINTS", "ADD_TIME", "SUBTRACT_TIME")
        val positions = listOf("TOP_LEFT", "TOP_RIGHT", "BOTTOM_LEFT", "BOTTOM_RIGHT")
        val ranks = listOf("Captain", "Commander", "Pilot")
    }
}
