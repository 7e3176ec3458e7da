/*
 * Builds HardChartViewModel from a FirebaseRepository provider and an AnalyticsTracker provider
 * held since construction. get() resolves the repository and then the tracker on each call and
 * passes both to newInstance, which is also usable directly by anyone holding ready instances.
 */
package com.alnobex.distractor.charts;

import com.alnobex.distractor.firebase.domain.FirebaseRepository;
import com.alnobex.distractor.tracking.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardChartViewModel_Factory implements Factory<HardChartViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HardChartViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public HardChartViewModel get() {
    // A fresh view model comes from every call; sharing of the repository or tracker is decided
    // only by the scope of their providers.
    return newInstance(firebaseRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static HardChartViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HardChartViewModel_Factory(firebaseRepositoryProvider, analyticsTrackerProvider);
  }

  public static HardChartViewModel newInstance(FirebaseRepository firebaseRepository,
      AnalyticsTracker analyticsTracker) {
    return new HardChartViewModel(firebaseRepository, analyticsTracker);
  }
}
