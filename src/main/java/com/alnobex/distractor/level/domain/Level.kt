/*
 * Defines three difficulty tiers as plain constants, with no data attached.
 */
package com.alnobex.distractor.level.domain

enum class Level {

    EASY, MEDIUM, HARD
}
