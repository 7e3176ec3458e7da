/*
 * Dagger module that supplies app-wide singletons: a background coroutine scope, the IO
 * dispatcher, the Play Core update manager and the device locale, each created once per component.
 */
package com.alnobex.distractor.shared.inject

import android.content.Context

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object AppModule {

    /**
     * SupervisorJob stops one failing child from cancelling its siblings, and nothing here cancels
     * the scope, so it lives as long as the component.
     */
    @Provides
    @Singleton
    @ApplicationScope
    fun provideApplicationCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Provides
    @Singleton
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    fun provideAppUpdateManager(
        @ApplicationContext context: Context
    ): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

    @Provides
    @Singleton
    fun provideLocale(@ApplicationContext context: Context): Locale {
        // Takes the first, highest-priority configuration locale at first injection; because it is
        // a singleton, later locale changes are not picked up.
        return context.resources.configuration.locales.get(0)
    }
}
