package com.aldario.galvotro.ui.servercontent.subplanetslide;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.shape.f_2;
import androidx.compose.foundation.shape.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import gs.Unit;

import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

/**
 * Singleton composable lambda taking the AnimatedVisibility scope, the Composer and the change
 * bitmask, in that order; the arity of 3 passed to Lambda must match.
 */
final class AnimatedVisibilityContent extends Lambda implements Function3 {
   public static final AnimatedVisibilityContent INSTANCE = new AnimatedVisibilityContent();

   AnimatedVisibilityContent() {
      super(3);
   }

   public final void content(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
      Intrinsics.f(animatedVisibilityScope, "$this$AnimatedVisibility");
      // Trace start and end are paired on the same ComposerKt.I() check, so every started trace
      // event is closed.
      if (ComposerKt.I()) {
         ComposerKt.traceEventStart(-1690127332, changed, -1, "com.aldario.galvotro.ui.servercontent.subplanetslide.ComposableSingletons$SubSlidesScreenKt.lambda-5.<anonymous> (SubSlidesScreen.kt:220)");
      }

      // Both the corner radius (20) and the horizontal padding (8) are Dp values built by
      // d1.h_2.k.
      f_2 shape = g_2.c(d1.h_2.k(20));
      // The 1572870 flag word is passed through unchanged; the outline pill content comes from the
      // shared singleton lambda.
      androidx.compose.material.q_2.a(j0_2.k(Modifier.Companion, d1.h_2.k(8), 0.0F, 2, null), shape, 0L, 0L, null, 0.0F, SubSlidesScreenComposables.INSTANCE.getOutlinePillLambda(), composer, 1572870, 60);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.content((AnimatedVisibilityScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
