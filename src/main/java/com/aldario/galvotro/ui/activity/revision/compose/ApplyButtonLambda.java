/*
 * A composable body that draws the word Apply with a fixed color, centered alignment, a 16 sp size
 * and the Poppins family from ThemeTypography, inside a padded Modifier.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import theme.ThemeTypography;

import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ApplyButtonLambda extends Lambda implements Function2 {
   public static final ApplyButtonLambda INSTANCE = new ApplyButtonLambda();

   ApplyButtonLambda() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // The body is skipped only when changed & 11 is 2 and composer.getSkipping() holds; any other bit
      // pattern redraws the text.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1885381968, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-4.<anonymous> (RevisionPage.kt:236)");
         }

         // The color literal is turned into a packed long by ColorKt.Color and passed straight to
         // text.
         long textColor = ColorKt.Color(0xFFFFFFFFL);
         int textAlign = ComposeCalls.center(TextAlign.Companion);
         Modifier.Companion modifier = Modifier.Companion;
         // One value feeds the second and fourth padding arguments, so the call passes 8, 10, 8,
         // 10 in that order.
         float tenDp = 10f;
         // Passes 0 as the callee's changed mask, unlike the plain text lambdas, which pass 6.
         ComposeCalls.text("Apply", ComposeCalls.padding(modifier, 8f, tenDp, 8f, tenDp), textColor, TextUnitKt.getSp(16f), ThemeTypography.getPoppinsFamily(), textAlign, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Reuses what the last run drew instead of recreating the text.
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
