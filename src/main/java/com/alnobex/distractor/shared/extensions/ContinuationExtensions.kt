/*
 * Resumes a coroutine with a value only while the continuation is still active; otherwise it runs
 * a fallback callback.
 */
package com.alnobex.distractor.shared.extensions

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

inline fun <T> Continuation<T>.safeResume(value: T, onExceptionCalled: () -> Unit) {
    // Only a CancellableContinuation exposes isActive, so any other continuation is rejected with
    // an exception before anything is resumed.
    if (this !is CancellableContinuation) throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
    // An inactive continuation is already cancelled or completed, so the value is dropped and
    // onExceptionCalled runs instead.
    if (isActive) resume(value)
    else onExceptionCalled()
}
