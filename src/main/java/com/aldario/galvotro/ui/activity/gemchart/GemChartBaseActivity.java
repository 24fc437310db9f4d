/*
 * Connects GemChartActivity to Hilt. It lazily creates one ActivityComponentManager, and once the
 * activity's context is available it casts that manager's component to GemChartActivityInjector to
 * fill the activity's fields. Default ViewModel creation also goes through Hilt's activity
 * factory.
 */
package com.aldario.galvotro.ui.activity.gemchart;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt Activity for @GemChartActivity.
 */
public abstract class GemChartBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile lets the double-checked creation below publish a fully built manager without locking
   * on every read.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Guards inject so the fields are filled only once, even if inject runs again.
   */
  private boolean injected = false;

  GemChartBaseActivity() {
    // Registering here makes injection run during creation, before subclass onCreate code after
    // its super call reads the fields.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GemChartActivityInjector) generatedComponent()).injectGemChartActivity((GemChartActivity) UnsafeCasts.<GemChartActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels that Hilt can inject receive their dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
