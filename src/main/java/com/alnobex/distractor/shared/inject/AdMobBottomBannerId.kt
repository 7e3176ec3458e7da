/*
 * Qualifier that separates the injected bottom banner ad unit id from other bindings of the same
 * type.
 */
package com.alnobex.distractor.shared.inject

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AdMobBottomBannerId
