/*
 * Scrolls a lazy list one pixel every 8 ms, blocking user input during each step, until the
 * calling coroutine is cancelled.
 */
package com.alnobex.distractor.shared.ui.autoscroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

private const val DELAY_BETWEEN_SCROLL_MS = 8L
private const val SCROLL_DX = 1f

suspend fun autoScroll(lazyListState: LazyListState) {
    while (true) {
        lazyListState.scroll(MutatePriority.PreventUserInput) {
            scrollBy(SCROLL_DX)
        }
        delay(DELAY_BETWEEN_SCROLL_MS)
    }
}
