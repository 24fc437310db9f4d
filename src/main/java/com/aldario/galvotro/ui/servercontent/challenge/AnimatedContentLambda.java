/*
 * Renders, inside an AnimatedVisibility scope, a padded ComposeCalls.surface with a rounded shape
 * built from 20, whose content comes from ChallengeScreenLambdas. One shared stateless INSTANCE
 * serves every call, and invoke unboxes the three generic arguments into renderContent.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import com.aldario.galvotro.ui.ComposeCalls;
import theme.ComposeBuilders;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnimatedContentLambda extends Lambda implements Function3 {
   public static final AnimatedContentLambda INSTANCE = new AnimatedContentLambda();

   /**
    * Arity 3 tells the Lambda base that the function takes the scope, the composer and the changed
    * flags.
    */
   AnimatedContentLambda() {
      super(3);
   }

   /**
    * There is no skip check on changed, so every invocation emits the surface again.
    */
   public final void renderContent(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1073650830, changed, -1, "com.aldario.galvotro.ui.servercontent.challenge.ComposableSingletons$ChallengeScreenKt.lambda-5.<anonymous> (ChallengeScreen.kt:202)");
      }

      RoundedCornerShape shape = ComposeBuilders.roundedCornerShape((20));
      ComposeCalls.surface(ComposeCalls.padding(Modifier.Companion, (8), 0.0F), shape, ChallengeScreenLambdas.INSTANCE.getButtonBorderLambda(), composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Casts p3 through Number so any boxed numeric flag value is accepted before it is narrowed
      // to int.
      this.renderContent((AnimatedVisibilityScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
