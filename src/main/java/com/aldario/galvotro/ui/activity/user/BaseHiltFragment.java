/*
 * Gives a dialog fragment Hilt injection: on attach it wraps the host context in a Hilt context
 * wrapper and injects the instance once through the generated component. getContext, both onAttach
 * overloads and the layout inflater share that one wrapper, so views inflated by subclasses see
 * the same component-aware context. The component manager is created lazily and cached across
 * threads. Injection happens in onAttach, so injected members are unset before the fragment is
 * attached.
 */
package com.aldario.galvotro.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base fragment that injects {@link AchievementDetails} when it is attached.
 */
public abstract class BaseHiltFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    // Cache ContextWrapper (Hilt Android Context)
    private ContextWrapper componentContext;
    // Whether Hilt's getContext() fix is disabled; if so, getContext() keeps returning the wrapper after detach.
    private boolean contextInitialized;
    // Cache the component manager when requested multiple times
    private volatile FragmentComponentManager componentManagerCache;
    // Lock used to get the component manager
    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to at most once per instance, even when both onAttach overloads run during
     * one attach.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    BaseHiltFragment() {
        super();
    }

    BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only on the first call and keeps it afterwards. It reads
     * super.getContext(), so it must run while the fragment is attached.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), BaseHiltFragment.this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the ComponentManager which is scoped to this BaseHiltFragment
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the cache is set, and the
        // second check stops two threads from each creating a manager.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Create the ComponentManager used to access the Component.
     */
    protected FragmentComponentManager createComponentManager() {
        // Overridable so a subclass can supply its own manager; componentManager calls it at most
        // once per instance.
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the generated Hilt component for this fragment; equivalent to
     * {@code componentManager().generatedComponent()}.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // When detached with the fix enabled, return null like a plain fragment. With the fix
        // disabled, fall through and return the cached wrapper even after detach.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory with Hilt's, so ViewModels requested without an
        // explicit factory go through the component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // A component that does not implement this injector interface throws
            // ClassCastException here.
            AchievementDetailsInjector injector = ((AchievementDetailsInjector) generatedComponent());
            injector.injectAchievementDetails((AchievementDetails) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The wrapper is cached, so re-attaching to a different activity would keep the old one;
        // the check fails then. On the first attach the wrapper is null and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so inflated views resolve their context to this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
