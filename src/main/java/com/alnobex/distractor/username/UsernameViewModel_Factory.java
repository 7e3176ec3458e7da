/*
 * Produces UsernameViewModel objects for Dagger from three providers: the Firebase repository, the
 * analytics tracker and the Gemini repository. The providers are held unresolved until get(),
 * which resolves each of them once per call and passes the results to newInstance, so this class
 * caches neither the view model nor its dependencies.
 */
package com.alnobex.distractor.username;

import com.alnobex.distractor.firebase.domain.FirebaseRepository;
import com.alnobex.distractor.gemini.domain.GeminiRepository;
import com.alnobex.distractor.tracking.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsernameViewModel_Factory implements Factory<UsernameViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GeminiRepository> geminiRepositoryProvider;

  public UsernameViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GeminiRepository> geminiRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.geminiRepositoryProvider = geminiRepositoryProvider;
  }

  @Override
  public UsernameViewModel get() {
    // The argument order must follow the constructor: Firebase repository, analytics tracker,
    // Gemini repository; the three parameters have different types, so a mismatch would not
    // compile.
    return newInstance(firebaseRepositoryProvider.get(), analyticsTrackerProvider.get(), geminiRepositoryProvider.get());
  }

  public static UsernameViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GeminiRepository> geminiRepositoryProvider) {
    return new UsernameViewModel_Factory(firebaseRepositoryProvider, analyticsTrackerProvider, geminiRepositoryProvider);
  }

  /**
   * Can also be called directly when the dependencies are already built.
   */
  public static UsernameViewModel newInstance(FirebaseRepository firebaseRepository,
      AnalyticsTracker analyticsTracker, GeminiRepository geminiRepository) {
    return new UsernameViewModel(firebaseRepository, analyticsTracker, geminiRepository);
  }
}
