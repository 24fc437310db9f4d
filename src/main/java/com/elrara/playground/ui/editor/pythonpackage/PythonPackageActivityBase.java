/*
 * Hilt base class for PythonPackageActivity. It lazily creates one ActivityComponentManager,
 * injects the activity once a context becomes available, and routes the default ViewModel factory
 * through Hilt. Injection reaches the manager through generatedComponent() and componentManager(),
 * so whichever path runs first creates the manager. The component it produces must implement
 * PythonPackageActivityInjector.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class PythonPackageActivityBase extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Declared volatile so that the unlocked read in componentManager sees a fully constructed
   * manager once another thread has set it.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  /**
   * Dedicated monitor for creating the manager, kept separate from the activity itself.
   */
  private final Object lock = new Object();
  /**
   * Set on the first inject, so later context callbacks or explicit calls do not inject again.
   */
  private boolean injected = false;

  PythonPackageActivityBase() {
    // The listener is registered in the constructor so it is already in place when the context is
    // attached.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this activity. Subclasses can override to provide custom
   * implementations.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the injector call, so if injection throws it is not attempted again.
    if (!injected) {
      injected = true;
      PythonPackageActivityInjector instanceBase =
          ((PythonPackageActivityInjector) generatedComponent());
      // UnsafeCasts.unsafeCast does not check the type, but the assignment does: any subclass that
      // is not a PythonPackageActivity throws ClassCastException here.
      PythonPackageActivity parameterActivity = (PythonPackageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);

      // Simply call auto-generated code Hilt provides
      instanceBase.injectPythonPackageActivity(parameterActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Forces manager creation on first use, so calling this before inject also works.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this activity and the superclass default factory to Hilt's DefaultViewModelFactories
    // and returns the factory it builds.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
