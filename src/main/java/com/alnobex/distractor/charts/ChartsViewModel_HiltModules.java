/*
 * Registers ChartsViewModel for Hilt view-model lookup: BindsModule maps its class name to the
 * instance, and KeyModule contributes that same name to a key set.
 */
package com.alnobex.distractor.charts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChartsViewModel_HiltModules {
  private ChartsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alnobex.distractor.charts.ChartsViewModel")
    public abstract ViewModel binds(ChartsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey string above exactly, or the key set and the map fall out of
      // step.
      return "com.alnobex.distractor.charts.ChartsViewModel";
    }
  }
}
