/*
 * Creates PhoneViewModel instances for Dagger from a single FirebaseRepository provider. The
 * provider is read on each get call, so every call builds a new view model.
 */
package com.alnobex.distractor.registration;

import com.alnobex.distractor.firebase.domain.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneViewModel_Factory implements Factory<PhoneViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public PhoneViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public PhoneViewModel get() {
    // Whether every view model gets the same repository depends on how that repository binding is
    // scoped.
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static PhoneViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new PhoneViewModel_Factory(firebaseRepositoryProvider);
  }

  public static PhoneViewModel newInstance(FirebaseRepository firebaseRepository) {
    return new PhoneViewModel(firebaseRepository);
  }
}
