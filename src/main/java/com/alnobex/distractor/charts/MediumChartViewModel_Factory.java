/*
 * Builds MediumChartViewModel from two stored providers, one for FirebaseRepository and one for
 * AnalyticsTracker. On every get() call both are resolved, repository first, and passed to
 * newInstance. Code that already has both dependencies can call newInstance directly and skip the
 * providers.
 */
package com.alnobex.distractor.charts;

import com.alnobex.distractor.firebase.domain.FirebaseRepository;
import com.alnobex.distractor.tracking.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediumChartViewModel_Factory implements Factory<MediumChartViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MediumChartViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MediumChartViewModel get() {
    // Every call makes a new view model; whether the repository and tracker instances are shared
    // depends solely on how their providers are scoped.
    return newInstance(firebaseRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static MediumChartViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MediumChartViewModel_Factory(firebaseRepositoryProvider, analyticsTrackerProvider);
  }

  public static MediumChartViewModel newInstance(FirebaseRepository firebaseRepository,
      AnalyticsTracker analyticsTracker) {
    return new MediumChartViewModel(firebaseRepository, analyticsTracker);
  }
}
