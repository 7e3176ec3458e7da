/*
 * Builds FirebaseRepositoryImpl from a Firestore instance and a FirebaseAuth instance supplied
 * through providers. create() stores the two providers, and each get() asks both for a value and
 * passes them to newInstance, which calls the constructor.
 */
package com.alnobex.distractor.firebase.repository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

public final class FirebaseRepositoryImpl_Factory implements Factory<FirebaseRepositoryImpl> {
  private final javax.inject.Provider<FirebaseFirestore> firebaseFirestoreProvider;

  private final javax.inject.Provider<FirebaseAuth> firebaseAuthProvider;

  public FirebaseRepositoryImpl_Factory(
      javax.inject.Provider<FirebaseFirestore> firebaseFirestoreProvider,
      javax.inject.Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public FirebaseRepositoryImpl get() {
    // Providers are read on every call, not at construction, so each get() returns a new
    // repository; whether the Firestore and auth objects are shared depends on the providers'
    // scoping.
    return newInstance(firebaseFirestoreProvider.get(), firebaseAuthProvider.get());
  }

  public static FirebaseRepositoryImpl_Factory create(
      javax.inject.Provider<FirebaseFirestore> firebaseFirestoreProvider,
      javax.inject.Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirebaseRepositoryImpl_Factory(firebaseFirestoreProvider, firebaseAuthProvider);
  }

  public static FirebaseRepositoryImpl newInstance(FirebaseFirestore firebaseFirestore,
      FirebaseAuth firebaseAuth) {
    return new FirebaseRepositoryImpl(firebaseFirestore, firebaseAuth);
  }
}
