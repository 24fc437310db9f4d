/*
 * Gives BadgeShareDialog its Hilt wiring. Either onAttach overload first builds the context
 * wrapper, once, from the attach context. It then runs inject(), which casts the generated
 * component to BadgeShareDialogListener and hands it this fragment. getContext() returns that
 * wrapper instead of the raw context, and onGetLayoutInflater clones the inflater onto a Hilt-made
 * wrapper, so code asking the fragment for a context or inflater gets a wrapper. The component
 * manager is built lazily and shared by all calls.
 */
package com.aldario.galvotro.ui.activity.challenge;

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
 * The Hilt DialogFragment of the badge share dialog: it is injected when attached, and can be
 * closed from its content.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManagerCache;
    /**
     * False until the first attach reads it; while false, getContext() returns null whenever the
     * fragment has no host context.
     */
    private boolean disableGetContextFix;
    private final Object lock = new Object();
    private boolean injected = false;

    BaseDialogFragment() {}

    /**
     * The wrapper and the flag are computed once, from the context the fragment was first attached
     * with.
     */
    private void initializeComponentContext() {
        // Guarded on contextWrapper alone, so a later attach with another context keeps the first
        // wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked creation: the volatile cache makes the unlocked read see a fully built
     * manager, and the lock ensures one manager per fragment.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Example: after detach, super.getContext() is null; with the flag true, the stale wrapper
     * from the first attach is still returned, since nothing clears it.
     */
    @Override
    public Context getContext() {
        // Before attachment, null is returned unless the flag turns off this behaviour.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The guard makes injection run once even though both onAttach overloads call it.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BadgeShareDialogListener) generatedComponent()).injectBadgeShareDialog(UnsafeCasts.<BadgeShareDialog>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must be to the activity the existing wrapper was built from; the first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around this inflater, separate from contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Closes the dialog, as its content's dismiss action asks. */
    public final void dismissDialog() {
        dismiss();
    }
}
