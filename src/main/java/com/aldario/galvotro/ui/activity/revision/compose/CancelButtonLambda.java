/*
 * A composable body that shows the text Cancel, taking a RowScope before the Composer and the
 * changed mask, hence arity 3.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.foundation.layout.RowScope;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class CancelButtonLambda extends Lambda implements Function3 {
   public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

   CancelButtonLambda() {
      super(3);
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      // Skipped only when changed & 81 equals 16 and composer.getSkipping() holds.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Trace start and end are each gated on isTraceInProgress, so nothing is recorded when
            // no trace runs.
            ComposerKt.traceEventStart(1656572375, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-6.<anonymous> (RevisionPage.kt:388)");
         }

         ComposeCalls.text("Cancel", composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Leaves the text from the earlier composition in place.
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      // The first argument must be a RowScope and the third a Number; other types fail the cast.
      this.invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
