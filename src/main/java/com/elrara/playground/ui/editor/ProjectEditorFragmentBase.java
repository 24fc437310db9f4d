/*
 * Wires the editor fragment into Hilt. On attach it wraps the host context and injects the
 * fragment once through the generated component. The component manager is created lazily and
 * cached. getContext, the layout inflater and the ViewModel factory each hand out Hilt-aware
 * versions, so views and ViewModels created through the fragment can be injected.
 */
package com.elrara.playground.ui.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class that sets up dependency injection for ProjectEditorFragment.
public abstract class ProjectEditorFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injector runs, so repeated onAttach calls inject only once.
     */
    private boolean injected = false;

    private ContextWrapper componentContext;

    /**
     * Holds whether the get-context fix is disabled; when it is true, getContext keeps returning
     * the cached wrapper even after the base context becomes null.
     */
    private boolean fragmentContextFlag;

    ProjectEditorFragmentBase() {
        super();
    }

    ProjectEditorFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, this returns null, as a detached Fragment
        // would.
        if (super.getContext() == null && !fragmentContextFlag) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper is built once and reused, so later attachments keep the first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Clones the inflater with a context wrapper tied to this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the message when the fragment is reattached to a different activity than the
        // one the cached wrapper points to, because that wrapper and its component belong to the
        // old host.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }

        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProjectEditorFragmentInjector) generatedComponent())
                    .injectProjectEditorFragment((ProjectEditorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build ViewModels requested from this fragment,
        // falling back to the standard factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
