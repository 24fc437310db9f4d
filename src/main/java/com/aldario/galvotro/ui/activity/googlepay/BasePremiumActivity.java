/*
 * Creates the activity's Hilt component manager on first use and hands out its generated
 * component, with Hilt's view model factory wrapped around the default one. Unlike the challenge
 * base activities, it registers no context listener and has no inject(), so nothing here triggers
 * field injection.
 */
package com.aldario.galvotro.ui.activity.googlepay;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt Activity of the onboarding paywall: it has no injected fields, only Hilt's view model
 * factory.
 */
public abstract class BasePremiumActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * It is volatile so that double-checked locking publishes a fully built manager to other
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private monitor for the double-checked creation in getComponentManager().
   */
  private final Object lock = new Object();

  public final ActivityComponentManager getComponentManager() {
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
   * Runs at most once per activity, under the lock, because of the double-checked guard in
   * getComponentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models bound in Hilt are created by Hilt; any other view
    // model falls back to the base factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
