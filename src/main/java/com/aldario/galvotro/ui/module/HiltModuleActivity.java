/*
 * Forms the Hilt-aware activity base. The constructor registers a context listener; when it fires,
 * inject asks the generated component to inject this instance as a ModulePage. generatedComponent
 * always goes through componentManager, so the first call builds the manager. The default
 * ViewModel factory is routed through Hilt's activity factory. Because inject casts this to
 * ModulePage, a subclass other than ModulePage fails at injection with a ClassCastException.
 */
package com.aldario.galvotro.ui.module;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class of ModulePage: owns the component manager and injects the page once a context is available.
public abstract class HiltModuleActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile is what makes the double-checked locking below publish a fully built manager to
     * other threads.
     */
    private volatile ActivityComponentManager hiltComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a second context-available event does not inject the page twice.
     */
    private boolean injected = false;

    HiltModuleActivity() {
        // Registered during construction so the listener is already in place when the context
        // arrives.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltModuleActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {

        if (hiltComponentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }

        return hiltComponentManager;
    }

    /**
     * Subclasses may override this to supply a different manager; it is called once, under the
     * lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ModuleComponent) generatedComponent())
                    .injectModulePage((ModulePage) UnsafeCasts.unsafeCast(this));
        }
    }


    /**
     * Retrieves the component from the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited default factory to Hilt's activity factory together with this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
