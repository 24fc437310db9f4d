package com.aldario.galvotro.ui.activity.googlepay;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that injects its fields through the activity component before the subclass uses
 * them; the subclass must be a PremiumPage, or the cast in injectOnce fails.
 */
public abstract class PremiumPageBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  PremiumPageBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from the context-available callback, so injected fields are set during
    // super.onCreate and must not be read before it.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Provides the component manager which is used to create the activity component.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double checked locking
    if (componentManager == null) {
      // The volatile field plus the second null check under the lock ensure only one manager is
      // ever created.
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the hilt component manager. Override this method if you don't want to use the
   * default implementation.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  // Injects the activity the first time a context becomes available.
  protected void injectOnce() {
    // The flag keeps a second context-available callback from injecting again; it is not
    // synchronized, so this relies on the callback running on one thread.
    if (!injected) {
      injected = true;
      PremiumPageInjector injector  =
          ((PremiumPageInjector) generatedComponent());
      // Unwraps this through UnsafeCasts.unsafeCast before casting, so the injector receives the PremiumPage
      // instance.
      PremiumPage activity = ((PremiumPage) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      injector.injectPremiumPage(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-aware view models resolve through this activity, with the
    // superclass factory as the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
