package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * "Cancel" label for a row-scoped slot; it has the same shape as the confirm lambda.
 */
final class CancelButtonLambda extends Lambda implements Function3 {
   public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

   CancelButtonLambda() {
      super(3);
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      // Skipped only when changed & 81 equals 16 and composer.k() holds.
      if ((changed & 81) != 16 || !composer.k()) {
         if (ComposerKt.I()) {
            ComposerKt.U(1656572375, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-6.<anonymous> (RevisionPage.kt:388)");
         }

         TextKt.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
