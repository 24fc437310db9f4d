package com.aldario.galvotro.ui.servercontent.subplanetslide;

import com.aldario.galvotro.ui.ComposeCalls;
import theme.ComposeBuilders;


import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
      Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
      // Trace start and end are paired on the same ComposerKt.isTraceInProgress() check, so every started trace
      // event is closed.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1690127332, changed, -1, "com.aldario.galvotro.ui.servercontent.subplanetslide.ComposableSingletons$SubSlidesScreenKt.lambda-5.<anonymous> (SubSlidesScreen.kt:220)");
      }

      // Both the corner radius (20) and the horizontal padding (8) are in dp.
      RoundedCornerShape shape = ComposeBuilders.roundedCornerShape((20));
      // The outline pill content comes from the shared singleton lambda.
      ComposeCalls.surface(ComposeCalls.padding(Modifier.Companion, (8), 0.0F), shape, SubSlidesScreenComposables.INSTANCE.getLambda4(), composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.content((AnimatedVisibilityScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
