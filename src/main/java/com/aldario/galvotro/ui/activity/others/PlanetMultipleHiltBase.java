/*
 * Hooks the PlanetMultipleModule activity into the shared component. The constructor registers a
 * context listener, and that listener calls injectOnce. injectOnce gets the component through
 * getComponentManager, which builds an ActivityComponentManager on first use. It casts the
 * component to PlanetModuleListener and calls onPlanetSelected with this activity cast to
 * PlanetMultipleModule. getDefaultViewModelProviderFactory wraps the superclass factory with
 * Hilt's activity factory.
 */
package com.aldario.galvotro.ui.activity.others;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PlanetMultipleHiltBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Read without the lock on the fast path, so volatile is what keeps that read consistent with
     * the locked write.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    PlanetMultipleHiltBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    /**
     * Returns the same manager on every call; the first caller creates it under the lock.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectOnce() {
        // Only the first call goes past this check, so onPlanetSelected runs once per activity
        // instance.
        if (injected == false) {
            injected = true;
            ((PlanetModuleListener) generatedComponent()).onPlanetSelected((PlanetMultipleModule) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that Hilt does not
        // build.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
