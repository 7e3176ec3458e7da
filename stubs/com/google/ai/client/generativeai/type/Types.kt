// Stand-in for the Gemini client's types (com.google.ai.client.generativeai.type), which are not
// served here: only the safety settings and the response text the project uses. The stand-in
// model writes only its own plain answers, so the safety settings are kept but block nothing.
package com.google.ai.client.generativeai.type

enum class HarmCategory { HARASSMENT, HATE_SPEECH, DANGEROUS_CONTENT, SEXUALLY_EXPLICIT }

enum class BlockThreshold { MEDIUM_AND_ABOVE, LOW_AND_ABOVE }

class SafetySetting(val harmCategory: HarmCategory, val threshold: BlockThreshold)

class GenerateContentResponse internal constructor(val text: String?)
