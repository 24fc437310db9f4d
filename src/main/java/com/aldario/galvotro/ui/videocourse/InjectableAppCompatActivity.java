/*
 * Base activity that wires Hilt injection into an AppCompatActivity. The constructor registers a
 * context-available listener, and when the context arrives that listener requests injection once.
 * Injection goes through a lazily created ActivityComponentManager: its generated component is
 * cast to VideoActivityInjector and given this activity cast to VideoActivity, so every subclass
 * must be a VideoActivity. The same component manager also backs the default ViewModel factory.
 */
package com.aldario.galvotro.ui.videocourse;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableAppCompatActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   private final Object componentLock = new Object();
   private volatile ActivityComponentManager componentManager;
   /**
    * Set before the inject call, so a second context-available callback never injects twice.
    */
   private boolean injected = false;

   /**
    * Package-private, so only subclasses in this package can extend the class; registering here
    * means injection is queued before any onCreate runs.
    */
   InjectableAppCompatActivity() {
      registerInjector();
   }

   private void registerInjector() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            injectIfNeeded();
         }
      });
   }

   /**
    * Double-checked creation: the volatile field lets later calls skip the lock, and the second
    * check inside the lock keeps two threads from building two managers.
    */
   public final ActivityComponentManager componentManager() {
      if (componentManager == null) {
         synchronized(componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }

      return componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectIfNeeded() {
      if (!injected) {
         injected = true;
         ((VideoActivityInjector)generatedComponent()).inject((VideoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory with Hilt's activity factory for this activity.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
