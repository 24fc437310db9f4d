package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the available size with a surface and puts the fragment content inside it.
 */
final class SurfaceLambda extends Lambda implements Function2 {
   public static final SurfaceLambda INSTANCE = new SurfaceLambda();

   SurfaceLambda() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.k()) {
         if (ComposerKt.I()) {
            ComposerKt.U(1509585931, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-2.<anonymous> (RevisionPage.kt:49)");
         }

         // The background color comes from the current MaterialTheme, so this must run inside the
         // theme set by the switch lambda.
         SurfaceKt.a(SizeKt.f(Modifier.Companion, 0.0F, 1, null), null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable | 0).c(), 0L, null, 0.0F, RevisionPageComposables.INSTANCE.getFragmentContentLambda(), composer, 1572870, 58);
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
