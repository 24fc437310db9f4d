/*
 * Root composable body: it applies AppTheme with false as the first argument and the surface
 * lambda as content.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

final class SwitchLambda extends Lambda implements Function2 {
   public static final SwitchLambda INSTANCE = new SwitchLambda();

   SwitchLambda() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // With changed 2 and a skipping composer, the whole themed tree below is left as it was.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1502747338, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-3.<anonymous> (RevisionPage.kt:48)");
         }

         // The surface lambda is fetched from RevisionPageComposables on every run, and 48 and 1
         // are passed through as ApplyTheme's trailing integer arguments.
         AppTheme.ApplyTheme(false, RevisionPageComposables.INSTANCE.getSurfaceLambda(), composer, 48, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
