/*
 * Countdown lengths per difficulty; easier levels get more time.
 */
package com.alnobex.distractor.shared.domain

object TimeConstants {
    const val TOTAL_TIME_EASY = 90
    const val TOTAL_TIME_MEDIUM = 60
    const val TOTAL_TIME_HARD = 30
}
