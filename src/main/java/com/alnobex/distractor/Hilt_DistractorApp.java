/*
 * Builds the singleton component for the Application and runs its injection before any subclass
 * start-up code. onCreate injects first and then calls Application.onCreate.
 */
package com.alnobex.distractor;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass of DistractorApp: holds the singleton component, built on the first onCreate.
 */
public abstract class Hilt_DistractorApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * ApplicationComponentManager calls this supplier the first time the component is requested and
   * keeps the result, so the graph is built once per process.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDistractorApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DistractorApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so that the singleton component, and the Mobile Ads
    // start-up in its constructor, exist before DistractorApp's own onCreate body runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((DistractorApp_GeneratedInjector) generatedComponent()).injectDistractorApp(UnsafeCasts.<DistractorApp>unsafeCast(this));
    }
  }
}
