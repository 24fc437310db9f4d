package com.aldario.galvotro.ui.home;

import android.content.Context;

import androidx.appcompat.app.d_2;
import androidx.lifecycle.n1_2;

/**
 * Base activity that builds its injection component lazily and injects members once its context
 * becomes available.
 */
public abstract class HiltPlanetActivity extends d_2 implements zp.b_2 {
    // Created lazily on first use.
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object lock = new Object();


    private boolean injected = false;

    HiltPlanetActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Injection is deferred until a context exists, because the component cannot be built
        // earlier.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                injectPlanetFragment();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking: the volatile field plus the lock ensure the manager is created
        // only once across threads.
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
    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void injectPlanetFragment() {
        // The flag guards against a second injection if the listener fires again.
        if (!injected) {
            injected = true;
            ((PlanetFragmentInjector) generatedComponent()).injectFragment((PlanetFragment)zp.d_2.a(this));
        }

    }

    // Returns the component held by the component manager.
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public n1_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
