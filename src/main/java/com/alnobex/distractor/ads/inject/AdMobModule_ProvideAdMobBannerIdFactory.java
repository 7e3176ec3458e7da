/*
 * Supplies the banner id String: get() forwards to the static provideAdMobBannerId, which calls
 * the held module on every request and keeps no cached value.
 */
package com.alnobex.distractor.ads.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdMobModule_ProvideAdMobBannerIdFactory implements Factory<String> {
  private final AdMobModule module;

  public AdMobModule_ProvideAdMobBannerIdFactory(AdMobModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAdMobBannerId(module);
  }

  public static AdMobModule_ProvideAdMobBannerIdFactory create(AdMobModule module) {
    return new AdMobModule_ProvideAdMobBannerIdFactory(module);
  }

  /**
   * A null id from the module raises an exception, so injected Strings are never null.
   */
  public static String provideAdMobBannerId(AdMobModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdMobBannerId());
  }
}
