package com.aldario.galvotro.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n1_2;

public abstract class HiltBaseFragment extends androidx.fragment.app.e_2 implements zp.b_2 {
    private ContextWrapper contextWrapper;
    private volatile dagger.hilt.android.internal.managers.f_2 componentManagerCache;
    private boolean disableGetContextFix;
    private final Object lock = new Object();
    private boolean injected = false;

    HiltBaseFragment() {}

    /**
     * The wrapper and the flag are computed once, from the context the fragment was first attached
     * with.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock while still
     * creating only one manager.
     */
    public final dagger.hilt.android.internal.managers.f_2 componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
    public n1_2.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The guard makes injection run once even though both onAttach overloads call it.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PythonCertificateDialogInjector) generatedComponent()).inject((PythonCertificateDialog) zp.d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A later attach must use the same activity as the wrapped context; a different one fails
        // the check below.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.f_2.d(contextWrapper) != activity) {
            z = false;
        }
        zp.c_2.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone of the inflater tied to this fragment's component context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.c(onGetLayoutInflater, this));
    }
}
