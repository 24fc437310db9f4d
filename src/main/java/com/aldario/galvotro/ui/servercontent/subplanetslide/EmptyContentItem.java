package com.aldario.galvotro.ui.servercontent.subplanetslide;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import gs.Unit;

import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

/**
 * Lazy-list item lambda that shows a fixed message when no slides are available.
 */
final class EmptyContentItem extends Lambda implements Function3 {
   public static final EmptyContentItem INSTANCE = new EmptyContentItem();

   EmptyContentItem() {
      super(3);
   }

   public final void content(LazyItemScope lazyItemScope, Composer composer, int changed) {
      Intrinsics.f(lazyItemScope, "$this$item");
      // Equal to 16 under mask 81 means no inputs changed; then, if the composer can skip, nothing
      // is redrawn.
      if ((changed & 81) != 16 || !composer.k()) {
         if (ComposerKt.I()) {
            ComposerKt.traceEventStart(785520196, changed, -1, "com.aldario.galvotro.ui.servercontent.subplanetslide.ComposableSingletons$SubSlidesScreenKt.lambda-6.<anonymous> (SubSlidesScreen.kt:529)");
         }

         // The message is a literal, not a resource, so it is not localized.
         n3_2.b("Content is empty. Go back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (ComposerKt.I()) {
            ComposerKt.T();
            return;
         }
      } else {
         // Skip branch: the composer reuses the previous output for this group.
         composer.L();
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.content((LazyItemScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
