/*
 * Injects dependencies into CourseSwitchActivity through Hilt the first time a context becomes
 * available. The constructor registers a context-available listener. When it fires, injectActivity
 * gets the component from the lazily created ActivityComponentManager, casts it to
 * CourseSwitchActivityInjector and passes this activity cast to CourseSwitchActivity. The injected
 * flag limits that to one run per instance. The default view-model factory is wrapped by Hilt's
 * activity factory, which is the factory DefaultViewModelFactoryProvider returns to
 * CourseSwitchActivity's ViewModelLazy.
 */
package com.aldario.galvotro.ui.universe;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCourseSwitchActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
   private volatile ActivityComponentManager hiltComponentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   HiltCourseSwitchActivityBase() {
      this.registerContextListener();
   }

   /**
    * AppCompatActivity dispatches context availability during its onCreate, so injected fields are
    * ready once a subclass has called super.onCreate.
    */
   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltCourseSwitchActivityBase.this.injectActivity();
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
    * The flag is set before injecting, so a repeated dispatch is a no-op. The unchecked cast
    * relies on this instance being a CourseSwitchActivity.
    */
   protected void injectActivity() {
      if (!this.injected) {
         this.injected = true;
         ((CourseSwitchActivityInjector)this.generatedComponent()).injectCourseSwitchActivity((CourseSwitchActivity)UnsafeCasts.unsafeCast(this));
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
