/*
 * Builds AppUpdateRepositoryImpl instances from an AppUpdateManager and a Context, each taken from
 * a provider stored at construction. Every get call reads both providers, manager first, and
 * constructs a new repository. newInstance does the same with values already at hand.
 */
package com.alnobex.distractor.shared.repository.update;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateRepositoryImpl_Factory implements Factory<AppUpdateRepositoryImpl> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<Context> contextProvider;

  public AppUpdateRepositoryImpl_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<Context> contextProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateRepositoryImpl get() {
    // Arguments must follow the constructor's order: the manager, then the context.
    return newInstance(appUpdateManagerProvider.get(), contextProvider.get());
  }

  public static AppUpdateRepositoryImpl_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider, Provider<Context> contextProvider) {
    return new AppUpdateRepositoryImpl_Factory(appUpdateManagerProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a repository without providers.
   */
  public static AppUpdateRepositoryImpl newInstance(AppUpdateManager appUpdateManager,
      Context context) {
    return new AppUpdateRepositoryImpl(appUpdateManager, context);
  }
}
