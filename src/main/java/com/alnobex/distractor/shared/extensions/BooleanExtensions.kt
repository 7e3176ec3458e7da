/*
 * Converts a nullable Boolean to a plain one, with null becoming true or false.
 */
package com.alnobex.distractor.shared.extensions

fun Boolean?.orTrue(): Boolean = this ?: true

fun Boolean?.orFalse(): Boolean = this ?: false
