/*
 * Abstract AppCompatActivity base that injects its members through a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener. When the
 * listener fires, inject casts the component to ActivityInjector and passes this activity, which
 * must be a PlayGroundActivity at runtime. The injected flag limits injection to a single call.
 * The default ViewModel factory is also routed through Hilt.
 */
package com.elrara.playground;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Lock used only to create componentManager the first time; the volatile field lets later
     * reads skip the lock.
     */
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;

    /**
     * Registering here ensures the listener exists before onCreate dispatches context
     * availability.
     */
    InjectableActivity(){
        registerInjectionListener();
    }

    private void registerInjectionListener(){
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager(){
        if(componentManager == null){
            synchronized (componentLock){
                if(componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager(){
        return new ActivityComponentManager(this);
    }

    /**
     * Second and later calls return at once, so a repeated dispatch never injects twice.
     */
    protected void inject(){
        if(!injected){
            injected = true;
            ((ActivityInjector) generatedComponent()).injectPlayGroundActivity((PlayGroundActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
