/*
 * Exposes KeyModule's class-name String as a stateless Factory, so create() returns one shared
 * instance.
 */
package com.alnobex.distractor.ads.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdMobViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdMobViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdMobViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds that instance lazily on the first create() call, and JVM class
   * initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final AdMobViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdMobViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
