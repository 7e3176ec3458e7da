/*
 * Supplies FirebaseFirestore by delegating to
 * FirebaseModule.Companion.initializeFirebaseDatabase(); get() and the static method share one
 * path, so both enforce the same non-null check.
 */
package com.alnobex.distractor.firebase.inject;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_Companion_InitializeFirebaseDatabaseFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return initializeFirebaseDatabase();
  }

  public static FirebaseModule_Companion_InitializeFirebaseDatabaseFactory create() {
    // InstanceHolder is loaded only on first access, which gives lazy, thread-safe creation of the
    // single shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore initializeFirebaseDatabase() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.initializeFirebaseDatabase());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_Companion_InitializeFirebaseDatabaseFactory INSTANCE = new FirebaseModule_Companion_InitializeFirebaseDatabaseFactory();
  }
}
