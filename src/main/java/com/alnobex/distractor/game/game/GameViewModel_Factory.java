/*
 * Creates GameViewModel from four dependencies: a FirebaseRepository, an AnalyticsTracker, a
 * GeminiRepository and a SavedStateHandle. The constructor and create() only store the providers;
 * get() asks each for a value at call time and hands them to newInstance, which calls the
 * GameViewModel constructor.
 */
package com.alnobex.distractor.game.game;

import androidx.lifecycle.SavedStateHandle;

import com.alnobex.distractor.firebase.domain.FirebaseRepository;
import com.alnobex.distractor.gemini.domain.GeminiRepository;
import com.alnobex.distractor.tracking.AnalyticsTracker;

import dagger.internal.Factory;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  /**
   * Provider fields are final and set once; none is resolved until get() runs.
   */
  private final javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<GeminiRepository> geminiRepositoryProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public GameViewModel_Factory(
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GeminiRepository> geminiRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.geminiRepositoryProvider = geminiRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GameViewModel get() {
    // Java evaluates arguments left to right, so the four providers are queried in the order
    // listed, each once per call; every get() yields a new GameViewModel.
    return newInstance(firebaseRepositoryProvider.get(), analyticsTrackerProvider.get(), geminiRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static GameViewModel_Factory create(
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GeminiRepository> geminiRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GameViewModel_Factory(firebaseRepositoryProvider, analyticsTrackerProvider, geminiRepositoryProvider, savedStateHandleProvider);
  }

  public static GameViewModel newInstance(FirebaseRepository firebaseRepository,
      AnalyticsTracker analyticsTracker, GeminiRepository geminiRepository,
      SavedStateHandle savedStateHandle) {
    // Parameter order here is the constructor's order; adding a dependency means changing the
    // fields, both constructors, create(), get() and this method together.
    return new GameViewModel(firebaseRepository, analyticsTracker, geminiRepository, savedStateHandle);
  }
}
