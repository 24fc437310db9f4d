package com.aldario.galvotro.forum.ui.reply;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class used by Hilt to do field injection in {@link PostDetailsActivity}.
 */
public abstract class PostDetailsHiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Component holder that provides the instance of the dagger component and manages its creation.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Lock to protect the creation of {@link #componentManager}.
     */
    private final Object componentLock = new Object();
    /**
     * Guards injectOnce so the activity is injected at most once even if the context listener
     * fires again.
     */
    private boolean injected = false;

    /**
     * The listener is registered in the constructor so injection runs before any subclass
     * lifecycle code reads injected fields.
     */
    PostDetailsHiltActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Inject as soon as a context is available.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectOnce();
                    }
                });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check stops two threads both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to wrap the
     * component manager to provide additional decoration.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Sets the flag before injecting, so a repeat call returns early; the cast assumes the
     * generated component implements PostDetailsInjector.
     */
    protected void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;
        ((PostDetailsInjector) generatedComponent())
                .inject(((PostDetailsActivity) UnsafeCasts.unsafeCast(this)));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
