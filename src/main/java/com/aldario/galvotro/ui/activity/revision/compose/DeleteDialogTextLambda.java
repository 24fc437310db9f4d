/*
 * A composable body that shows the question asking whether to delete all revisions, as a plain
 * text call.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeleteDialogTextLambda extends Lambda implements Function2 {
   public static final DeleteDialogTextLambda INSTANCE = new DeleteDialogTextLambda();

   DeleteDialogTextLambda() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // Skipped only when changed & 11 equals 2 and composer.getSkipping() holds; otherwise the question is
      // drawn again.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The key matches the one RevisionPageComposables uses for this lambda's
            // composableLambdaInstance.
            ComposerKt.traceEventStart(390830770, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-8.<anonymous> (RevisionPage.kt:391)");
         }

         // The question is a fixed English literal, not a string resource, and 6 is passed as the
         // text call's changed mask.
         ComposeCalls.text("Do You Want to Delete All Revisions?", composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Casts the untyped arguments and forwards them to the typed invoke; a non-Number mask
      // throws ClassCastException.
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
