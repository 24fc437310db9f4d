/*
 * Injects dependencies into the splash activity through Hilt the first time a context becomes
 * available. The constructor registers a context-available listener. When it fires, injectActivity
 * asks the lazily created ActivityComponentManager for its component, casts it to
 * SplashScreenActivityInjector and hands over this activity cast to SplashScreenActivity. The
 * injected flag keeps that to one run per instance. The default view-model factory is wrapped by
 * Hilt's activity factory, so view models can come from the component.
 */
package com.aldario.galvotro.ui.splash;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSplashActivityBase extends ComponentActivity implements GeneratedComponentManager<Object> {
   private volatile ActivityComponentManager hiltComponentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   HiltSplashActivityBase() {
      this.registerContextListener();
   }

   /**
    * ComponentActivity dispatches context availability at the start of its onCreate, so injected
    * fields are set once a subclass has called super.onCreate.
    */
   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltSplashActivityBase.this.injectActivity();
         }
      });
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking so the component manager is created only once.
      if (this.hiltComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.hiltComponentManager == null) {
               this.hiltComponentManager = this.createComponentManager();
            }
         }
      }
      return this.hiltComponentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   /**
    * The flag is set before the call, so a repeated context-available dispatch does nothing. The
    * unchecked cast relies on this instance being a SplashScreenActivity.
    */
   protected void injectActivity() {
      if (!this.injected) {
         this.injected = true;
         ((SplashScreenActivityInjector)this.generatedComponent()).injectSplashScreenActivity((SplashScreenActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
