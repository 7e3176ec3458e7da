package com.alnobex.distractor.tracking.model

/**
 * Class for tracking user clicks
 */
data class ClickEvent(override val eventName: String) : AnalyticsEvent(eventName)
