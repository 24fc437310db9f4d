package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.Unit;

import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

/**
 * Singleton three-argument lambda that draws a rounded surface when its animated visibility scope
 * is shown; it carries no state, so one shared instance serves every call.
 */
final class AnimatedContentLambda extends Lambda implements Function3 {
   public static final AnimatedContentLambda INSTANCE = new AnimatedContentLambda();

   AnimatedContentLambda() {
      super(3);
   }

   public final void renderContent(androidx.compose.animation.j_2 AnimatedVisibility, Composer composer, int changed) {
      Intrinsics.f(AnimatedVisibility, "$this$AnimatedVisibility");
      if (m_2.I()) {
         m_2.U(-1073650830, changed, -1, "com.aldario.galvotro.ui.servercontent.challenge.ComposableSingletons$ChallengeScreenKt.lambda-5.<anonymous> (ChallengeScreen.kt:202)");
      }

      // Corner radius of 20 dp; the surface is also inset horizontally by 8 dp.
      androidx.compose.foundation.shape.f_2 shape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
      // Flag value 1572870 marks the modifier and content slot as stable for the surface call; it
      // must stay consistent with the argument order if parameters are added.
      androidx.compose.material.q_2.a(j0_2.k(androidx.compose.ui.h_2.a_5, d1.h_2.k(8), 0.0F, 2, null), shape, 0L, 0L, null, 0.0F, ChallengeScreenLambdas.INSTANCE.getButtonBorderLambda(), composer, 1572870, 60);
      if (m_2.I()) {
         m_2.T();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.renderContent((androidx.compose.animation.j_2)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
