/*
 * Exposes the ShipSelectionViewModel key string from KeyModule as a Dagger factory; the factory
 * holds no state, so create() hands out one shared instance.
 */
package com.alnobex.distractor.ship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShipSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShipSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(ShipSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShipSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShipSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
