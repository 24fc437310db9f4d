/*
 * A composable body that fills the whole screen with a surface, colors it from the current
 * MaterialTheme, and hosts the fragment content lambda inside.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SurfaceLambda extends Lambda implements Function2 {
   public static final SurfaceLambda INSTANCE = new SurfaceLambda();

   SurfaceLambda() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // With changed 10, 10 & 11 = 10, so the surface is rebuilt even if the composer could skip.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1509585931, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-2.<anonymous> (RevisionPage.kt:49)");
         }

         // MaterialTheme.$stable | 0 is just $stable; getColors reads colors from the composition
         // this body runs in, so the background follows whichever theme encloses it.
         ComposeCalls.surface(SizeKt.fillMaxSize(Modifier.Companion, 1f), ComposeCalls.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable | 0)), RevisionPageComposables.INSTANCE.getFragmentContentLambda(), composer, 0);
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
