/*
 * Qualifier that marks the long-lived application coroutine scope, so it can be injected apart
 * from other scopes.
 */
package com.alnobex.distractor.shared.inject

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
