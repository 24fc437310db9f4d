/*
 * Base activity that injects its dependencies as soon as a context exists. The constructor
 * registers a context-available listener, and that listener calls inject(). inject() gets the
 * component from the lazily built ActivityComponentManager, casts it to AllUserPageInjector and
 * fills an AllUserPage. The injected flag limits this to one injection per instance even if the
 * listener fires again. The default view-model factory is replaced by Hilt's activity factory
 * wrapping the normal one.
 */
package com.aldario.galvotro.ui.userList;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseActivity
        extends ComponentActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Lazy initialization of component manager
    private volatile ActivityComponentManager activityComponentManager;
    /**
     * Guards the double-checked creation in componentManager(); the volatile field makes the
     * unlocked read see a fully built manager.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltBaseActivity() {
        super();
        // Registered in the constructor so the listener is already in place when onCreate
        // dispatches context availability.
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // Perform injection for THIS specific activity
                        inject();
                    }
                });
    }

    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        // Override point for custom creation; componentManager() already handles locking and
        // caching.
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // Guards against a second injection if context availability is dispatched more than once.
        if (!injected) {
            injected = true;
            ((AllUserPageInjector) generatedComponent()).injectAllUserPage((AllUserPage) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegate to the componentManager() method
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrap the default factory with Hilt's view model factory
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
