/*
 * Lists the particle shapes the confetti modifier accepts; the modifier defaults to Mixed.
 */
package com.alnobex.distractor.shared.ui.modifiers

enum class ConfettiShape {
    Mixed,
    Rectangle,
    Circle
}
