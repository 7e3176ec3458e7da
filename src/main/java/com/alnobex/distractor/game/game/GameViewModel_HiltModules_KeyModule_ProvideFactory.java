/*
 * Dagger factory for the String key from GameViewModel_HiltModules.KeyModule. get() and provide()
 * return that module's value and throw if it is null, and create() returns the single instance
 * that InstanceHolder builds on first use.
 */
package com.alnobex.distractor.game.game;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
