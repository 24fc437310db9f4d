/*
 * Base activity that performs Hilt field injection for PlanetViewPager. Its constructor adds an
 * OnContextAvailableListener, so inject runs when the activity gets its context. inject then
 * obtains the component through componentManager, casts it to PlanetViewPagerInjector and passes
 * this activity to it. getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's
 * activity factory.
 */
package com.aldario.galvotro.viewpager;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_PlanetViewPager extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager; volatile makes the unlocked null check see a completely
     * built object.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * A private lock object keeps the creation from sharing the activity's own monitor.
     */
    private final Object lock = new Object();

    /**
     * Set before the injector call, so inject does its work at most once per instance.
     */
    private boolean injected = false;

    Hilt_PlanetViewPager() {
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
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PlanetViewPagerInjector) generatedComponent())
                    .inject((PlanetViewPager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
