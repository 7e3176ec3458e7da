/*
 * Assembles AnalyticsTrackerFacade objects for Dagger from three providers: a coroutine scope, a
 * coroutine dispatcher and the Firebase analytics tracker. The providers are stored at
 * construction and read only when get() is called, so each call yields a new facade built from
 * whatever the providers return at that moment.
 */
package com.alnobex.distractor.tracking;

import com.alnobex.distractor.tracking.firebase.FirebaseAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsTrackerFacade_Factory implements Factory<AnalyticsTrackerFacade> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseProvider;

  public AnalyticsTrackerFacade_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FirebaseAnalyticsTracker> firebaseProvider) {
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public AnalyticsTrackerFacade get() {
    // Values are taken in a fixed order, scope then dispatcher then Firebase tracker, which
    // matches the parameter order of newInstance and the facade constructor.
    return newInstance(scopeProvider.get(), dispatcherProvider.get(), firebaseProvider.get());
  }

  public static AnalyticsTrackerFacade_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FirebaseAnalyticsTracker> firebaseProvider) {
    return new AnalyticsTrackerFacade_Factory(scopeProvider, dispatcherProvider, firebaseProvider);
  }

  /**
   * Lets callers build a facade directly from values they already hold.
   */
  public static AnalyticsTrackerFacade newInstance(CoroutineScope scope,
      CoroutineDispatcher dispatcher, FirebaseAnalyticsTracker firebase) {
    return new AnalyticsTrackerFacade(scope, dispatcher, firebase);
  }
}
