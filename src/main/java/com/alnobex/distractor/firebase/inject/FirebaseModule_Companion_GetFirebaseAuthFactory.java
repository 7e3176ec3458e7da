/*
 * Supplies FirebaseAuth to the dependency graph by delegating to FirebaseModule.Companion; the
 * factory holds no state, so create() hands out one shared instance.
 */
package com.alnobex.distractor.firebase.inject;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_Companion_GetFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return getFirebaseAuth();
  }

  public static FirebaseModule_Companion_GetFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth getFirebaseAuth() {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.getFirebaseAuth());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_Companion_GetFirebaseAuthFactory INSTANCE = new FirebaseModule_Companion_GetFirebaseAuthFactory();
  }
}
