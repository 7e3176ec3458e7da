package com.alnobex.distractor.tracking.model

/**
 * Generic class for tracking custom events
 */
data class GenericEvent(override val eventName: String) : AnalyticsEvent(eventName)
