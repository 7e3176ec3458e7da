/*
 * Builds the app's object graph as four nested component classes that sit inside each other.
 * SingletonCImpl holds the app-wide providers. ActivityRetainedCImpl and ActivityCImpl are built
 * through their builders for each retained scope and each activity, and a ViewModelCImpl is built
 * for each view model with that view model's SavedStateHandle. Control moves downward: the
 * singleton hands out a retained builder, the retained component hands out an activity builder,
 * and the activity component hands out a view-model builder inside Hilt's factory factory. Every
 * child keeps the one SingletonCImpl and reads its provider fields directly, so all children share
 * its scoped instances.
 */
package com.alnobex.distractor;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.alnobex.distractor.ads.inject.AdMobModule;
import com.alnobex.distractor.ads.inject.AdMobModule_InitializeAdRequestFactory;
import com.alnobex.distractor.ads.inject.AdMobModule_ProvideAdMobBannerIdFactory;
import com.alnobex.distractor.ads.inject.AdMobModule_ProvideAdMobRewardedIdFactory;
import com.alnobex.distractor.ads.ui.AdMobViewModel_Factory;
import com.alnobex.distractor.ads.ui.AdMobViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.charts.ChartsViewModel_Factory;
import com.alnobex.distractor.charts.ChartsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.charts.EasyChartViewModel_Factory;
import com.alnobex.distractor.charts.EasyChartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.charts.HardChartViewModel_Factory;
import com.alnobex.distractor.charts.HardChartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.charts.MediumChartViewModel_Factory;
import com.alnobex.distractor.charts.MediumChartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.firebase.domain.FirebaseRepository;
import com.alnobex.distractor.firebase.inject.FirebaseModule_Companion_GetFirebaseAuthFactory;
import com.alnobex.distractor.firebase.inject.FirebaseModule_Companion_InitializeFirebaseDatabaseFactory;
import com.alnobex.distractor.firebase.repository.FirebaseRepositoryImpl_Factory;
import com.alnobex.distractor.game.endgame.EndGameViewModel_Factory;
import com.alnobex.distractor.game.endgame.EndGameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.game.game.GameViewModel_Factory;
import com.alnobex.distractor.game.game.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.game.story.StoryViewModel_Factory;
import com.alnobex.distractor.game.story.StoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.gemini.domain.GeminiRepository;
import com.alnobex.distractor.gemini.inject.GeminiModule_Companion_ProvideGenerativeModelFactory;
import com.alnobex.distractor.gemini.repository.GeminiRepositoryImpl_Factory;
import com.alnobex.distractor.home.HomeViewModel_Factory;
import com.alnobex.distractor.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.main.MainActivity;
import com.alnobex.distractor.main.MainActivity_MembersInjector;
import com.alnobex.distractor.registration.PhoneViewModel_Factory;
import com.alnobex.distractor.registration.PhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.shared.domain.repository.AppUpdateRepository;
import com.alnobex.distractor.shared.inject.AppModule_ProvideAppUpdateManagerFactory;
import com.alnobex.distractor.shared.inject.AppModule_ProvideApplicationCoroutineScopeFactory;
import com.alnobex.distractor.shared.inject.AppModule_ProvideIODispatcherFactory;
import com.alnobex.distractor.shared.inject.ReviewManagerModule_Companion_ProvideReviewManagerFactory;
import com.alnobex.distractor.shared.repository.update.AppUpdateRepositoryImpl_Factory;
import com.alnobex.distractor.shared.ui.handlers.MusicHandler;
import com.alnobex.distractor.shared.ui.handlers.MusicHandler_Factory;
import com.alnobex.distractor.shared.ui.handlers.ReviewHandler;
import com.alnobex.distractor.shared.ui.handlers.ReviewHandler_Factory;
import com.alnobex.distractor.ship.ShipSelectionViewModel_Factory;
import com.alnobex.distractor.ship.ShipSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alnobex.distractor.tracking.AnalyticsTracker;
import com.alnobex.distractor.tracking.AnalyticsTrackerFacade_Factory;
import com.alnobex.distractor.tracking.firebase.FirebaseAnalyticsTracker;
import com.alnobex.distractor.tracking.firebase.FirebaseAnalyticsTracker_Factory;
import com.alnobex.distractor.tracking.inject.TrackingAnalyticsModule_Companion_ProvideFirebaseAnalyticsInstanceFactory;
import com.alnobex.distractor.username.UsernameViewModel_Factory;
import com.alnobex.distractor.username.UsernameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.ai.client.generativeai.GenerativeModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The component graph, as Dagger would generate it from DistractorApp_HiltComponents. Singleton
 * bindings are wrapped in DoubleCheck once per SingletonCImpl; everything else is built through
 * its factory on each request.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDistractorApp_HiltComponents_SingletonC {
  // Private because the class only holds builder() and the nested types and is never instantiated.
  private DaggerDistractorApp_HiltComponents_SingletonC() {
  }

  // Hilt_DistractorApp calls this; each call returns a new, empty Builder, so nothing is shared
  // between builds.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AdMobModule adMobModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Required before build. It wraps the Application whose context the singleton bindings
     * receive, and checkNotNull rejects null at once rather than at build time.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationContextModule was never set. AdMobModule takes
     * no arguments, so build makes a default one whenever the field is still null.
     */
    public DistractorApp_HiltComponents.SingletonC build() {
      if (adMobModule == null) {
        this.adMobModule = new AdMobModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Building here runs SingletonCImpl's constructor, so both the provider wiring and the
      // Mobile Ads start-up happen inside this call.
      return new SingletonCImpl(adMobModule, applicationContextModule);
    }
  }

  // Handed out by SingletonCImpl.retainedComponentBuilder, one per retained scope. It keeps the
  // singleton so the new component can reach the app-wide providers.
  private static final class ActivityRetainedCBuilder implements DistractorApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public DistractorApp_HiltComponents.ActivityRetainedC build() {
      // If no holder was set, build fails here with IllegalStateException. The component itself is
      // constructed from the singleton alone.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Made by ActivityRetainedCImpl.activityComponentBuilder. It carries both parents so the
  // activity component is created under the retained component that asked for it.
  private static final class ActivityCBuilder implements DistractorApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DistractorApp_HiltComponents.ActivityC build() {
      // activity must be set first; ActivityCImpl turns it into its Context provider.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // ActivityCImpl.getViewModelComponentBuilder makes a new one on every call, so each
  // ViewModelCImpl sees only the SavedStateHandle of the view model being created.
  private static final class ViewModelCBuilder implements DistractorApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DistractorApp_HiltComponents.ViewModelC build() {
      // Both savedStateHandle and viewModelLifecycle must be set before build, or
      // checkBuilderRequirement throws IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, savedStateHandle);
    }
  }

  // Component for a single view model. It adds the SavedStateHandle to the singleton's providers
  // and exposes them as the map that HiltViewModelFactory reads.
  private static final class ViewModelCImpl extends DistractorApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      // InstanceFactory wraps the fixed handle, so every get() returns this same handle.
      // GameViewModel and StoryViewModel receive it through this provider.
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
    }

    /**
     * One entry per view model, under the @StringKey of its BindsModule; unscoped, so each get()
     * builds a new view model.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each factory captures provider fields, not values. View models built later still get the
      // singleton's DoubleCheck instances, while the unscoped bindGeminiRepositoryProvider yields
      // a new GeminiRepository per view model.
      SingletonCImpl s = singletonCImpl;
      // The size hint 12 matches the twelve entries. Each key is a view model's fully qualified
      // class name and must equal a string in getViewModelKeys, because a name in that set with no
      // entry here has no provider.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12)
          .put("com.alnobex.distractor.ads.ui.AdMobViewModel", (Provider) AdMobViewModel_Factory.create(s.initializeAdRequestProvider, s.provideAdMobBannerIdProvider, s.provideAdMobRewardedIdProvider))
          .put("com.alnobex.distractor.charts.ChartsViewModel", (Provider) ChartsViewModel_Factory.create(s.bindAnalyticsTrackerProvider))
          .put("com.alnobex.distractor.charts.EasyChartViewModel", (Provider) EasyChartViewModel_Factory.create(s.provideFirebaseRepositoryProvider, s.bindAnalyticsTrackerProvider))
          .put("com.alnobex.distractor.game.endgame.EndGameViewModel", (Provider) EndGameViewModel_Factory.create(s.provideFirebaseRepositoryProvider))
          .put("com.alnobex.distractor.game.game.GameViewModel", (Provider) GameViewModel_Factory.create(s.provideFirebaseRepositoryProvider, s.bindAnalyticsTrackerProvider, s.bindGeminiRepositoryProvider, savedStateHandleProvider))
          .put("com.alnobex.distractor.charts.HardChartViewModel", (Provider) HardChartViewModel_Factory.create(s.provideFirebaseRepositoryProvider, s.bindAnalyticsTrackerProvider))
          .put("com.alnobex.distractor.home.HomeViewModel", (Provider) HomeViewModel_Factory.create(s.provideFirebaseRepositoryProvider, s.bindAnalyticsTrackerProvider, s.provideAdMobRewardedIdProvider))
          .put("com.alnobex.distractor.charts.MediumChartViewModel", (Provider) MediumChartViewModel_Factory.create(s.provideFirebaseRepositoryProvider, s.bindAnalyticsTrackerProvider))
          .put("com.alnobex.distractor.registration.PhoneViewModel", (Provider) PhoneViewModel_Factory.create(s.provideFirebaseRepositoryProvider))
          .put("com.alnobex.distractor.ship.ShipSelectionViewModel", (Provider) ShipSelectionViewModel_Factory.create())
          .put("com.alnobex.distractor.game.story.StoryViewModel", (Provider) StoryViewModel_Factory.create(s.bindGeminiRepositoryProvider, s.provideFirebaseRepositoryProvider, savedStateHandleProvider))
          .put("com.alnobex.distractor.username.UsernameViewModel", (Provider) UsernameViewModel_Factory.create(s.provideFirebaseRepositoryProvider, s.bindAnalyticsTrackerProvider, s.bindGeminiRepositoryProvider))
          .build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty because none of these view models is created through an assisted factory.
      return Collections.<String, Object>emptyMap();
    }
  }

  // Component for a single activity. It turns the Activity into a Context provider, builds
  // MainActivity's members from it and the singleton's managers, and serves the view-model key set
  // and builder.
  private static final class ActivityCImpl extends DistractorApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private Provider<Context> activityProvider;

    private Provider<AppUpdateRepository> bindAppUpdateRepositoryProvider;

    private Provider<ReviewHandler> reviewHandlerProvider;

    private Provider<MusicHandler> musicHandlerProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(activityParam);
    }

    /**
     * The handlers and the update repository cast their Context to Activity, so they get this
     * activity, not the application.
     */
    private void initialize(final Activity activityParam) {
      // Typed as Context so the factories below, which take a Context provider, accept the
      // activity.
      this.activityProvider = InstanceFactory.<Context>create(activityParam);
      // None of these three providers is DoubleCheck-wrapped, so each get() builds a new object.
      // The AppUpdateManager underneath is the singleton's shared one, while the ReviewManager is
      // new on each get because its singleton provider is unscoped.
      this.bindAppUpdateRepositoryProvider = (Provider) AppUpdateRepositoryImpl_Factory.create(singletonCImpl.provideAppUpdateManagerProvider, activityProvider);
      this.reviewHandlerProvider = ReviewHandler_Factory.create(activityProvider, singletonCImpl.provideReviewManagerProvider);
      this.musicHandlerProvider = MusicHandler_Factory.create(activityProvider);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Each call creates a new members injector from the three providers and sets MainActivity's
      // fields, so every call hands the activity new handler and repository instances.
      MainActivity_MembersInjector.create(bindAppUpdateRepositoryProvider, reviewHandlerProvider, musicHandlerProvider).injectMembers(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set with a new ViewModelCBuilder. Hilt's factory then builds a view-model
      // component only for classes named in the set.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Names of the view models that HiltViewModelFactory builds; any other class goes to the
     * default factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Each KeyModule provide() returns one class name, and the size hint 12 matches the twelve
      // adds. The set must list exactly the keys used in ViewModelCImpl's map.
      return SetBuilder.<String>newSetBuilder(12)
          .add(AdMobViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ChartsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(EasyChartViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(EndGameViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GameViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(HardChartViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MediumChartViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ShipSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(StoryViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(UsernameViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder that is tied only to the singleton. View models therefore
      // never see activity bindings such as activityProvider.
      return new ViewModelCBuilder(singletonCImpl);
    }
  }

  // Component kept across configuration changes. Its single scoped binding is the
  // ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends DistractorApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck makes the lifecycle one object per retained component, so every
      // getActivityRetainedLifecycle call on the same instance returns it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this so the activity component is created under this retained component; the
      // singleton reference is passed along unchanged.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Holds one provider per app-wide binding. The fields are private, but the sibling nested
  // classes read them directly, which is how every child shares the same scoped instances.
  private static final class SingletonCImpl extends DistractorApp_HiltComponents.SingletonC {
    private Provider<FirebaseFirestore> initializeFirebaseDatabaseProvider;

    private Provider<FirebaseAuth> getFirebaseAuthProvider;

    /**
     * One FirebaseRepository for the whole app: nine of the view models share the instance this
     * DoubleCheck holds.
     */
    private Provider<FirebaseRepository> provideFirebaseRepositoryProvider;

    private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    private Provider<CoroutineDispatcher> provideIODispatcherProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsInstanceProvider;

    private Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

    /**
     * Typed as the AnalyticsTracker interface. The facade behind it is built once from the app
     * scope, the IO dispatcher and the Firebase tracker.
     */
    private Provider<AnalyticsTracker> bindAnalyticsTrackerProvider;

    private Provider<GenerativeModel> provideGenerativeModelProvider;

    private Provider<GeminiRepository> bindGeminiRepositoryProvider;

    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    private Provider<ReviewManager> provideReviewManagerProvider;

    private Provider<AdRequest> initializeAdRequestProvider;

    private Provider<String> provideAdMobBannerIdProvider;

    private Provider<String> provideAdMobRewardedIdProvider;

    private SingletonCImpl(AdMobModule adMobModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      // Every provider field is assigned here before the constructor returns, so no child
      // component, which can only be built afterwards, meets a null provider.
      initialize(adMobModuleParam, applicationContextModuleParam);
      // AdMobModule.initializeMobileAds is no provision: it runs once, when the app's component
      // is built (Hilt_DistractorApp.onCreate), before any screen asks for an ad.
      adMobModuleParam.initializeMobileAds(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModuleParam));
    }

    private void initialize(final AdMobModule adMobModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Kept local: the factories that need a Context (analytics, update manager and review
      // manager) capture this provider, and nothing else stores it.
      Provider<Context> applicationContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      // Order matters because each factory captures the provider objects passed to create. A
      // dependency must therefore be assigned before the line that uses it; moving the repository
      // line above the two Firebase lines would hand its factory null providers.
      this.initializeFirebaseDatabaseProvider = DoubleCheck.provider(FirebaseModule_Companion_InitializeFirebaseDatabaseFactory.create());
      this.getFirebaseAuthProvider = DoubleCheck.provider(FirebaseModule_Companion_GetFirebaseAuthFactory.create());
      // The raw Factory cast lets the implementation's factory serve as the provider for the
      // FirebaseRepository interface.
      this.provideFirebaseRepositoryProvider = DoubleCheck.provider((Factory) FirebaseRepositoryImpl_Factory.create(initializeFirebaseDatabaseProvider, getFirebaseAuthProvider));
      this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(AppModule_ProvideApplicationCoroutineScopeFactory.create());
      this.provideIODispatcherProvider = DoubleCheck.provider(AppModule_ProvideIODispatcherFactory.create());
      this.provideFirebaseAnalyticsInstanceProvider = DoubleCheck.provider(TrackingAnalyticsModule_Companion_ProvideFirebaseAnalyticsInstanceFactory.create(applicationContextProvider));
      this.firebaseAnalyticsTrackerProvider = DoubleCheck.provider(FirebaseAnalyticsTracker_Factory.create(provideFirebaseAnalyticsInstanceProvider));
      // Depends on the three lines above it. All three are DoubleCheck-wrapped, so the single
      // facade holds the single scope, dispatcher and Firebase tracker.
      this.bindAnalyticsTrackerProvider = DoubleCheck.provider((Factory) AnalyticsTrackerFacade_Factory.create(provideApplicationCoroutineScopeProvider, provideIODispatcherProvider, firebaseAnalyticsTrackerProvider));
      this.provideGenerativeModelProvider = DoubleCheck.provider(GeminiModule_Companion_ProvideGenerativeModelFactory.create());
      // Unscoped: every get() gives a new GeminiRepositoryImpl, yet all of them share the one
      // GenerativeModel held by the DoubleCheck above.
      this.bindGeminiRepositoryProvider = (Provider) GeminiRepositoryImpl_Factory.create(provideGenerativeModelProvider);
      this.provideAppUpdateManagerProvider = DoubleCheck.provider(AppModule_ProvideAppUpdateManagerFactory.create(applicationContextProvider));
      // Also unscoped, so each ReviewHandler built for an activity gets its own ReviewManager.
      this.provideReviewManagerProvider = ReviewManagerModule_Companion_ProvideReviewManagerFactory.create(applicationContextProvider);
      // The three AdMob bindings come from the same AdMobModule instance that the constructor then
      // passes to initializeMobileAds.
      this.initializeAdRequestProvider = DoubleCheck.provider(AdMobModule_InitializeAdRequestFactory.create(adMobModuleParam));
      this.provideAdMobBannerIdProvider = DoubleCheck.provider(AdMobModule_ProvideAdMobBannerIdFactory.create(adMobModuleParam));
      this.provideAdMobRewardedIdProvider = DoubleCheck.provider(AdMobModule_ProvideAdMobRewardedIdFactory.create(adMobModuleParam));
    }

    @Override
    public void injectDistractorApp(DistractorApp distractorApp) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call; every retained component built from it shares this
      // singleton.
      return new ActivityRetainedCBuilder(this);
    }
  }
}
