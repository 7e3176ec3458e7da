/*
 * Dagger factory for the IO CoroutineDispatcher. get() and provideIODispatcher() call
 * AppModule.INSTANCE and throw on a null result, while create() returns the one lazily built
 * instance held by InstanceHolder.
 */
package com.alnobex.distractor.shared.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static AppModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIODispatcher());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideIODispatcherFactory INSTANCE = new AppModule_ProvideIODispatcherFactory();
  }
}
