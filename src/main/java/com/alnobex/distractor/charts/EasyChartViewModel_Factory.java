/*
 * Builds EasyChartViewModel from two providers, a FirebaseRepository and an AnalyticsTracker. The
 * providers are stored at construction. get() resolves both on every call, repository first, and
 * passes them to newInstance, which callers holding ready instances can also call directly.
 */
package com.alnobex.distractor.charts;

import com.alnobex.distractor.firebase.domain.FirebaseRepository;
import com.alnobex.distractor.tracking.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasyChartViewModel_Factory implements Factory<EasyChartViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EasyChartViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EasyChartViewModel get() {
    // Each call produces a new view model; whether the repository or tracker is shared depends
    // only on how those providers are scoped.
    return newInstance(firebaseRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static EasyChartViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EasyChartViewModel_Factory(firebaseRepositoryProvider, analyticsTrackerProvider);
  }

  public static EasyChartViewModel newInstance(FirebaseRepository firebaseRepository,
      AnalyticsTracker analyticsTracker) {
    return new EasyChartViewModel(firebaseRepository, analyticsTracker);
  }
}
