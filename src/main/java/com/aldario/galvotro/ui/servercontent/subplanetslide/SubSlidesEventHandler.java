/*
 * Turns sub-slides events into navigation: a NavigateBack event pops the current destination off
 * the NavController's back stack.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

import androidx.navigation.NavController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class SubSlidesEventHandler implements EventHandler<SubSlidesInput, SubSlidesEvent, SubSlidesState> {
   private final NavController navController;

   public SubSlidesEventHandler(NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }

   @Override
   public Object handleEvent(EventHandlerScope<SubSlidesInput, SubSlidesEvent, SubSlidesState> scope, SubSlidesEvent event, Continuation<? super Unit> continuation) {
      // NavigateBack is the only possible SubSlidesEvent subclass, so the throwing branch is
      // reached only for a null event; the handler finishes synchronously, ignores popBackStack's
      // boolean result and never uses the continuation.
      if (!(event instanceof SubSlidesEvent.NavigateBack)) {
         throw new NoWhenBranchMatchedException();
      } else {
         this.navController.popBackStack();
         return Unit.INSTANCE;
      }
   }
}
