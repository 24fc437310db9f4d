package com.aldario.galvotro.ui.livechat.ui;

import android.content.Context;

import androidx.lifecycle.n1_2;

// Hilt base of ChatActivity: builds the component lazily and injects once a context is available.
public abstract class ChatActivityBase extends androidx.appcompat.app.d_2 implements zp.b_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    ChatActivityBase() {
        // Registered in the constructor so injection runs when the context becomes available,
        // before any injected field is read.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking: the volatile field lets the first check skip the lock, and the
        // second check inside the lock ensures only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        // The flag keeps a second context callback from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((ChatComponent) generatedComponent()).inject((ChatActivity) zp.d_2.a(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public n1_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
