/*
 * Registers AdMobViewModel for Hilt view-model lookup: BindsModule maps the class name to the
 * instance, and KeyModule adds the same name to a key set.
 */
package com.alnobex.distractor.ads.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdMobViewModel_HiltModules {
  private AdMobViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alnobex.distractor.ads.ui.AdMobViewModel")
    public abstract ViewModel binds(AdMobViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey string above exactly, or the key set and the map disagree.
      return "com.alnobex.distractor.ads.ui.AdMobViewModel";
    }
  }
}
