/*
 * Injection follows a fixed path. The constructor registers a context listener, and the listener
 * calls inject(). inject() calls generatedComponent(), which builds the component manager on first
 * use, then casts the component to ForumInjector and passes this activity to injectForumActivity.
 * Injected fields are set only after that callback, so they are unset while the constructor runs.
 */
package com.aldario.galvotro.forum.ui.forum;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base of ForumActivity: builds the component lazily and injects once a context is available.
public abstract class ForumActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    /**
     * A private lock object, so code outside this class cannot hold the lock and block creation.
     */
    private final Object componentLock = new Object();
    /**
     * Not reset anywhere, so an activity instance is injected at most once.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    ForumActivityBase() {
        // Registered in the constructor so injection runs when the context becomes available,
        // before any injected field is read.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The call goes through the overridable inject(), so a subclass override runs
                // here.
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the first check skip the lock, and the
        // second check inside the lock ensures only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        // A subclass may return its own manager. Because of the lock in getComponentManager, this
        // runs at most once per activity.
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag keeps a second context callback from injecting twice.
        if (!this.injected) {
            // The flag is set before the injection call, so an injection that throws is not
            // retried by a later callback.
            this.injected = true;
            ((ForumInjector) generatedComponent()).injectForumActivity((ForumActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
