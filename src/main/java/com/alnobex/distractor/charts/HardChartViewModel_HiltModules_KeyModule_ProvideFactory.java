/*
 * Presents KeyModule's class-name String as a Factory without state, which lets create() return
 * one shared instance.
 */
package com.alnobex.distractor.charts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HardChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HardChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HardChartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class constructs the instance on the first create() call, and JVM class
   * initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final HardChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HardChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
