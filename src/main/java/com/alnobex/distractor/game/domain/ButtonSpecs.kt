/*
 * Describes one game button, with every field nullable and checked later by isValid.
 */
package com.alnobex.distractor.game.domain

data class ButtonSpecs(
    val value: Int? = 0,
    val buttonAction: ButtonAction? = null,
    val buttonPosition: ButtonPosition? = null,
    val durationSeconds: Int? = 0
)
