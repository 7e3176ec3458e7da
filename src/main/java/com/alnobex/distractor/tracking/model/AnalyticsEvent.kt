package com.alnobex.distractor.tracking.model

import com.alnobex.distractor.tracking.AnalyticsProvider

/**
 * Base class for all analytics events
 *
 * Incluye:
 * - Tracking por proveedores
 */
abstract class AnalyticsEvent(
    open val eventName: String,
    val providers: List<AnalyticsProvider> = listOf(AnalyticsProvider.FIREBASE)
) {
    /**
     * Nothing sets this map, so every event is logged with no params.
     */
    val params: Map<String, Any> = emptyMap()
}
