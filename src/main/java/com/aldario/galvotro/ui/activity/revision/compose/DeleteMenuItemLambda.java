package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * "Delete" menu label drawn in a fixed color instead of a theme color.
 */
final class DeleteMenuItemLambda extends Lambda implements Function3 {
   public static final DeleteMenuItemLambda INSTANCE = new DeleteMenuItemLambda();

   DeleteMenuItemLambda() {
      super(3);
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      // Row-scoped lambda, so the skip test is changed & 81 against 16, as in the button lambdas.
      if ((changed & 81) != 16 || !composer.k()) {
         if (ComposerKt.I()) {
            ComposerKt.U(2077467146, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-9.<anonymous> (RevisionPage.kt:512)");
         }

         // The color is a fixed packed value, so it does not follow the theme.
         TextKt.b("Delete", null, ColorKt.c(4293060848L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      } else {
         composer.L();
      }

   }

   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      this.invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
