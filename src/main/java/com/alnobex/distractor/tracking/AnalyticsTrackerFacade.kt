/*
 * Passes tracking calls on to the registered backends on an application-scoped coroutine using the
 * injected dispatcher, so callers never wait on analytics work. The user id goes to every sender,
 * while each event reaches only the providers its own providers list names.
 */
package com.alnobex.distractor.tracking

import com.alnobex.distractor.shared.inject.ApplicationScope
import com.alnobex.distractor.tracking.firebase.FirebaseAnalyticsTracker
import com.alnobex.distractor.tracking.model.AnalyticsEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsTrackerFacade @Inject constructor(
    @ApplicationScope private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    firebase: FirebaseAnalyticsTracker,
) : AnalyticsTracker {

    /**
     * When an event names a provider that has no entry in this map, the lookup gives null and that
     * provider is skipped without error.
     */
    internal val senders: Map<AnalyticsProvider, AnalyticsTracker> = mapOf(
        AnalyticsProvider.FIREBASE to firebase,
    )

    override fun setUserId(username: String) {
        scope.launch(dispatcher) {
            senders.forEach { (_, sender) ->
                sender.setUserId(username)
            }
        }
    }

    override fun logEvent(event: AnalyticsEvent) {
        scope.launch(dispatcher) {
            event.providers.forEach { provider ->
                senders[provider]?.logEvent(event)
            }
        }
    }
}
