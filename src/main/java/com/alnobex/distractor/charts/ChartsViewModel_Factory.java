/*
 * Builds ChartsViewModel from an AnalyticsTracker provider: get() resolves the tracker on each
 * call and hands it to newInstance. Callers that already hold a tracker can use newInstance
 * directly.
 */
package com.alnobex.distractor.charts;

import com.alnobex.distractor.tracking.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartsViewModel_Factory implements Factory<ChartsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChartsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ChartsViewModel get() {
    // Each call yields a new view model; whether the tracker is shared depends on the provider's
    // own scope.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ChartsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChartsViewModel_Factory(analyticsTrackerProvider);
  }

  public static ChartsViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new ChartsViewModel(analyticsTracker);
  }
}
