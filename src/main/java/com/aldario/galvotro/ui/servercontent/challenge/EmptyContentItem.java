/*
 * Supplies the lazy list item shown when there is no content, a single fixed line of text, through
 * one shared stateless INSTANCE whose invoke unboxes the arguments.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import com.aldario.galvotro.ui.ComposeCalls;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyContentItem extends Lambda implements Function3 {
   public static final EmptyContentItem INSTANCE = new EmptyContentItem();

   EmptyContentItem() {
      super(3);
   }

   public final void renderItem(LazyItemScope item, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(item, "$this$item");
      // Skips only when changed masked with 81 equals 16 and the composer permits skipping; the
      // text has no inputs, so reusing the previous output is enough.
      if ((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(428060746, changed, -1, "com.aldario.galvotro.ui.servercontent.challenge.ComposableSingletons$ChallengeScreenKt.lambda-6.<anonymous> (ChallengeScreen.kt:534)");
         }

         ComposeCalls.text("Content is empty. Go back", composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Returns Unit so the item fits the three-argument function shape that lazy item builders
      // expect.
      this.renderItem((LazyItemScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
