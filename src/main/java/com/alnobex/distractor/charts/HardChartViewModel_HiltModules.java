/*
 * Registers HardChartViewModel for Hilt view-model lookup: BindsModule maps the instance under its
 * class name, and KeyModule contributes that identical name to a key set.
 */
package com.alnobex.distractor.charts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HardChartViewModel_HiltModules {
  private HardChartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alnobex.distractor.charts.HardChartViewModel")
    public abstract ViewModel binds(HardChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey string above exactly, or the key set and the map no longer line
      // up.
      return "com.alnobex.distractor.charts.HardChartViewModel";
    }
  }
}
