/*
 * Names the analytics backends an event can be sent to; FIREBASE is the only one.
 */
package com.alnobex.distractor.tracking

enum class AnalyticsProvider {
    FIREBASE,
}
