/*
 * Supplies Hilt's activity component to its subclass and injects that subclass once. The component
 * manager is created on first request under a lock. The constructor registers a listener that
 * injects members when the activity's context becomes available during onCreate. View models get
 * Hilt's factory wrapped around the default one.
 */
package com.aldario.galvotro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();

    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    BaseActivity() {
        addContextListener();
    }

    /**
     * The first null check avoids locking once the manager exists, and the second, inside the
     * lock, stops two threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private boolean injected = false;

    // Runs the member injection for MainActivity only once.
    protected void injectActivity() {
        // The flag keeps a repeated context-available callback from injecting twice, and the cast
        // requires the concrete activity to be a MainActivity.
        if (!injected) {
            injected = true;
            MainActivityInjector activityComponent = (MainActivityInjector) generatedComponent();

            activityComponent.injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
