/*
 * Hilt base activity that injects PlanetMultipleModuleListViewPager once its context becomes
 * available. The constructor registers a listener that calls inject. inject lazily builds the
 * ActivityComponentManager, casts its component to PlanetMultipleModuleListViewPagerInjector and
 * injects this activity. ViewModels requested without an explicit factory go through Hilt's
 * activity factory, layered over the default one.
 */
package com.aldario.galvotro.viewpager;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_PlanetMultipleModuleListViewPager extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Guards inject so that a second context-available callback does not inject again.
     */
    private boolean injected = false;

    Hilt_PlanetMultipleModuleListViewPager() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // Subclasses can override createComponentManager to change what is built here;
                    // it runs at most once per activity.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PlanetMultipleModuleListViewPagerInjector) generatedComponent())
                    .inject((PlanetMultipleModuleListViewPager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
