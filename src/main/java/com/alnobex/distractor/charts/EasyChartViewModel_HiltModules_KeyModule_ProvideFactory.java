/*
 * Exposes KeyModule's class-name String through a Factory that holds no fields, so create() can
 * return one shared instance.
 */
package com.alnobex.distractor.charts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EasyChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EasyChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EasyChartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the instance when create() first runs, and JVM class initialization
   * guarantees a single construction.
   */
  private static final class InstanceHolder {
    private static final EasyChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EasyChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
