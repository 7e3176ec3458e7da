/*
 * Registers PhoneViewModel with Hilt. BindsModule maps its fully qualified class name to the view
 * model as a ViewModel, and KeyModule adds the same name to a set of strings.
 */
package com.alnobex.distractor.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneViewModel_HiltModules {
  private PhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.alnobex.distractor.registration.PhoneViewModel")
    public abstract ViewModel binds(PhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.alnobex.distractor.registration.PhoneViewModel";
    }
  }
}
