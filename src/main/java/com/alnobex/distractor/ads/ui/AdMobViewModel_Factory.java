/*
 * Builds AdMobViewModel instances from three providers: one for the AdRequest and two for String
 * ids. On every call, get() pulls a fresh value from each provider and passes them to newInstance,
 * so the view model receives plain values and never the providers themselves.
 */
package com.alnobex.distractor.ads.ui;

import com.google.android.gms.ads.AdRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdMobViewModel_Factory implements Factory<AdMobViewModel> {
  private final Provider<AdRequest> adRequestProvider;

  /**
   * Both String providers share one type, so only their order in the constructor, create() and
   * newInstance keeps the banner id and the rewarded id from being swapped.
   */
  private final Provider<String> adMobBottomBannerIdProvider;

  private final Provider<String> adMobRewardedIdProvider;

  public AdMobViewModel_Factory(Provider<AdRequest> adRequestProvider,
      Provider<String> adMobBottomBannerIdProvider, Provider<String> adMobRewardedIdProvider) {
    this.adRequestProvider = adRequestProvider;
    this.adMobBottomBannerIdProvider = adMobBottomBannerIdProvider;
    this.adMobRewardedIdProvider = adMobRewardedIdProvider;
  }

  @Override
  public AdMobViewModel get() {
    return newInstance(adRequestProvider.get(), adMobBottomBannerIdProvider.get(), adMobRewardedIdProvider.get());
  }

  public static AdMobViewModel_Factory create(Provider<AdRequest> adRequestProvider,
      Provider<String> adMobBottomBannerIdProvider, Provider<String> adMobRewardedIdProvider) {
    return new AdMobViewModel_Factory(adRequestProvider, adMobBottomBannerIdProvider, adMobRewardedIdProvider);
  }

  public static AdMobViewModel newInstance(AdRequest adRequest, String adMobBottomBannerId,
      String adMobRewardedId) {
    return new AdMobViewModel(adRequest, adMobBottomBannerId, adMobRewardedId);
  }
}
