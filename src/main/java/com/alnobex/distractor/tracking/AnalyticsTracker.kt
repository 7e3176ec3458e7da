/*
 * Contract that each analytics backend implements: attach a user identity and record events.
 */
package com.alnobex.distractor.tracking

import com.alnobex.distractor.tracking.model.AnalyticsEvent

interface AnalyticsTracker {
    fun setUserId(username: String)
    fun logEvent(event: AnalyticsEvent)
}
