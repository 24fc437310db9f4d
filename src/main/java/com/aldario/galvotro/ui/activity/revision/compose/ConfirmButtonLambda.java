/*
 * A composable body that shows the text Confirm, taking a RowScope, the Composer and a changed
 * mask.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.foundation.layout.RowScope;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ConfirmButtonLambda extends Lambda implements Function3 {
   public static final ConfirmButtonLambda INSTANCE = new ConfirmButtonLambda();

   ConfirmButtonLambda() {
      super(3);
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      // The body is skipped only when changed & 81 equals 16 and the composer is skipping; changed
      // 18 gives 18 & 81 = 16, so it can skip, while 17 gives 17 and always draws.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1764729319, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-5.<anonymous> (RevisionPage.kt:381)");
         }

         ComposeCalls.text("Confirm", composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      // Unboxes the mask and returns Unit.INSTANCE, since Function3 requires a return value.
      this.invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
