/*
 * Suspend calls the game makes to a generative model: a username check, ButtonSpecs for a level,
 * and a nullable story.
 */
package com.alnobex.distractor.gemini.domain

import com.alnobex.distractor.game.domain.ButtonSpecs
import com.alnobex.distractor.level.domain.Level

interface GeminiRepository {
    suspend fun isUsernameOffensive(username: String): Boolean
    suspend fun calculateMostrilli(level: Level): ButtonSpecs
    suspend fun inventAStory(username: String, level: Level): String?
}
