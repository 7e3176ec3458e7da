/*
 * Declares a suspending check that reports the app's update state wrapped in a ResultOf.
 */
package com.alnobex.distractor.shared.domain.repository

import com.alnobex.distractor.shared.domain.entity.AppUpdateState
import com.alnobex.distractor.shared.domain.entity.ResultOf

interface AppUpdateRepository {
    suspend fun checkAppUpdate(): ResultOf<AppUpdateState>
}
