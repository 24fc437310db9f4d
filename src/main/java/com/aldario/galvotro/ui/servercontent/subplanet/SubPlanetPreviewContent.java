package com.aldario.galvotro.ui.servercontent.subplanet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class SubPlanetPreviewContent extends u_2 implements p_2 {
   public static final SubPlanetPreviewContent INSTANCE = new SubPlanetPreviewContent();

   SubPlanetPreviewContent() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.k()) {
         if (m_2.I()) {
            m_2.U(1965857001, $changed, -1,
                  "com.aldario.galvotro.ui.servercontent.subplanet.ComposableSingletons$SubPlanetScreenKt.lambda-3.<anonymous> (SubPlanetScreen.kt:584)");
         }

         // The same all-default state the view model starts with: mask 127 selects the default for
         // every parameter.
         SubPlanetsState state = new SubPlanetsState(false, null, null, null, null, 0, null, 127, null);
         // Renders the screen with the default state and the no-op handler, so no database or
         // repository is needed.
         SubPlanetScreenKt.SubPlanetsScreenContent(state, EmptyEventHandler.INSTANCE, $composer, 56);
         if (m_2.I()) {
            m_2.T();
         }
      } else {
         $composer.L();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return g0_2.a;
   }
}
