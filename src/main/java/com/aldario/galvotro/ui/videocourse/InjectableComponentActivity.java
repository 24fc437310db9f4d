/*
 * Same injection wiring as the AppCompatActivity variant, but for a plain ComponentActivity. A
 * listener registered in the constructor calls injectIfNeeded once the context is available. The
 * generated component, built lazily and only once, is cast to VideoPlayerListener, and
 * onVideoPageChanged receives this activity cast to VideoPlayerPage, so the component must
 * implement that interface and each subclass must be a VideoPlayerPage. The default ViewModel
 * factory is routed through Hilt as well.
 */
package com.aldario.galvotro.ui.videocourse;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableComponentActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   private final Object componentLock = new Object();
   private volatile ActivityComponentManager componentManager;
   /**
    * Flipped to true before the component call, so repeated context callbacks reach
    * onVideoPageChanged only once.
    */
   private boolean injected = false;

   InjectableComponentActivity() {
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
    * The unlocked null check handles the common case; the locked recheck keeps concurrent first
    * calls from creating separate managers.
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
         ((VideoPlayerListener)generatedComponent()).onVideoPageChanged((VideoPlayerPage) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
