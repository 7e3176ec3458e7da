/*
 * Registers UsernameViewModel with Hilt through two Dagger modules: BindsModule puts it into a
 * ViewModel map under its class-name key, and KeyModule adds that same key to a set of strings.
 */
package com.alnobex.distractor.username;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsernameViewModel_HiltModules {
  private UsernameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alnobex.distractor.username.UsernameViewModel")
    public abstract ViewModel binds(UsernameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey in BindsModule.
      return "com.alnobex.distractor.username.UsernameViewModel";
    }
  }
}
