package com.aldario.galvotro.ui.servercontent.subplanet;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.text.font.b0_2;
import androidx.compose.ui.text.font.l_2;
import androidx.compose.ui.text.z_2;

import d1.w_2;

import gs.g0_2;

import kotlin.collections.s_2;

import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

import theme.AppFonts;

final class UpgradeButtonContent extends u_2 implements p_2 {
   public static final UpgradeButtonContent INSTANCE = new UpgradeButtonContent();

   UpgradeButtonContent() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Bit test on $changed: the body is skipped only when the caller marked its inputs unchanged
      // and the composer allows skipping; otherwise the whole tree is emitted.
      if (($changed & 11) != 2 || !$composer.k()) {
         // The trace calls are wrapped so they cost nothing unless composition tracing is on; the
         // key must match the one passed to the singleton holder.
         if (m_2.I()) {
            m_2.U(966534405, $changed, -1,
                  "com.aldario.galvotro.ui.servercontent.subplanet.ComposableSingletons$SubPlanetScreenKt.lambda-1.<anonymous> (SubPlanetScreen.kt:216)");
         }

         androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
         // The background is a two-stop horizontal gradient; the two ARGB colours are packed as
         // longs.
         androidx.compose.ui.h_2 backgroundBrush = androidx.compose.foundation.h_2.b(modifierCompanion,
               i1_2.a_2.b(i1_2.b, s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294551105L)), s1_2.l(u1_2.c(4294856032L))}), 0L,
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
         // Nodes can only be emitted into the standard UI applier; anything else is rejected
         // before the node is created.
         if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
         }

         $composer.H();
         // While inserting, a new layout node is created from the factory; on recomposition the
         // existing node is reused.
         if ($composer.g()) {
            $composer.r(boxFactory);
         } else {
            $composer.s();
         }

         Composer boxUpdater = s3_2.a($composer);
         s3_2.b(boxUpdater, boxMeasurePolicy, node.e());
         s3_2.b(boxUpdater, boxLocals, node.g());
         p_2 setBoxKeyHash = node.b();
         // The composite key hash is written only on insert or when it changed, so state saved
         // under this key stays stable across recompositions.
         if (boxUpdater.g() || !t_2.a(boxUpdater.C(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.f(boxKeyHash, setBoxKeyHash);
         }

         boxContent.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
         $composer.B(2058660585);
         androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
         float padding = 4;
         // Row padding is 4 dp horizontally and 6 dp vertically; the same 4 dp value pads the text
         // again below.
         androidx.compose.ui.h_2 rowModifier = j0_2.j(modifierCompanion, d1.h_2.k(padding), d1.h_2.k(6));
         androidx.compose.foundation.layout.c_2.f_2 arrangement = androidx.compose.foundation.layout.c_2.a.b();
         androidx.compose.ui.b_2.c_2 verticalAlignment = alignment.i();

         // Row holding the label
         $composer.B(693286680);
         i0_2 rowMeasurePolicy = t0_2.a(arrangement, verticalAlignment, $composer, 54);
         $composer.B(-1323940314);
         int rowKeyHash = androidx.compose.runtime.i_2.a($composer, 0);
         androidx.compose.runtime.u_2 rowLocals = $composer.q();
         qs.a_2<androidx.compose.ui.node.g_2> rowFactory = node.a();
         q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> rowContent = x_2.b(rowModifier);
         if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
         }

         $composer.H();
         if ($composer.g()) {
            $composer.r(rowFactory);
         } else {
            $composer.s();
         }

         Composer rowUpdater = s3_2.a($composer);
         s3_2.b(rowUpdater, rowMeasurePolicy, node.e());
         s3_2.b(rowUpdater, rowLocals, node.g());
         p_2 setRowKeyHash = node.b();
         if (rowUpdater.g() || !t_2.a(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.f(rowKeyHash, setRowKeyHash);
         }

         rowContent.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
         $composer.B(2058660585);
         v0_2 rowScope = v0_2.a;
         long fontSize = w_2.e(13);
         long textColor = u1_2.c(4279179050L);
         b0_2 fontWeight = b0_2.b.e();
         z_2 platformStyle = new z_2(false);
         l_2 fontFamily = AppFonts.getFontFamily();
         androidx.compose.ui.text.i0_2 textStyle = new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, fontFamily,
               null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, platformStyle, null, 0, 0, null, 16252895,
               null);
         // The label keeps its surrounding spaces, which widen the pill beyond the padding alone.
         n3_2.b(" Upgrade To Pro ", j0_2.k(modifierCompanion, d1.h_2.k(padding), 0.0F, 2, null), textColor, fontSize, null,
               fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 200118, 0, 65488);
         // Each start call above needs its matching end call in reverse order; removing or
         // reordering one leaves the group stack unbalanced.
         $composer.S();
         $composer.v();
         $composer.S();
         $composer.S();
         $composer.S();
         $composer.v();
         $composer.S();
         $composer.S();
         if (m_2.I()) {
            m_2.T();
         }
      } else {
         // The skip path leaves the previously emitted nodes in place.
         $composer.L();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return g0_2.a;
   }
}
