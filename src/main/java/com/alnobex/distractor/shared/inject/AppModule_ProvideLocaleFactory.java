/*
 * Supplies a Locale that AppModule.INSTANCE.provideLocale derives from an Android Context. The
 * context provider is read on every get call.
 */
package com.alnobex.distractor.shared.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class AppModule_ProvideLocaleFactory implements Factory<Locale> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocaleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Locale get() {
    return provideLocale(contextProvider.get());
  }

  public static AppModule_ProvideLocaleFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideLocaleFactory(contextProvider);
  }

  public static Locale provideLocale(Context context) {
    // A null Locale from the module raises an exception here and never reaches the class being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocale(context));
  }
}
