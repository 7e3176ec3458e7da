/*
 * Registers the Gemini layer in Hilt's singleton component. The repository interface resolves to
 * GeminiRepositoryImpl, which receives one shared GenerativeModel built here with the safety
 * filters below.
 */
package com.alnobex.distractor.gemini.inject

import com.alnobex.distractor.gemini.domain.GeminiRepository
import com.alnobex.distractor.gemini.repository.GeminiRepositoryImpl
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.BlockThreshold
import com.google.ai.client.generativeai.type.HarmCategory
import com.google.ai.client.generativeai.type.SafetySetting
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class GeminiModule {

    @Binds
    abstract fun bindGeminiRepository(impl: GeminiRepositoryImpl): GeminiRepository

    companion object {
        /**
         * Dangerous and sexually explicit content is blocked from a low harm probability upward, a
         * stricter threshold than the medium one used for harassment and hate speech.
         */
        private val safetySettings = listOf(
            SafetySetting(HarmCategory.HARASSMENT, BlockThreshold.MEDIUM_AND_ABOVE),
            SafetySetting(HarmCategory.HATE_SPEECH, BlockThreshold.MEDIUM_AND_ABOVE),
            SafetySetting(HarmCategory.DANGEROUS_CONTENT, BlockThreshold.LOW_AND_ABOVE),
            SafetySetting(HarmCategory.SEXUALLY_EXPLICIT, BlockThreshold.LOW_AND_ABOVE),
        )

        @Singleton
        @Provides
        fun provideGenerativeModel(): GenerativeModel = GenerativeModel(
            modelName = "gemini-pro",
            apiKey = "YOUR_GEMINI_API_KEY",
            safetySettings = safetySettings
        )
    }
}
