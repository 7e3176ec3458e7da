/*
 * Selects whether AnimatedCounter draws its digits at five times the base size.
 */
package com.alnobex.distractor.game.shared

enum class CounterState {
    NotExpanded,
    Expanded
}
