/*
 * Provides the UsernameViewModel key string from KeyModule as a Dagger factory; since it holds no
 * state, it is shared through one lazily built instance.
 */
package com.alnobex.distractor.username;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsernameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsernameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(UsernameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsernameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsernameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
