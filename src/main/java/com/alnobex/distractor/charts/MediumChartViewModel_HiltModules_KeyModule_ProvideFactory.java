/*
 * Exposes KeyModule's class-name String via a Factory with no fields, so create() can always hand
 * back the same instance.
 */
package com.alnobex.distractor.charts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediumChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediumChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediumChartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates that instance the first time create() runs, and JVM class
   * initialization ensures it is created once.
   */
  private static final class InstanceHolder {
    private static final MediumChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediumChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
