package com.aldario.galvotro.ui.activity.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that performs the Hilt injection for {@link Login}.
 */
public abstract class HiltBaseActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;//generated component manager tied to the Activity
    private final Object componentLock = new Object();//used to guard componentManager
    private boolean injected = false;

    /**
     * The constructor registers the listener so injection runs once a context exists, which is
     * before onCreate, so injected fields are ready when subclasses read them.
     */
    HiltBaseActivity (){
        registerContextListener();
    }

    private void registerContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context){
                inject(); //Lets component manager and component to instantiate and perform dependency injection before onCreate()
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager(){
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built manager, and the second check stops two threads from each creating one.
        if (componentManager == null){
            synchronized (componentLock) {
                if (componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    //Subclasses may override this method to provide custom component manager instances
    protected ActivityComponentManager createComponentManager(){
        return new ActivityComponentManager(this);
    }

    protected void inject(){
        // The flag makes injection happen at most once even if the context listener fires again.
        if(!injected) {
            injected = true;
            ((LoginInjector)generatedComponent())
                    .injectLogin(UnsafeCasts.<Login>unsafeCast(this));
        }
    }

    /**
     * @return The generated component of this activity's component manager.
     */
    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this activity go through the Hilt
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
