/*
 * Hilt singleton module that supplies the two qualified ad unit ID strings and one shared
 * AdRequest, which the ad view model combines into one value.
 */
package com.alnobex.distractor.ads.inject

import android.content.Context
import com.alnobex.distractor.shared.inject.AdMobBottomBannerId
import com.alnobex.distractor.shared.inject.AdMobRewardedId
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class AdMobModule {

    @Singleton
    fun initializeMobileAds(
        @ApplicationContext ctx: Context
    ) {
        MobileAds.initialize(ctx)
    }

    /**
     * The qualifier keeps this binding apart from the rewarded ID, since both bindings have the
     * plain type String.
     */
    @Provides
    @Singleton
    @AdMobBottomBannerId
    fun provideAdMobBannerId(): String {
        return "ca-app-pub-0000000000000000/0000000000"
    }

    @Provides
    @Singleton
    @AdMobRewardedId
    fun provideAdMobRewardedId(): String {
        return "ca-app-pub-0000000000000000/1111111111"
    }

    /**
     * Built once with default settings, so the singleton scope hands every injection site the same
     * request instance.
     */
    @Provides
    @Singleton
    fun initializeAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }
}
