/*
 * Creates StoryViewModel from a GeminiRepository, a FirebaseRepository and a SavedStateHandle,
 * each reached through a provider. create() and the constructor store the providers unchanged;
 * get() resolves all three and passes them to newInstance, which calls the StoryViewModel
 * constructor.
 */
package com.alnobex.distractor.game.story;

import androidx.lifecycle.SavedStateHandle;

import com.alnobex.distractor.firebase.domain.FirebaseRepository;
import com.alnobex.distractor.gemini.domain.GeminiRepository;

import dagger.internal.Factory;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final javax.inject.Provider<GeminiRepository> geminiRepositoryProvider;

  private final javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public StoryViewModel_Factory(
      javax.inject.Provider<GeminiRepository> geminiRepositoryProvider,
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.geminiRepositoryProvider = geminiRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoryViewModel get() {
    // Values are taken in the order Gemini, Firebase, saved state, matching the constructor; since
    // all three types differ, a wrong order would fail to compile rather than misbind.
    return newInstance(geminiRepositoryProvider.get(), firebaseRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static StoryViewModel_Factory create(
      javax.inject.Provider<GeminiRepository> geminiRepositoryProvider,
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoryViewModel_Factory(geminiRepositoryProvider, firebaseRepositoryProvider, savedStateHandleProvider);
  }

  public static StoryViewModel newInstance(GeminiRepository geminiRepository,
      FirebaseRepository firebaseRepository, SavedStateHandle savedStateHandle) {
    // Each call builds a new view model; it keeps no reference to a previous one.
    return new StoryViewModel(geminiRepository, firebaseRepository, savedStateHandle);
  }
}
