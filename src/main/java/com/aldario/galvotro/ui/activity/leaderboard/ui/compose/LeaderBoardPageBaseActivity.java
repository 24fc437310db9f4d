package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import android.content.Context;

import androidx.lifecycle.n1_2;

/**
 * Abstract base that wires dependency injection into LeaderBoardPage. It must stay the page's
 * superclass, because injectIfNeeded casts this to LeaderBoardPage.
 */
public abstract class LeaderBoardPageBaseActivity extends androidx.activity.f_2 implements zp.b_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    LeaderBoardPageBaseActivity() {
        // Registering in the constructor ensures injection runs as soon as a context becomes
        // available, before the page reads its injected fields.
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override // d.b_2
            public void a(Context context) {
                LeaderBoardPageBaseActivity.this.injectIfNeeded();
            }
        });
    }

    /**
     * Double-checked locking creates the manager once. The field is volatile so other threads
     * never see a partly built manager.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    /**
     * The flag makes injection happen at most once, even if the listener fires again. It is not
     * guarded by the lock.
     */
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((LeaderBoardPageComponent) generatedComponent()).inject((LeaderBoardPage) zp.d_2.a(this));
        }
    }

    @Override // zp.b_2
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public n1_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this activity can receive injected
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
