/*
 * Creates EndGameViewModel with a FirebaseRepository pulled from a provider. The provider is kept
 * and queried lazily, so the repository is only resolved when get() runs.
 */
package com.alnobex.distractor.game.endgame;

import com.alnobex.distractor.firebase.domain.FirebaseRepository;

import dagger.internal.Factory;

public final class EndGameViewModel_Factory implements Factory<EndGameViewModel> {
  private final javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider;

  public EndGameViewModel_Factory(
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public EndGameViewModel get() {
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static EndGameViewModel_Factory create(
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new EndGameViewModel_Factory(firebaseRepositoryProvider);
  }

  public static EndGameViewModel newInstance(FirebaseRepository firebaseRepository) {
    // Static entry point usable without a factory instance; each call constructs a new view model
    // around the given repository.
    return new EndGameViewModel(firebaseRepository);
  }
}
