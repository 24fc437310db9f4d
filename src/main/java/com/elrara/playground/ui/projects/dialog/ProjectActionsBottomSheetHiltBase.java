/*
 * Connects the project-actions bottom sheet to Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects the ProjectBottomSheetActions subclass once through
 * ProjectBottomSheetActionsInjector. A lazily created FragmentComponentManager backs both
 * generatedComponent and inject. getContext, onGetLayoutInflater and the default ViewModel factory
 * return Hilt-aware objects, and the wrapper and injection are each done only on the first attach.
 */
package com.elrara.playground.ui.projects.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class ProjectActionsBottomSheetHiltBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext still
     * returns the wrapper after the host context goes null.
     */
    private boolean contextInjected;
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in componentManager never sees a partly built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance = null;
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds anything. The wrapper and the flag then stay fixed for the
        // fragment's lifetime.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            // The second null check under the lock keeps concurrent first callers from building
            // two managers.
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when there is no host context and the flag was false at wrapper creation.
        // Otherwise it returns the existing wrapper, for example after detach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to DefaultViewModelFactories, so the returned
        // factory has it to fall back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag limits injection to the first attach. The cast below assumes this is a
        // ProjectBottomSheetActions, and otherwise throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ProjectBottomSheetActionsInjector) generatedComponent()).injectProjectBottomSheetActions((ProjectBottomSheetActions) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the same Activity as this attach. Otherwise the state
        // check fails instead of reusing a wrapper tied to an old Activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both steps do nothing on later attaches, because the wrapper and the injected flag are
        // already set.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload omits the same-Activity check.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-aware wrapper, so views inflated here resolve to
        // this fragment's Hilt component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
