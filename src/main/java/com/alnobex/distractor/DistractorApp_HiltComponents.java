/*
 * Declares the four component types as abstract classes, each marked with its scope and
 * implementing the entry-point interfaces that Hilt's managers cast to. Hilt_DistractorApp casts
 * the singleton to DistractorApp_GeneratedInjector to run its injection. ActivityC implements
 * MainActivity_GeneratedInjector, whose injectMainActivity ActivityCImpl fills in. Each nested
 * Builder interface is what the parent component hands out, and the builder classes in
 * DaggerDistractorApp_HiltComponents_SingletonC implement them.
 */
package com.alnobex.distractor;

import com.alnobex.distractor.main.MainActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The app's Hilt components: SingletonC > ActivityRetainedC > ActivityC, and ViewModelC under
 * ActivityRetainedC. DaggerDistractorApp_HiltComponents_SingletonC implements them.
 */
public final class DistractorApp_HiltComponents {
  /**
   * Only a namespace for the nested component types; it is never instantiated.
   */
  private DistractorApp_HiltComponents() {
  }

  /**
   * ApplicationContextModule, AdMobModule, FirebaseModule, GeminiModule, AppModule,
   * ReviewManagerModule, TrackingAnalyticsModule.
   */
  @Singleton
  public abstract static class SingletonC implements DistractorApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * ActivityRetainedLifecycle.
   */
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Implemented by ActivityRetainedCBuilder, whose build throws unless a SavedStateHandleHolder
     * was set.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The Activity as Context, ActivityModule and the view-model KeyModules.
   */
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    /**
     * Implemented by ActivityCBuilder; the Activity set on it becomes the activity component's
     * Context.
     */
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * SavedStateHandle, ViewModelLifecycle and the view-model BindsModules.
   */
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Implemented by ViewModelCBuilder. A new one is used for each view model, so this scope
     * covers exactly one view model.
     */
    public interface Builder extends ViewModelComponentBuilder {
    }
  }
}
