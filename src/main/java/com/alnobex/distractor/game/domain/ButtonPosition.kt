/*
 * The four screen corners where a game button can appear.
 */
package com.alnobex.distractor.game.domain

enum class ButtonPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
