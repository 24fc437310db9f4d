/*
 * Base activity for AchievementPage that ties dependency injection to the activity lifecycle. The
 * constructor registers a context listener, and that listener calls inject(). inject() gets the
 * component from a lazily built ActivityComponentManager and passes this instance, cast to
 * AchievementPage, to AchievementPageInjector. ViewModel creation is routed through Hilt's
 * activity factory.
 */
package com.aldario.galvotro.ui.activity.user.Achievement;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AchievementPageBaseActivity
        extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built at most once by componentManager(); volatile so a thread that skips the lock still
     * sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    AchievementPageBaseActivity() {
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

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null)
            synchronized (componentManagerLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the page only once, when its context becomes available.
    protected void inject() {
        // The flag is set before the injector call, so a later context notification does nothing;
        // the AchievementPage cast throws if another subclass extends this class.
        if (!injected) {
            injected = true;
            ((AchievementPageInjector) generatedComponent()).inject((AchievementPage) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels with @Inject constructors get their
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private boolean injected = false;
}
