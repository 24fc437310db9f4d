package com.aldario.galvotro.ui.servercontent.components;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.l0_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;

import d1.w_2;

import gs.Unit;

import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesState;

import qs.Function0;
import qs.Function2;
import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

import theme.ThemeColors;

public final class AchievementTabKt {
   /**
    * Fills the width with 16 dp padding and draws a column holding one card with a badge grid. The
    * state must be non-null.
    */
   public static final void achievementTab(GalaxiesState uiState, Composer composer, int changed) {
      Intrinsics.f(uiState, "uiState");
      Composer restartComposer = composer.j(-566550753);
      if (m_2.I()) {
         m_2.U(-566550753, changed, -1, "com.aldario.galvotro.ui.servercontent.components.AchievementTab (GalaxyScreenAchievementTab.kt:35)");
      }

      h_2.a_2 modifierCompanion = h_2.a_5;
      h_2 modifier = w0_2.d(modifierCompanion, 0.0F, 1, null);
      float padding = 16;
      h_2 paddedModifier = j0_2.i(modifier, d1.h_2.k(padding));
      androidx.compose.ui.b_2.b_3 alignment = androidx.compose.ui.b_2.a.k();
      restartComposer.B(-483455358);
      i0_2 columnMeasurePolicy = l_2.a(androidx.compose.foundation.layout.c_2.a.h(), alignment, restartComposer, 48);
      restartComposer.B(-1323940314);
      int compositeKeyHash = i_2.a(restartComposer, 0);
      u_2 currentCompositionLocalMap = restartComposer.q();
      g_2.a_2 nodeCompanion = g_2.k;
      Function0<g_2> nodeFactory = nodeCompanion.a();
      Function3<o2_2<g_2>, Composer, Integer, Unit> materializer = x_2.b(paddedModifier);
      // Nodes can only be emitted into the expected applier; any other applier is reported through
      // i_2.c.
      if (!(restartComposer.l() instanceof androidx.compose.runtime.e_2)) {
         i_2.c();
      }

      restartComposer.H();
      // On first insertion the layout node is created from the factory; on later passes the
      // existing node is reused.
      if (restartComposer.g()) {
         restartComposer.r(nodeFactory);
      } else {
         restartComposer.s();
      }

      Composer updater = s3_2.a(restartComposer);
      s3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
      s3_2.b(updater, currentCompositionLocalMap, nodeCompanion.g());
      Function2 setCompositeKeyHash = nodeCompanion.b();
      // The composite key hash is written again only when inserting or when it has changed, which
      // avoids redundant node updates.
      if (updater.g() || !Intrinsics.a(updater.C(), compositeKeyHash)) {
         updater.t(compositeKeyHash);
         updater.f(compositeKeyHash, setCompositeKeyHash);
      }

      // The modifier is materialized after the node's measure policy and locals are set, so that
      // it sees the current node.
      materializer.invoke(o2_2.a(o2_2.b(restartComposer)), restartComposer, 0);
      restartComposer.B(2058660585);
      n_2 columnScope = n_2.a;
      h_2 cardModifier = j0_2.i(w0_2.h(modifierCompanion, 0.0F, 1, null), d1.h_2.k(padding));
      // The card background uses the theme's error color, with a 5 dp corner radius.
      long cardColor = ThemeColors.getColorError();
      final class CardContent extends Lambda implements Function2 {
         CardContent() {
            super(2);
         }

         public final void renderContent(Composer cardComposer, int cardChanged) {
            // Masks 11 and 2 mean the card body's only slot is unchanged, so the redraw can be
            // skipped.
            if ((cardChanged & 11) == 2 && cardComposer.k()) {
               cardComposer.L();
            } else {
               if (m_2.I()) {
                  m_2.U(1577172326, cardChanged, -1, "com.aldario.galvotro.ui.servercontent.components.AchievementTab.<anonymous>.<anonymous> (GalaxyScreenAchievementTab.kt:50)");
               }

               h_2.a_2 innerCompanion = h_2.a_5;
               float innerPadding = 8;
               h_2 innerModifier = j0_2.i(innerCompanion, d1.h_2.k(innerPadding));
               GalaxiesState state = uiState;
               // Inner column with 8 dp padding. Each group start here is balanced by the matching
               // S and v calls at the end of the body.
               cardComposer.B(-483455358);
               androidx.compose.foundation.layout.c_2 arrangement = androidx.compose.foundation.layout.c_2.a;
               i0_2 innerMeasurePolicy = l_2.a(arrangement.h(), androidx.compose.ui.b_2.a.k(), cardComposer, 0);
               cardComposer.B(-1323940314);
               int innerKeyHash = i_2.a(cardComposer, 0);
               u_2 innerLocalMap = cardComposer.q();
               g_2.a_2 innerNodeCompanion = g_2.k;
               Function0<g_2> innerNodeFactory = innerNodeCompanion.a();
               Function3<o2_2<g_2>, Composer, Integer, Unit> innerMaterializer = x_2.b(innerModifier);
               if (!(cardComposer.l() instanceof androidx.compose.runtime.e_2)) {
                  i_2.c();
               }

               cardComposer.H();
               if (cardComposer.g()) {
                  cardComposer.r(innerNodeFactory);
               } else {
                  cardComposer.s();
               }

               Composer innerUpdater = s3_2.a(cardComposer);
               s3_2.b(innerUpdater, innerMeasurePolicy, innerNodeCompanion.e());
               s3_2.b(innerUpdater, innerLocalMap, innerNodeCompanion.g());
               Function2 innerSetKeyHash = innerNodeCompanion.b();
               if (innerUpdater.g() || !Intrinsics.a(innerUpdater.C(), innerKeyHash)) {
                  innerUpdater.t(innerKeyHash);
                  innerUpdater.f(innerKeyHash, innerSetKeyHash);
               }

               innerMaterializer.invoke(o2_2.a(o2_2.b(cardComposer)), cardComposer, 0);
               cardComposer.B(2058660585);
               n_2 innerColumnScope = n_2.a;
               n3_2.b("Badges", null, s1_2.b.k(), w_2.e(16), null, null, androidx.compose.ui.text.font.m_2.a(androidx.compose.ui.text.font.q_2.b(com.aldario.galvotro.R.font.poppinsmedium, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 3462, 0, 130994);
               // Adaptive columns, each at least 50 dp wide. The grid is fixed at 250 dp tall, so
               // long badge lists scroll inside the card.
               androidx.compose.foundation.lazy.grid.a_2.a_3 gridCells = new androidx.compose.foundation.lazy.grid.a_2.a_3(d1.h_2.k(50), null);
               h_2 gridModifier = w0_2.i(innerCompanion, d1.h_2.k(250));
               l0_2 contentPadding = j0_2.a(d1.h_2.k(12));
               androidx.compose.foundation.layout.c_2.f_2 horizontalArrangement = arrangement.o(d1.h_2.k(4));
               // Rows are spaced 8 dp apart and columns 4 dp apart, with 12 dp of content padding
               // on every side.
               androidx.compose.foundation.lazy.grid.h_2.a(gridCells, gridModifier, null, contentPadding, false, arrangement.o(d1.h_2.k(innerPadding)), horizontalArrangement, null, false, new BadgeGridBuilder(state), cardComposer, 1772592, 404);
               // Group ends are closed in reverse order of the opens above; changing the order
               // corrupts the slot table.
               cardComposer.S();
               cardComposer.v();
               cardComposer.S();
               cardComposer.S();
               if (m_2.I()) {
                  m_2.T();
               }

            }
         }

         @Override
         public Object invoke(Object p1, Object p2) {
            this.renderContent((Composer)p1, ((Number)p2).intValue());
            return Unit.INSTANCE;
         }
      }
      // The group key 1577172326 has to match the key used inside CardContent for the tracing
      // markers.
      androidx.compose.material.q_2.a(cardModifier, androidx.compose.foundation.shape.g_2.c(d1.h_2.k(5)), cardColor, 0L, null, 0.0F, (Function2)a0.c_2.b(restartComposer, 1577172326, true, new CardContent()), restartComposer, 1573254, 56);
      // These close the outer column's groups in reverse order of their opening.
      restartComposer.S();
      restartComposer.v();
      restartComposer.S();
      restartComposer.S();
      if (m_2.I()) {
         m_2.T();
      }

      m2_2 scope = restartComposer.m();
      if (scope != null) {
         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void recompose(Composer recomposer, int force) {
               AchievementTabKt.achievementTab(uiState, recomposer, c2_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.recompose((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RecomposeLambda());
      }

   }
}
