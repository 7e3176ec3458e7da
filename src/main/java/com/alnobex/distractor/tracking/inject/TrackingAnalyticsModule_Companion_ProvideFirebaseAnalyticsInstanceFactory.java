/*
 * Turns the companion method of TrackingAnalyticsModule that obtains FirebaseAnalytics into a
 * Dagger factory driven by a Context provider. Each get() reads a Context and forwards it to that
 * companion method through provideFirebaseAnalyticsInstance.
 */
package com.alnobex.distractor.tracking.inject;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingAnalyticsModule_Companion_ProvideFirebaseAnalyticsInstanceFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public TrackingAnalyticsModule_Companion_ProvideFirebaseAnalyticsInstanceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalyticsInstance(contextProvider.get());
  }

  public static TrackingAnalyticsModule_Companion_ProvideFirebaseAnalyticsInstanceFactory create(
      Provider<Context> contextProvider) {
    return new TrackingAnalyticsModule_Companion_ProvideFirebaseAnalyticsInstanceFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalyticsInstance(Context context) {
    // The module result is checked, so a null FirebaseAnalytics fails here with an exception
    // instead of reaching later injection sites.
    return Preconditions.checkNotNullFromProvides(TrackingAnalyticsModule.Companion.provideFirebaseAnalyticsInstance(context));
  }
}
