/*
 * Base activity that injects ExamCongratesActivity through Hilt once the activity has a context.
 * The context-available listener is registered from the constructor, so the listener exists before
 * any context arrives. The component comes from an ActivityComponentManager that is created lazily
 * and shared between threads. The default ViewModel factory is replaced by Hilt's activity factory
 * wrapping the inherited one.
 */
package com.aldario.galvotro.ui.certificate_exam;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;


public abstract class BaseExamCongratesActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set before the injector runs, so even a repeated listener callback injects the fields only
     * once.
     */
    private boolean injected = false;
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object lock = new Object();

    BaseExamCongratesActivity() {
        registerContextListener();
    }


    /**
     * The lock is taken only while the volatile field is still null. The inner check ensures two
     * racing callers end up with the same manager instance.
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


    /**
     * The component must implement ExamCongratesInjector, and this object must really be an
     * ExamCongratesActivity, or the casts throw.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ExamCongratesInjector) generatedComponent()).injectExamCongratesActivity(
                    ((ExamCongratesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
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
     * Wraps the inherited default factory rather than replacing it, passing it to Hilt's activity
     * factory as the delegate.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
