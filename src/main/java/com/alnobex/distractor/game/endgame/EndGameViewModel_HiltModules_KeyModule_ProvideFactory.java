/*
 * Exposes KeyModule.provide() as a Factory<String>, returning the EndGameViewModel class-name key
 * with a null check; create() returns one lazily created shared instance.
 */
package com.alnobex.distractor.game.endgame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EndGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(EndGameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EndGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EndGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
