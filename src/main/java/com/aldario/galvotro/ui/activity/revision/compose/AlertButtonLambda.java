/*
 * A composable body that shows the text Alert, kept as one shared instance and wrapped by
 * composableLambdaInstance in RevisionPageComposables.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AlertButtonLambda extends Lambda implements Function2 {
   public static final AlertButtonLambda INSTANCE = new AlertButtonLambda();

   AlertButtonLambda() {
      // Arity 2 matches the Composer and changed-mask parameters of invoke.
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // Uses the two-argument mask: the body is skipped only when changed & 11 is 2 and
      // composer.getSkipping() holds.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Opens a trace section under this lambda's key, closed by traceEventEnd only if
            // tracing is still in progress.
            ComposerKt.traceEventStart(-1319820077, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-7.<anonymous> (RevisionPage.kt:390)");
         }

         ComposeCalls.text("Alert", composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Bridges the untyped Function2 call: the second argument must be a Number, or the cast
      // throws ClassCastException.
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
