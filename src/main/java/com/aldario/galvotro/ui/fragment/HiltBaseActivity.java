/*
 * A Hilt activity base that lazily builds an ActivityComponentManager and injects itself once as a
 * Settings instance. Injection is triggered by a context-available listener registered in the
 * constructor. ViewModels are created through a factory that Hilt wraps around the default one.
 */
package com.aldario.galvotro.ui.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * This field is volatile so the double-checked locking in getComponentManager publishes a
     * fully built manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerField;
    private final Object lock = new Object();
    /**
     * This flag guards inject so that repeated context callbacks inject only once.
     */
    private boolean injected = false;

    HiltBaseActivity() {
        // The listener is registered at construction so injection runs as soon as the activity's
        // context becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBaseActivity.this.inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The first check avoids taking the lock once the manager exists. The second check, inside
        // the lock, stops two threads from both creating one.
        if (this.componentManagerField == null) {
            synchronized (this.lock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        // The cast to Settings means only an instance of Settings can be injected; any other
        // subclass would fail the cast here.
        if (!this.injected) {
            this.injected = true;
            ((SettingsInjector) generatedComponent()).injectSettings((Settings) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass's default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
