/*
 * Keeps the charts screen's selected tab as an observable index into three difficulty labels and
 * logs one screen event on creation.
 */
package com.alnobex.distractor.charts

import androidx.lifecycle.ViewModel
import com.alnobex.distractor.tracking.AnalyticsTracker
import com.alnobex.distractor.tracking.model.ScreenEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ChartsViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker
) : ViewModel() {

    val tabIndex:MutableStateFlow<Int> = MutableStateFlow(0)
    val tabs = listOf("EASY","MEDIUM","HARD")

    init {
        analyticsTracker.logEvent(event = ScreenEvent("ChartsScreen"))
    }

    /**
     * Stores the index as given, with no check against the size of tabs.
     */
    fun updateTabIndex(newIndex:Int){
        tabIndex.value = newIndex
    }
}
