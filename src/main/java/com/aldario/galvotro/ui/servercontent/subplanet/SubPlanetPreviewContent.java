/*
 * Renders the sub-planet screen content with a default state and an action callback that ignores
 * everything, and skips when the change flags allow it.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;

final class SubPlanetPreviewContent extends Lambda implements Function2 {
   public static final SubPlanetPreviewContent INSTANCE = new SubPlanetPreviewContent();

   SubPlanetPreviewContent() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1965857001, $changed, -1,
                  "com.aldario.galvotro.ui.servercontent.subplanet.ComposableSingletons$SubPlanetScreenKt.lambda-3.<anonymous> (SubPlanetScreen.kt:584)");
         }

         // Mask 127 sets all seven low bits, one for each of the seven leading arguments, so each
         // one takes its default and the false, nulls and 0 passed here are not used.
         SubPlanetsState state = new SubPlanetsState(false, null, null, null, null, 0, null, 127, null);
         // EmptyEventHandler.INSTANCE is the action callback, so actions raised from this content
         // have no effect.
         SubPlanetScreenKt.SubPlanetsScreenContent(state, EmptyEventHandler.INSTANCE, $composer, 56);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
