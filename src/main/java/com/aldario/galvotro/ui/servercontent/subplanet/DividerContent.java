package com.aldario.galvotro.ui.servercontent.subplanet;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;

import gs.g0_2;

import kotlin.collections.s_2;

import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

final class DividerContent extends u_2 implements p_2 {
   public static final DividerContent INSTANCE = new DividerContent();

   DividerContent() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Same skip test as the upgrade label: redraw only when inputs changed or skipping is not
      // allowed.
      if (($changed & 11) != 2 || !$composer.k()) {
         if (m_2.I()) {
            m_2.U(-243228452, $changed, -1,
                  "com.aldario.galvotro.ui.servercontent.subplanet.ComposableSingletons$SubPlanetScreenKt.lambda-2.<anonymous> (SubPlanetScreen.kt:194)");
         }

         androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
         // This gradient uses its own pair of ARGB colours, separate from the label's gradient.
         androidx.compose.ui.h_2 backgroundBrush = androidx.compose.foundation.h_2.b(modifierCompanion,
               i1_2.a_2.b(i1_2.b, s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294956718L)), s1_2.l(u1_2.c(4294942375L))}), 0L,
                     0L, 0, 14, null), null, 0.0F, 6, null);

         // Box with the gradient background
         $composer.B(733328855);
         androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
         i0_2 boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, $composer, 0);
         $composer.B(-1323940314);
         int boxKeyHash = androidx.compose.runtime.i_2.a($composer, 0);
         androidx.compose.runtime.u_2 boxLocals = $composer.q();
         androidx.compose.ui.node.g_2.a_2 node = androidx.compose.ui.node.g_2.k;
         qs.a_2<androidx.compose.ui.node.g_2> boxFactory = node.a();
         q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> boxContent = x_2.b(backgroundBrush);
         if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
         }

         $composer.H();
         if ($composer.g()) {
            $composer.r(boxFactory);
         } else {
            $composer.s();
         }

         Composer boxUpdater = s3_2.a($composer);
         s3_2.b(boxUpdater, boxMeasurePolicy, node.e());
         s3_2.b(boxUpdater, boxLocals, node.g());
         p_2 setBoxKeyHash = node.b();
         if (boxUpdater.g() || !t_2.a(boxUpdater.C(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.f(boxKeyHash, setBoxKeyHash);
         }

         boxContent.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
         $composer.B(2058660585);
         androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;
         androidx.compose.foundation.shape.f_2 shape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
         // Centres the surface inside the gradient box.
         androidx.compose.ui.h_2 centered = boxScope.e(modifierCompanion, alignment.e());
         float top = d1.h_2.k(1);
         float bottom = d1.h_2.k(4);
         // A plain 1.5 converted to dp, giving 1.5 dp on the left and right, with 1 dp above and 4
         // dp below.
         float horizontal = (float) 1.5;
         // Rounded surface showing the upgrade label
         androidx.compose.material.q_2.a(j0_2.l(centered, d1.h_2.k(horizontal), top, d1.h_2.k(horizontal), bottom), shape,
               0L, 0L, null, 0.0F, SubPlanetScreenComposables.INSTANCE.getUpgradeButtonContent(), $composer, 1572864, 60);
         // These end calls close the groups opened for the box, in reverse order.
         $composer.S();
         $composer.v();
         $composer.S();
         $composer.S();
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
