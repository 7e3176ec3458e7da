/*
 * Supplies ReviewHandler instances to Dagger by combining an activity Context with a Play Core
 * ReviewManager, each taken from its own provider.
 */
package com.alnobex.distractor.shared.ui.handlers;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewHandler_Factory implements Factory<ReviewHandler> {
  private final Provider<Context> activityContextProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public ReviewHandler_Factory(Provider<Context> activityContextProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.activityContextProvider = activityContextProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public ReviewHandler get() {
    // The Context provider is read before the ReviewManager provider, and each get() builds a new
    // handler with no caching.
    return newInstance(activityContextProvider.get(), reviewManagerProvider.get());
  }

  public static ReviewHandler_Factory create(Provider<Context> activityContextProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new ReviewHandler_Factory(activityContextProvider, reviewManagerProvider);
  }

  /**
   * Direct construction path that skips the providers, for use when both dependencies are already
   * at hand.
   */
  public static ReviewHandler newInstance(Context activityContext, ReviewManager reviewManager) {
    return new ReviewHandler(activityContext, reviewManager);
  }
}
