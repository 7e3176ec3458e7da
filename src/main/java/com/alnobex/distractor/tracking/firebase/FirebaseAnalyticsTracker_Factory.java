/*
 * Wraps a FirebaseAnalytics provider so that Dagger can produce FirebaseAnalyticsTracker objects;
 * the analytics instance is fetched on each get() and handed to the tracker constructor.
 */
package com.alnobex.distractor.tracking.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsTracker_Factory implements Factory<FirebaseAnalyticsTracker> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseAnalyticsTracker_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory around the given
   * provider.
   */
  public static FirebaseAnalyticsTracker_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseAnalyticsTracker_Factory(analyticsProvider);
  }

  public static FirebaseAnalyticsTracker newInstance(FirebaseAnalytics analytics) {
    return new FirebaseAnalyticsTracker(analytics);
  }
}
