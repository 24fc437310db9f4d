package com.aldario.galvotro.ui.fragment;

import android.content.Context;

import androidx.lifecycle.n1_2;

abstract class HiltBaseActivity extends androidx.appcompat.app.d_2 implements zp.b_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManagerField;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Registering in the constructor makes injection run once a context is available, before the
     * subclass uses its fields.
     */
    HiltBaseActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                HiltBaseActivity.this.inject();
            }
        });
    }

    /**
     * Double-checked locking keeps a single component manager per activity.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (this.componentManagerField == null) {
            synchronized (this.lock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    /**
     * Guarded so that repeated context callbacks inject only once.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SettingsInjector) generatedComponent()).injectSettings((Settings) zp.d_2.a(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public n1_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels are created through the component.
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
