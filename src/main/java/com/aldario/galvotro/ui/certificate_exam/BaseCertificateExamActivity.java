package com.aldario.galvotro.ui.certificate_exam;

import android.content.Context;

import androidx.lifecycle.n1_2;

import zp.b_2;

/**
 * Wires the certificate exam activity into its DI component the first time a context becomes
 * available.
 */
public abstract class BaseCertificateExamActivity extends androidx.appcompat.app.d_2 implements b_2 {
    private boolean injected = false;
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object lock = new Object();

    /**
     * Registering the listener in the constructor ensures injection runs before the activity's own
     * onCreate code.
     */
    BaseCertificateExamActivity() {
        registerContextListener();
    }


    /**
     * Double-checked creation: the volatile field plus the lock yield at most one manager, even
     * when several threads call at once.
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
        // The flag keeps a repeat context callback from injecting twice.
        if (!injected) {
            injected = true;
            ((CertificateExamInjector) generatedComponent()).injectInto(
                    ((CertificateExam) zp.d_2.a(this)));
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
