/*
 * Supplies a Play Core ReviewManager to Dagger by passing a Context from the stored provider to
 * ReviewManagerModule.Companion.provideReviewManager. Each get call reads the context and calls
 * the module again.
 */
package com.alnobex.distractor.shared.inject;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewManagerModule_Companion_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  public ReviewManagerModule_Companion_ProvideReviewManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(contextProvider.get());
  }

  public static ReviewManagerModule_Companion_ProvideReviewManagerFactory create(
      Provider<Context> contextProvider) {
    return new ReviewManagerModule_Companion_ProvideReviewManagerFactory(contextProvider);
  }

  /**
   * Lets callers that already hold a context get a manager without a provider.
   */
  public static ReviewManager provideReviewManager(Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ReviewManagerModule.Companion.provideReviewManager(context));
  }
}
