/*
 * Builds the Hilt application component through its component manager, with this application as
 * the context module, and injects App's fields once at the start of onCreate. The constructor
 * passes 0 to ShellApplication.
 */
package com.aldario.galvotro;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import shell.core.loader.ShellApplication;

abstract class BaseApplication extends ShellApplication implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs when generatedComponent is first requested, which happens in
     * injectIfNeeded.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                    .build();
        }
    });

    BaseApplication() {
        super(0);
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private boolean injected = false;

    // Runs the member injection for App only once.
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent appComponent = (AppComponent) generatedComponent();

            appComponent.inject((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so App's injected fields, such as the WorkManager
        // worker factory, are set before the rest of startup reads them.
        injectIfNeeded();
        super.onCreate();
    }
}
