/*
 * Fills three fields of a MainActivity: an AppUpdateRepository, a ReviewHandler and a
 * MusicHandler. injectMembers takes one value from each stored provider and passes it to a
 * matching static method that assigns the field directly. The static methods can also be called on
 * their own with values already at hand.
 */
package com.alnobex.distractor.main;

import com.alnobex.distractor.shared.domain.repository.AppUpdateRepository;
import com.alnobex.distractor.shared.ui.handlers.MusicHandler;
import com.alnobex.distractor.shared.ui.handlers.ReviewHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  private final Provider<ReviewHandler> reviewHandlerProvider;

  private final Provider<MusicHandler> musicHandlerProvider;

  public MainActivity_MembersInjector(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider,
      Provider<ReviewHandler> reviewHandlerProvider,
      Provider<MusicHandler> musicHandlerProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
    this.reviewHandlerProvider = reviewHandlerProvider;
    this.musicHandlerProvider = musicHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider,
      Provider<ReviewHandler> reviewHandlerProvider,
      Provider<MusicHandler> musicHandlerProvider) {
    return new MainActivity_MembersInjector(appUpdateRepositoryProvider, reviewHandlerProvider, musicHandlerProvider);}

  /**
   * Fields are set in a fixed order: update repository, then review handler, then music handler.
   * Each provider is asked once per call, so injecting the same activity twice overwrites all
   * three fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAppUpdateRepository(instance, appUpdateRepositoryProvider.get());
    injectReviewHandler(instance, reviewHandlerProvider.get());
    injectMusicHandler(instance, musicHandlerProvider.get());
  }

  public static void injectAppUpdateRepository(MainActivity instance,
      AppUpdateRepository appUpdateRepository) {
    // The field is written directly, so it must be visible from this package and not private.
    instance.appUpdateRepository = appUpdateRepository;
  }

  public static void injectReviewHandler(MainActivity instance, ReviewHandler reviewHandler) {
    instance.reviewHandler = reviewHandler;
  }

  public static void injectMusicHandler(MainActivity instance, MusicHandler musicHandler) {
    instance.musicHandler = musicHandler;
  }
}
