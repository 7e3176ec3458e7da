/*
 * Registers EasyChartViewModel for Hilt view-model lookup: BindsModule puts the instance into a
 * map under its class name, and KeyModule adds the same name to a key set.
 */
package com.alnobex.distractor.charts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EasyChartViewModel_HiltModules {
  private EasyChartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alnobex.distractor.charts.EasyChartViewModel")
    public abstract ViewModel binds(EasyChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey string above exactly, or the key set and the map disagree.
      return "com.alnobex.distractor.charts.EasyChartViewModel";
    }
  }
}
