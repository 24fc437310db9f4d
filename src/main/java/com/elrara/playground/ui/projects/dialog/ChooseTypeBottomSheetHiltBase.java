/*
 * Connects a bottom-sheet fragment to Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects the CreateProjectChooseTypeBottomSheet subclass
 * once through CreateProjectChooseTypeBottomSheetInjector. The FragmentComponentManager is created
 * lazily and backs both generatedComponent and inject. getContext, onGetLayoutInflater and the
 * default ViewModel factory all return Hilt-aware objects built from the wrapper or the fragment.
 * The wrapper and the injection are each done only on the first attach and reused after that.
 */
package com.elrara.playground.ui.projects.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class ChooseTypeBottomSheetHiltBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the host context becomes null.
     */
    private boolean contextInjected;
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first null check in componentManager sees a fully published
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance = null;
    private boolean injected = false;

    private void initializeComponentContext() {
        // Runs only while no wrapper exists, so the first call fixes both the wrapper and the
        // flag, and later attaches reuse them.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            // The second null check under the lock stops two threads that both saw null from
            // creating two managers.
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
        // With no host context this returns null unless the flag was set when the wrapper was
        // built. In that case the wrapper from the earlier attach is returned, for example after
        // detach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to DefaultViewModelFactories, so the returned
        // factory has it to fall back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag makes repeated onAttach calls inject only once. The cast below assumes this
        // instance is a CreateProjectChooseTypeBottomSheet, and fails with ClassCastException if
        // it is not.
        if (!this.injected) {
            this.injected = true;
            ((CreateProjectChooseTypeBottomSheetInjector) generatedComponent()).injectCreateProjectChooseTypeBottomSheet((CreateProjectChooseTypeBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a re-attach, any existing wrapper must resolve to the same Activity. A different
        // Activity fails this state check before the old wrapper can be reused.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper if it is absent and then injects. On later attaches both steps do
        // nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-Activity check and only builds the wrapper and injects.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component-aware wrapper, so views inflated for this fragment
        // get a context tied to its Hilt component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
