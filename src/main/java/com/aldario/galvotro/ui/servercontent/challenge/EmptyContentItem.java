package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.Unit;

import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

/**
 * Shared, stateless lazy-list item that shows a fixed message when there is nothing to list.
 */
final class EmptyContentItem extends Lambda implements Function3 {
   public static final EmptyContentItem INSTANCE = new EmptyContentItem();

   EmptyContentItem() {
      super(3);
   }

   public final void renderItem(androidx.compose.foundation.lazy.b_2 item, Composer composer, int changed) {
      Intrinsics.f(item, "$this$item");
      // Low bits 0 and 1 of the tracked bits equal 16 only when the scope parameter is unchanged;
      // then the composer may skip and reuse the previous output.
      if ((changed & 81) == 16 && composer.k()) {
         composer.L();
      } else {
         if (m_2.I()) {
            m_2.U(428060746, changed, -1, "com.aldario.galvotro.ui.servercontent.challenge.ComposableSingletons$ChallengeScreenKt.lambda-6.<anonymous> (ChallengeScreen.kt:534)");
         }

         // The literal text is passed with flag 6, marking it as static so it never forces
         // recomposition.
         n3_2.b("Content is empty. Go back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (m_2.I()) {
            m_2.T();
         }

      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.renderItem((androidx.compose.foundation.lazy.b_2)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
