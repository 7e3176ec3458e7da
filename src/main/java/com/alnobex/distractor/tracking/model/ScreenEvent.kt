/*
 * Holds a screen view event whose event name is the screen name.
 */
package com.alnobex.distractor.tracking.model

data class ScreenEvent(val screenName: String) : AnalyticsEvent(screenName)
