/*
 * Dagger module that binds AppUpdateRepositoryImpl to AppUpdateRepository, so callers can inject
 * the interface.
 */
package com.alnobex.distractor.shared.inject

import com.alnobex.distractor.shared.domain.repository.AppUpdateRepository
import com.alnobex.distractor.shared.repository.update.AppUpdateRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ActivityModule {

    @Binds
    abstract fun AppUpdateRepositoryImpl.bindAppUpdateRepository(): AppUpdateRepository
}
