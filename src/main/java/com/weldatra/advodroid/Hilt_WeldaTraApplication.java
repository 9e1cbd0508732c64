package com.weldatra.advodroid;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class.
 */
public abstract class Hilt_WeldaTraApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The component is built the first time generatedComponent() is called, not when the application
   * object is constructed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerWeldaTraApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WeldaTraApplication.this))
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

  /**
   * Injection runs here, before super.onCreate(). A subclass must call this method before it uses
   * any injected field.
   */
  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // WeldaTraApplication extends Hilt_WeldaTraApplication
    ((WeldaTraApplication_GeneratedInjector) generatedComponent()).injectWeldaTraApplication(UnsafeCasts.<WeldaTraApplication>unsafeCast(this));
    super.onCreate();
  }
}
