/*
 * Builds MusicHandler instances for Dagger from a provider of the activity Context, and resolves
 * that Context again on each get() call.
 */
package com.alnobex.distractor.shared.ui.handlers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicHandler_Factory implements Factory<MusicHandler> {
  private final Provider<Context> activityContextProvider;

  public MusicHandler_Factory(Provider<Context> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public MusicHandler get() {
    // Nothing is cached here: each call asks the provider for a Context and builds a new handler.
    return newInstance(activityContextProvider.get());
  }

  public static MusicHandler_Factory create(Provider<Context> activityContextProvider) {
    return new MusicHandler_Factory(activityContextProvider);
  }

  public static MusicHandler newInstance(Context activityContext) {
    return new MusicHandler(activityContext);
  }
}
