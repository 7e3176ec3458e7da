/*
 * Asks the Play review manager for review info and, if that succeeds, launches the in-app review
 * flow on the activity, suspending until each step completes. Each Play Task becomes a coroutine
 * through suspendCancellableCoroutine and a completion listener that resumes only while the
 * coroutine is active and otherwise logs an error. The launch needs task.result from the first
 * request, so the two calls must run in that order.
 */
package com.alnobex.distractor.shared.ui.handlers

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class ReviewHandler @Inject constructor(
    private val activityContext: Context,
    private val reviewManager: ReviewManager,
) {

    /**
     * The cast runs on every access, so a context that is not an Activity fails with
     * ClassCastException only when the review flow is launched.
     */
    private val activity get() = activityContext as Activity

    suspend fun requestReview() {
        val request = reviewManager.requestReviewFlow()
        val task = getReviewInfo(request)

        // A failed or cancelled request ends here silently, so task.result is read only after
        // success.
        if (!task.isSuccessful) return

        handleTaskSuccessful(reviewManager, task)
    }

    private suspend fun getReviewInfo(request: Task<ReviewInfo>): Task<ReviewInfo> =
        suspendCancellableCoroutine { cancellableCoroutine ->
            request.addOnCompleteListener { task ->
                if (cancellableCoroutine.isActive) {
                    cancellableCoroutine.resume(task)
                } else {
                    Timber.e("Job has already done")
                }
            }
        }

    private suspend fun handleTaskSuccessful(manager: ReviewManager, task: Task<ReviewInfo>) {
        val reviewInfo = task.result
        getReview(manager, reviewInfo)
    }

    private suspend fun getReview(manager: ReviewManager, reviewInfo: ReviewInfo): Task<Void> =
        suspendCancellableCoroutine { cancellableCoroutine ->
            manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                if (cancellableCoroutine.isActive) {
                    cancellableCoroutine.resume(it)
                } else {
                    Timber.e("Job has already done")
                }
            }
        }

}
