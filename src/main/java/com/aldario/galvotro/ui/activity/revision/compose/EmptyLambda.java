/*
 * A composable body that draws nothing; when it runs, it only opens and closes a trace section
 * under its key.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EmptyLambda extends Lambda implements Function2 {
   public static final EmptyLambda INSTANCE = new EmptyLambda();

   EmptyLambda() {
      // Arity 2 covers the Composer and the changed mask.
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // Same mask rule as the other two-argument lambdas: the body is skipped only when changed &
      // 11 equals 2 and composer.getSkipping() holds.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1074786394, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-10.<anonymous> (RevisionPage.kt:578)");
         }

         // No UI call sits between trace start and end, so running the body adds nothing to the
         // composition.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Returns Unit.INSTANCE after the typed call, as the other Function2 bridges do.
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
