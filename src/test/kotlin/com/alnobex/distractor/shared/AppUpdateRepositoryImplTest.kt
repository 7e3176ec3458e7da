/*
 * Runs AppUpdateRepositoryImpl.checkAppUpdate against Play's FakeAppUpdateManager in three setups
 * and compares the ResultOf it returns. An immediate update at priority 4 gives Success, no update
 * or priority 3 gives None, and a run whose context is the application instead of an activity
 * gives Error(GenericError). Each check builds its own manager, so no offered update carries from
 * one check to the next.
 */
package com.alnobex.distractor.shared

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnobex.distractor.shared.domain.entity.AppUpdateState
import com.alnobex.distractor.shared.domain.entity.GenericError
import com.alnobex.distractor.shared.domain.entity.ResultOf
import com.alnobex.distractor.shared.repository.update.AppUpdateRepositoryImpl
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The update check's states, against Play's own fake update manager. */
@RunWith(AndroidJUnit4::class)
class AppUpdateRepositoryImplTest {

    /**
     * setup() moves the activity to resumed. The fake manager is always built on this activity,
     * even when the repository is handed another context.
     */
    private val activity: Activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Checks against Play offering an immediate update of [priority] (none if null). */
    private fun check(priority: Int?, context: Context = activity) = runBlocking {
        // A new fake per call keeps check(null) right after check(3) free of the update offered
        // before.
        val manager = FakeAppUpdateManager(activity)
        if (priority != null) {
            // The offer allows only the IMMEDIATE type, so any flow the repository starts is an
            // immediate one.
            manager.setUpdateAvailable(151, AppUpdateType.IMMEDIATE)
            manager.setUpdatePriority(priority)
        }
        // runBlocking waits for the suspend call, so the helper returns the ResultOf itself.
        AppUpdateRepositoryImpl(manager, context).checkAppUpdate()
    }

    @Test
    fun immediateUpdateOfHighPriorityIsStarted() {
        // With check(3) giving None, this fixes the line between starting and not starting at
        // priorities 3 and 4.
        assertEquals(ResultOf.Success(AppUpdateState.Success), check(4))
    }

    @Test
    fun noUpdateOrLowPriorityIsNone() {
        assertEquals(ResultOf.Success(AppUpdateState.None), check(null))
        assertEquals(ResultOf.Success(AppUpdateState.None), check(3))
    }

    /**
     * Priority 5 is above the level that starts the flow, so the error comes from the context
     * alone.
     */
    @Test
    fun aFailureIsAGenericError() {
        // The flow needs an activity: with the application context it fails.
        assertEquals(ResultOf.Error(GenericError), check(5, context = activity.application))
    }
}
