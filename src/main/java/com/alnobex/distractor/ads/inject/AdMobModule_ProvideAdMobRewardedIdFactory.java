/*
 * Supplies the rewarded id String: get() delegates to the static provideAdMobRewardedId, which
 * calls the held module each time and stores nothing between calls.
 */
package com.alnobex.distractor.ads.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdMobModule_ProvideAdMobRewardedIdFactory implements Factory<String> {
  private final AdMobModule module;

  public AdMobModule_ProvideAdMobRewardedIdFactory(AdMobModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAdMobRewardedId(module);
  }

  public static AdMobModule_ProvideAdMobRewardedIdFactory create(AdMobModule module) {
    return new AdMobModule_ProvideAdMobRewardedIdFactory(module);
  }

  /**
   * A null id coming back from the module is rejected with an exception rather than injected.
   */
  public static String provideAdMobRewardedId(AdMobModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdMobRewardedId());
  }
}
