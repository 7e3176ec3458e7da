/*
 * Registers MediumChartViewModel for Hilt view-model lookup: BindsModule places the instance in a
 * map under its class name, and KeyModule adds the same name to a set of keys.
 */
package com.alnobex.distractor.charts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediumChartViewModel_HiltModules {
  private MediumChartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alnobex.distractor.charts.MediumChartViewModel")
    public abstract ViewModel binds(MediumChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey string above character for character, or the key set and the map
      // disagree.
      return "com.alnobex.distractor.charts.MediumChartViewModel";
    }
  }
}
