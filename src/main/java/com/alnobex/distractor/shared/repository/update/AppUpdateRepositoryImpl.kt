/*
 * Asks Play Core whether an update exists and, for high-priority updates that allow the immediate
 * type, launches the blocking update flow and maps its result code to an AppUpdateState. Both Play
 * tasks are awaited one after the other inside one try block, so any failure along the way,
 * including the Activity cast, is logged and returned as GenericError instead of thrown.
 */
package com.alnobex.distractor.shared.repository.update

import android.app.Activity
import android.content.Context
import com.alnobex.distractor.shared.domain.entity.AppUpdateState
import com.alnobex.distractor.shared.domain.entity.GenericError
import com.alnobex.distractor.shared.domain.entity.ResultOf
import com.alnobex.distractor.shared.domain.entity.error
import com.alnobex.distractor.shared.domain.entity.success
import com.alnobex.distractor.shared.domain.repository.AppUpdateRepository
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class AppUpdateRepositoryImpl @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val context: Context
) : AppUpdateRepository {
    
    /**
     * Recomputed on each access; the cast throws when the injected Context is not an Activity, and
     * checkAppUpdate turns that into an error result.
     */
    private val activity
        get() = context as Activity
    
    override suspend fun checkAppUpdate(): ResultOf<AppUpdateState> {
        return try {
            val updateInfo = appUpdateManager.appUpdateInfo.await()
                
            // All three checks must pass: an available update with priority 5 starts the flow,
            // while priority 3 yields None.
            val updateState = if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                && updateInfo.updatePriority() >= 4
            ) {
                val appUpdateOptions = AppUpdateOptions
                    .newBuilder(AppUpdateType.IMMEDIATE)
                    .build()
                
                val appUpdateResult = appUpdateManager.startUpdateFlow(
                    updateInfo,
                    activity,
                    appUpdateOptions
                ).await()
                
                // Any other code, such as a cancelled flow, counts as Refused.
                if (appUpdateResult == Activity.RESULT_OK) {
                    AppUpdateState.Success
                } else {
                    AppUpdateState.Refused
                }
                
            } else {
                AppUpdateState.None
            }
            
            success(updateState)
            
        } catch (e: Exception) {
            Timber.e(e)
            error(GenericError)
        }
    }
}
