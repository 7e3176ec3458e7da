/*
 * Effects a tapped game button applies to time or points, or an explosion.
 */
package com.alnobex.distractor.game.domain

enum class ButtonAction {
    SUBTRACT_TIME,
    ADD_TIME,
    ADD_POINTS,
    SUBTRACT_POINTS,
    EXPLOSION
}
