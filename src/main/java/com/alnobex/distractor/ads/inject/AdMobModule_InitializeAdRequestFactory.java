/*
 * Supplies an AdRequest to the dependency graph: get() forwards to the static initializeAdRequest,
 * which asks the held module anew on each call and caches nothing.
 */
package com.alnobex.distractor.ads.inject;

import com.google.android.gms.ads.AdRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdMobModule_InitializeAdRequestFactory implements Factory<AdRequest> {
  private final AdMobModule module;

  public AdMobModule_InitializeAdRequestFactory(AdMobModule module) {
    this.module = module;
  }

  @Override
  public AdRequest get() {
    return initializeAdRequest(module);
  }

  public static AdMobModule_InitializeAdRequestFactory create(AdMobModule module) {
    return new AdMobModule_InitializeAdRequestFactory(module);
  }

  /**
   * A null from the module raises an exception instead of being returned.
   */
  public static AdRequest initializeAdRequest(AdMobModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.initializeAdRequest());
  }
}
