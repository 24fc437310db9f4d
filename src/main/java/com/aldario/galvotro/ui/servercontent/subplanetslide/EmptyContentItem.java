/*
 * Shows a single lazy-list item with the text "Content is empty. Go back". The shared INSTANCE is
 * reused; invoke unboxes the three generic arguments, calls content, and returns Unit.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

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

   public final void content(LazyItemScope lazyItemScope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
      // Draws only when the changed bits masked with 81 differ from 16 or the composer is not
      // skipping; otherwise skipToGroupEnd keeps the output already emitted for this group.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(785520196, changed, -1, "com.aldario.galvotro.ui.servercontent.subplanetslide.ComposableSingletons$SubSlidesScreenKt.lambda-6.<anonymous> (SubSlidesScreen.kt:529)");
         }

         ComposeCalls.text("Content is empty. Go back", composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return;
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // The casts throw ClassCastException if a caller passes arguments of any other types.
      this.content((LazyItemScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
