package com.aldario.galvotro.ui.activity.revision.compose;

import theme.ThemeTypography;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * "Apply" label in the Poppins family at 16 sp, padded 8 dp and 10 dp, using the color and
 * alignment chosen just above.
 */
final class ApplyButtonLambda extends Lambda implements Function2 {
   public static final ApplyButtonLambda INSTANCE = new ApplyButtonLambda();

   ApplyButtonLambda() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // The body is skipped only when changed & 11 is 2 and composer.k() holds; any other bit
      // pattern redraws the text.
      if ((changed & 11) != 2 || !composer.k()) {
         if (ComposerKt.I()) {
            ComposerKt.U(-1885381968, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-4.<anonymous> (RevisionPage.kt:236)");
         }

         long textColor = Color.Companion.k();
         int textAlign = TextAlign.Companion.a();
         Modifier.Companion modifier = Modifier.Companion;
         // Only the second padding value is held in a local; the 8 dp is built inline in the call.
         float tenDp = Dp.k(10);
         TextKt.b("Apply", j0_2.j(modifier, Dp.k(8), tenDp), textColor, TextUnitKt.e(16), null, null, ThemeTypography.getPoppinsFamily(), 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 1576326, 0, 130480);
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      } else {
         composer.L();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
