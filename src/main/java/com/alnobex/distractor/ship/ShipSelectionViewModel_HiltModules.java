/*
 * Registers ShipSelectionViewModel with Hilt using two Dagger modules: one binds it into a
 * ViewModel map, and the other adds the same key string to a set.
 */
package com.alnobex.distractor.ship;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShipSelectionViewModel_HiltModules {
  private ShipSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alnobex.distractor.ship.ShipSelectionViewModel")
    public abstract ViewModel binds(ShipSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey used in binds, because both name the same ViewModel.
      return "com.alnobex.distractor.ship.ShipSelectionViewModel";
    }
  }
}
