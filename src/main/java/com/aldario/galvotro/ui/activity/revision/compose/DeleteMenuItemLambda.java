/*
 * A composable body that takes a RowScope first and draws the word Delete in a fixed color with
 * the default TextStyle.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class DeleteMenuItemLambda extends Lambda implements Function3 {
   public static final DeleteMenuItemLambda INSTANCE = new DeleteMenuItemLambda();

   DeleteMenuItemLambda() {
      super(3);
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      // Skips only when changed & 81 is 16 and the composer is skipping; for example, changed 17
      // gives 17, so the text is drawn.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2077467146, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-9.<anonymous> (RevisionPage.kt:512)");
         }

         // The color comes from a long literal through ColorKt.Color, and 0 is passed as the
         // callee's changed mask.
         ComposeCalls.text("Delete", ColorKt.Color(4293060848L), TextStyle.Companion.getDefault(), composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Keeps the earlier Delete text instead of composing it again.
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      this.invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
