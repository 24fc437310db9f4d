/*
 * A Hilt dialog-fragment base that supplies a component manager and a wrapped context, then
 * injects itself once as a PythonCertificateDialog. On attach it builds the ContextWrapper from
 * the host context, reads the get-context flag and runs inject. getContext and the layout inflater
 * both hand out wrapped contexts instead of the raw host one. The component manager is created
 * lazily under a lock.
 */
package com.aldario.galvotro.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * The wrapper is created on the first attach from super.getContext() and then kept, so a later
     * attach reuses it.
     */
    private ContextWrapper contextWrapper;
    /**
     * This field is volatile for the double-checked locking in componentManager.
     */
    private volatile FragmentComponentManager componentManagerCache;
    /**
     * The flag stays false until initializeComponentContext reads it on the first attach.
     */
    private boolean disableGetContextFix;
    private final Object lock = new Object();
    private boolean injected = false;

    HiltBaseFragment() {}

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null. Before the first attach this returns null.
        // Afterwards it returns the cached wrapper only if the flag read at attach was true.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PythonCertificateDialogInjector) generatedComponent()).inject((PythonCertificateDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the activity found from the existing wrapper must be the one now
        // attaching. A different activity makes checkState throw with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // inject is guarded by the injected flag, so calls from both onAttach overloads inject
        // only once.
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
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapper built for this fragment, so inflation does
        // not use the host's context directly.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
