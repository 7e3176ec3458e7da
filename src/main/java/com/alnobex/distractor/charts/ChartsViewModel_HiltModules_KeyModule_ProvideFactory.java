/*
 * Wraps KeyModule's class-name String in a Factory with no state, so create() returns a single
 * shared instance.
 */
package com.alnobex.distractor.charts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChartsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChartsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates that instance on the first create() call, and JVM class initialization
   * ensures it is created only once.
   */
  private static final class InstanceHolder {
    private static final ChartsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChartsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
