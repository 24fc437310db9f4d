/*
 * Provides Hilt injection for the leaderboard page activity. A lazily built component manager
 * creates the activity component, and the page's fields are injected once, as soon as a context is
 * available. Default view model creation also goes through Hilt's activity factory.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class LeaderBoardPageBaseActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    LeaderBoardPageBaseActivity() {
        // Registering in the constructor makes injection run early in the activity's creation,
        // before code that reads the injected fields.
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                LeaderBoardPageBaseActivity.this.injectIfNeeded();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once the
        // manager is set, and the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        // The flag makes injection run at most once, even if the context listener fires again.
        if (!this.injected) {
            this.injected = true;
            ((LeaderBoardPageComponent) generatedComponent()).injectLeaderBoardPage((LeaderBoardPage) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory, so view models are created through Hilt and
        // other cases fall back to that factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
