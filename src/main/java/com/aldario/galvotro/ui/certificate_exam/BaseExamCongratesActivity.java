package com.aldario.galvotro.ui.certificate_exam;

import android.content.Context;

import androidx.lifecycle.n1_2;

import zp.b_2;

/**
 * Same injection wiring as the certificate exam base, targeting ExamCongratesActivity.
 */
public abstract class BaseExamCongratesActivity extends androidx.appcompat.app.d_2 implements b_2 {
    private boolean injected = false;
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object lock = new Object();

    /**
     * Registering here lets injection finish before subclass onCreate reads the injected fields.
     */
    BaseExamCongratesActivity() {
        registerContextListener();
    }


    /**
     * At most one component manager is created, guarded by the volatile field and the lock.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }


    protected void inject() {
        // Guards against injecting again if the context becomes available more than once.
        if (!injected) {
            injected = true;
            ((ExamCongratesInjector) generatedComponent()).inject(
                    ((ExamCongratesActivity) zp.d_2.a(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }



    @Override
    public n1_2.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
