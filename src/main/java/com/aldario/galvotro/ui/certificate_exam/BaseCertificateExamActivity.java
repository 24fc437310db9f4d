/*
 * Base activity that gives CertificateExam its Hilt field injection. The constructor registers a
 * context-available listener, and that listener calls inject. inject takes the component from a
 * lazily built ActivityComponentManager, casts it to CertificateExamInjector and hands it this
 * activity. The default ViewModel factory is also routed through Hilt's activity factory.
 */
package com.aldario.galvotro.ui.certificate_exam;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;


public abstract class BaseCertificateExamActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Guards inject so the component injects this activity at most once, even if the context
     * listener fires again later.
     */
    private boolean injected = false;
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object lock = new Object();

    BaseCertificateExamActivity() {
        registerContextListener();
    }


    /**
     * Double-checked locking builds the manager only once. The volatile field lets later callers
     * skip the lock, and the second null check inside the lock stops a thread that lost the race
     * from building a second manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }


    /**
     * The unsafeCast assumes the runtime instance is a CertificateExam. For any other subclass the
     * injection call fails with a ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CertificateExamInjector) generatedComponent()).injectCertificateExam(
                    ((CertificateExam) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }



    /**
     * Hands the platform default factory to Hilt's activity factory, which takes it as the
     * delegate alongside this activity.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
