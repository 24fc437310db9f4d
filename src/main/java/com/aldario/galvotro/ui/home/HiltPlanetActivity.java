/*
 * Activity base that lazily builds an ActivityComponentManager and injects members once the
 * activity's context becomes available. The constructor registers a context listener. When that
 * listener fires, injectPlanetFragment casts the component to PlanetFragmentInjector and hands it
 * this activity, cast to PlanetFragment. The injected flag limits injection to a single run, and
 * the default ViewModel factory is wrapped with the activity factory from
 * DefaultViewModelFactories.
 */
package com.aldario.galvotro.ui.home;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPlanetActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    // Created lazily on first use.
    private volatile ActivityComponentManager componentManager;

    /**
     * Monitor guarding creation of componentManager.
     */
    private final Object lock = new Object();


    /**
     * Set before injecting, so a repeated context callback does not inject a second time.
     */
    private boolean injected = false;

    HiltPlanetActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectPlanetFragment();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile read avoids locking once the manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Creates the manager that holds this activity's component
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectPlanetFragment() {
        if (!injected) {
            injected = true;
            ((PlanetFragmentInjector) generatedComponent()).injectFragment((PlanetFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    // Returns the component held by the component manager.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
