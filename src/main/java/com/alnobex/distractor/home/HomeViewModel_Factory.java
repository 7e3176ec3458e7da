/*
 * Builds HomeViewModel instances for Dagger from three providers: a FirebaseRepository, an
 * AnalyticsTracker and a String used as the rewarded ad id. The providers are stored when the
 * factory is constructed and read again on every get call. Each call therefore yields a new view
 * model, filled with whatever the providers return at that moment.
 */
package com.alnobex.distractor.home;

import com.alnobex.distractor.firebase.domain.FirebaseRepository;
import com.alnobex.distractor.tracking.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<String> adMobRewardedIdProvider;

  public HomeViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<String> adMobRewardedIdProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.adMobRewardedIdProvider = adMobRewardedIdProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read in constructor parameter order, one lookup each per call; whether a
    // dependency is shared depends on how its binding is scoped.
    return newInstance(firebaseRepositoryProvider.get(), analyticsTrackerProvider.get(), adMobRewardedIdProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<String> adMobRewardedIdProvider) {
    return new HomeViewModel_Factory(firebaseRepositoryProvider, analyticsTrackerProvider, adMobRewardedIdProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without going
   * through providers.
   */
  public static HomeViewModel newInstance(FirebaseRepository firebaseRepository,
      AnalyticsTracker analyticsTracker, String adMobRewardedId) {
    return new HomeViewModel(firebaseRepository, analyticsTracker, adMobRewardedId);
  }
}
