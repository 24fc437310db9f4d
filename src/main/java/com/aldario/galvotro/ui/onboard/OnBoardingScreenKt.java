package com.aldario.galvotro.ui.onboard;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.foundation.pager.a0_2;
import androidx.compose.foundation.pager.l_2;
import androidx.compose.material.n3_2;
import androidx.compose.material.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.f_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.font.b0_2;

import b1.j_2;

import com.aldario.galvotro.R;

import d1.w_2;

import gs.Unit;

import i0.d_2;

import java.util.List;

import kotlin.collections.s_2;

import qs.p_2;
import qs.q_2;

import rs.Intrinsics;
import rs.u_2;

import s0.e_2;

public final class OnBoardingScreenKt {
   /**
    * Pages a pager with OnBoardingComposables' pager item. Bit 1 of defaults means the caller
    * omitted modifier, and bit 2 means it omitted pagerState.
    */
   public static final void OnBoardTabsContent(h_2 modifier, final a0_2 pagerState, Composer composer, final int changed, final int defaults) {
      int dirty = changed;
      // A null pagerState fails here, before any composer group is opened.
      Intrinsics.f(pagerState, "pagerState");
      Composer composer2 = composer.j(-1034921587);
      int modifierDefault = defaults & 1;
      // When modifier is defaulted, its two change bits are set to 6 so that composer2.T is never
      // asked to compare a value the caller did not pass.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         // The modifier's slot is bits 1–3 (mask 14). It gets 4 when composer2.T reports a
         // difference and 2 when it does not.
         dirty |= composer2.T(modifier) ? 4 : 2;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         // The pagerState slot is the next three bits (mask 112), so its results are 32 and 16.
         dirty |= composer2.T(pagerState) ? 32 : 16;
      }
      // Mask 91 keeps each slot's "differs" and "static" bits. 18 means 2|16, so both arguments
      // are unchanged. The body is skipped only if composer2.k() also allows it.
      if ((dirty & 91) == 18 && composer2.k()) {
         composer2.L();
      } else {
         if (modifierDefault != 0) {
            modifier = h_2.a_5;
         }
         if (m_2.I()) {
            m_2.U(-1034921587, dirty, -1, "com.aldario.galvotro.ui.onboard.OnBoardTabsContent (OnBoardingScreen.kt:217)");
         }
         // The callee takes pagerState first and modifier second, so the two slots are swapped.
         // For example, dirty 0b100010 becomes (dirty<<3)&112 = 0b010000 plus (dirty>>3)&14 =
         // 0b000100.
         l_2.a(pagerState, modifier, null, null, 0, 0.0f, null, null, false, false, null, null, OnBoardingComposables.instance.getPagerItemLambda(), composer2, (dirty << 3) & 112 | (dirty >> 3) & 14, 384, 4092);
         if (m_2.I()) {
            m_2.T();
         }
      }
      // This captures the modifier after defaulting, so a restart passes the value that was
      // actually used.
      final h_2 usedModifier = modifier;
      m2_2 endRestartGroup = composer2.m();
      if (endRestartGroup != null) {
         // Restarts this composable when its scope is recomposed.
         final class RecomposeTabsContent extends u_2 implements p_2 {
            RecomposeTabsContent() {
               super(2);
            }

            public final void recompose(Composer composer, int force) {
               // The restart reuses the original changed and defaults, with bit 1 set before
               // passing through c2_2.a.
               OnBoardingScreenKt.OnBoardTabsContent(usedModifier, pagerState, composer, c2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               recompose((Composer) p1, ((Number) p2).intValue());
               return Unit.a;
            }
         }

         endRestartGroup.a(new RecomposeTabsContent());
      }
   }

   public static final void OnBoardingScreen(Composer composer, final int changed) {
      Composer composer2 = composer.j(-663935977);
      // A nonzero changed always runs the body. Only a zero value combined with composer2.k()
      // skips it.
      if (changed != 0 || !composer2.k()) {
         if (m_2.I()) {
            m_2.U(-663935977, changed, -1, "com.aldario.galvotro.ui.onboard.OnBoardingScreen (OnBoardingScreen.kt:66)");
         }
         w2_2
               .a(w0_2.f(h_2.a_5, 0.0f, 1, null), null, u1_2.c(4278256403L), 0L, null,
                     0.0f, OnBoardingComposables.instance.getPagerContentLambda(), composer2, 1573254, 58);
         if (m_2.I()) {
            m_2.T();
         }
      } else {
         composer2.L();
      }

      m2_2 endRestartGroup = composer2.m();
      if (endRestartGroup != null) {
         // Restarts this composable when its scope is recomposed.
         final class RecomposeOnBoardingScreen extends u_2 implements p_2 {
            RecomposeOnBoardingScreen() {
               super(2);
            }

            public final void recompose(Composer composer, int force) {
               OnBoardingScreenKt.OnBoardingScreen(composer, c2_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               recompose((Composer) p1, ((Number) p2).intValue());
               return Unit.a;
            }
         }

         endRestartGroup.a(new RecomposeOnBoardingScreen());
      }
   }

   /**
    * Shows one of three onboarding pages. Valid pages are 0 to 2, and every per-page list below
    * holds exactly three entries.
    */
   public static final void OnBoardingPage(final int page, Composer composer, final int changed) {
      Composer composer2 = composer.j(-480474455);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty |= composer2.d(page) ? 4 : 2;
      }

      // Mask 11 keeps page's slot and bit 1. The result 2 means page is unchanged and no forced
      // run was requested.
      if ((dirty & 11) != 2 || !composer2.k()) {
         if (m_2.I()) {
            m_2.U(-480474455, changed, -1, "com.aldario.galvotro.ui.onboard.Screen (OnBoardingScreen.kt:236)");
         }

         // These lists are rebuilt on every composition. Adding a page means extending bots,
         // titles, descriptions and both switches together.
         List bots = s_2.p(new Integer[] {R.drawable.bot_1, R.drawable.bot_2, R.drawable.bot_3});
         List plantPageOnesStart = s_2.p(new Integer[] {R.drawable.plant_1_page_1, R.drawable.planet_right_page_1});
         List plantPageOnesEnd = s_2.p(new Integer[] {R.drawable.plant_right_page_2, R.drawable.plant_left_page_2});
         List plantPageTwosEnd = s_2.p(new Integer[] {R.drawable.plant_right_page_3, R.drawable.plant_left_page_3});
         // bots.get throws for any page outside 0..2. Because this runs before either switch,
         // their default branches are only reached if this list grows.
         d_2 currentBotPainter = e_2.d(((Number) bots.get(page)).intValue(), composer2, 0);
         List titles = s_2.p(new String[] {"Meet Fibu...", "And...", "Join him..."});
         List descriptions = s_2.p(new String[] {"He has a fun, interactive, and friendly\nway to explore.", "Build a game. play with code\nplayground while learning code.", "To win surprise gifts, gain superpower\nwhile becoming a programmer."});
         h_2.a_2 modifier = h_2.a_5;
         h_2 boxModifier = w0_2.f(modifier, 0.0F, 1, null);
         // The groups opened from here are closed in exact reverse order by the S and v calls at
         // the end. Reordering them or dropping one would desynchronise the composer.
         composer2.B(733328855);
         androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
         i0_2 boxPolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer2, 0);
         composer2.B(-1323940314);
         int boxHash = i_2.a(composer2, 0);
         androidx.compose.runtime.u_2 boxLocals = composer2.q();
         g_2.a_2 node = g_2.k;
         qs.a_2<g_2> boxFactory = node.a();
         q_2<o2_2<g_2>, Composer, Integer, Unit> boxContent = x_2.b(boxModifier);
         // The node is emitted only into a composer whose source is an
         // androidx.compose.runtime.e_2. Otherwise i_2.c is invoked first.
         if (!(composer2.l() instanceof androidx.compose.runtime.e_2)) {
            i_2.c();
         }

         composer2.H();
         // g() selects between creating a new node through the factory and reusing the existing
         // one.
         if (composer2.g()) {
            composer2.r(boxFactory);
         } else {
            composer2.s();
         }

         Composer boxUpdater = s3_2.a(composer2);
         // The measure policy and locals are written to the node on both the insert path and the
         // reuse path.
         s3_2.b(boxUpdater, boxPolicy, node.e());
         s3_2.b(boxUpdater, boxLocals, node.g());
         p_2 boxSetHash = node.b();
         // The hash is written only when inserting or when it differs, which avoids redundant
         // updates.
         if (boxUpdater.g() || !Intrinsics.a(boxUpdater.C(), boxHash)) {
            boxUpdater.t(boxHash);
            boxUpdater.f(boxHash, boxSetHash);
         }

         boxContent.invoke(o2_2.a(o2_2.b(composer2)), composer2, 0);
         composer2.B(2058660585);
         androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;
         // Each case opens a group with its own key, so switching pages does not reuse the
         // previous page's slots. The default case opens and closes an empty group so that the
         // group count stays balanced.
         switch (page) {
         case 0: {
            composer2.B(2035909506);
            // Mask 13 on j0_2.m leaves only the second edge value explicit, so only 50 is set
            // here.
            m0_2.a(e_2.d(((Number) plantPageOnesStart.get(0)).intValue(), composer2, 0), "", e0.a_2.a(j0_2.m(boxScope.e(modifier, alignment.o()), 0.0F, d1.h_2.k(50), 0.0F, 0.0F, 13, null), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            m0_2.a(e_2.d(((Number) plantPageOnesStart.get(1)).intValue(), composer2, 0), "", e0.a_2.a(j0_2.m(boxScope.e(modifier, alignment.n()), 0.0F, d1.h_2.k(40), 0.0F, 0.0F, 13, null), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            composer2.S();
            Unit result = Unit.a;
            break;
         }
         case 1: {
            composer2.B(2035910159);
            m0_2.a(e_2.d(((Number) plantPageOnesEnd.get(0)).intValue(), composer2, 0), "", e0.a_2.a(j0_2.m(boxScope.e(modifier, alignment.h()), 0.0F, d1.h_2.k(50), 0.0F, 0.0F, 13, null), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            m0_2.a(e_2.d(((Number) plantPageOnesEnd.get(1)).intValue(), composer2, 0), "", e0.a_2.a(j0_2.m(boxScope.e(modifier, alignment.n()), 0.0F, d1.h_2.k(40), 0.0F, 0.0F, 13, null), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            composer2.S();
            Unit result = Unit.a;
            break;
         }
         case 2: {
            composer2.B(2035910815);
            m0_2.a(e_2.d(((Number) plantPageTwosEnd.get(0)).intValue(), composer2, 0), "", e0.a_2.a(j0_2.m(boxScope.e(modifier, alignment.o()), 0.0F, d1.h_2.k(40), 0.0F, 0.0F, 13, null), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            m0_2.a(e_2.d(((Number) plantPageTwosEnd.get(1)).intValue(), composer2, 0), "", e0.a_2.a(j0_2.m(boxScope.e(modifier, alignment.n()), 0.0F, d1.h_2.k(50), 0.0F, 0.0F, 13, null), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            composer2.S();
            Unit result = Unit.a;
            break;
         }
         default: {
            composer2.B(2035911457);
            composer2.S();
            Unit result = Unit.a;
            break;
         }
         }

         // The column stacks the spacer, bot, a weighted spacer, the title and the description
         // over the decorative box content.
         androidx.compose.ui.b_2.b_3 columnAlignment = alignment.g();
         h_2 columnModifier = w0_2.f(modifier, 0.0F, 1, null);
         composer2.B(-483455358);
         i0_2 columnPolicy = androidx.compose.foundation.layout.l_2.a(androidx.compose.foundation.layout.c_2.a.h(), columnAlignment, composer2, 48);
         composer2.B(-1323940314);
         int columnHash = i_2.a(composer2, 0);
         androidx.compose.runtime.u_2 columnLocals = composer2.q();
         qs.a_2<g_2> columnFactory = node.a();
         q_2<o2_2<g_2>, Composer, Integer, Unit> columnContent = x_2.b(columnModifier);
         if (!(composer2.l() instanceof androidx.compose.runtime.e_2)) {
            i_2.c();
         }

         composer2.H();
         if (composer2.g()) {
            composer2.r(columnFactory);
         } else {
            composer2.s();
         }

         Composer columnUpdater = s3_2.a(composer2);
         s3_2.b(columnUpdater, columnPolicy, node.e());
         s3_2.b(columnUpdater, columnLocals, node.g());
         p_2 columnSetHash = node.b();
         if (columnUpdater.g() || !Intrinsics.a(columnUpdater.C(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.f(columnHash, columnSetHash);
         }

         columnContent.invoke(o2_2.a(o2_2.b(composer2)), composer2, 0);
         composer2.B(2058660585);
         n_2 columnScope = n_2.a;
         // Every page begins with a fixed 60-unit gap above the bot.
         z0_2.a(w0_2.n(modifier, d1.h_2.k(60)), composer2, 6);
         // Each page sizes its bot image differently.
         h_2 botModifier;
         switch (page) {
         case 0:
            // Mask 14 keeps only the first edge value, so the page-0 bot gets 16 on that side and
            // 0 on the others.
            botModifier = j0_2.m(w0_2.i(w0_2.r(modifier, d1.h_2.k(194)), d1.h_2.k(250)), d1.h_2.k(16), 0.0F, 0.0F, 0.0F, 14, null);
            break;
         case 1:
            botModifier = w0_2.i(w0_2.r(modifier, d1.h_2.k(288)), d1.h_2.k(180));
            break;
         case 2:
            botModifier = w0_2.i(w0_2.r(modifier, d1.h_2.k(181)), d1.h_2.k(252));
            break;
         default:
            // This branch is unreachable while bots has three entries, because bots.get would
            // already have thrown.
            botModifier = modifier;
            break;
         }

         m0_2.a(currentBotPainter, null, modifier.o(botModifier), null, f_2.a.b(), 0.0F, null, composer2, 24632, 104);
         z0_2.a(androidx.compose.foundation.layout.m_2.b(columnScope, modifier, 1.0F, false, 2, null), composer2, 0);
         // titles.get has the same 0..2 bound as bots.
         String title = (String) titles.get(page);
         long titleSize = w_2.e(22);
         androidx.compose.ui.text.font.l_2 titleFont = androidx.compose.ui.text.font.m_2.a(androidx.compose.ui.text.font.q_2.b(R.font.space_grotesk_regular, null, 0, 0, 14, null));
         b0_2 titleWeight = new b0_2(700);
         j_2.a_2 textAlign = j_2.b;
         int titleAlign = textAlign.a();
         i1_2.a_2 brush = i1_2.b;
         // The title and description each build their own two-colour list with the same values.
         // Changing one list does not change the other.
         i1_2 titleBrush = i1_2.a_2.b(brush, s_2.p(new s1_2[] {
            s1_2.l(u1_2.c(4293569279L)),
            s1_2.l(u1_2.c(4290096383L))
         }), 0L, 0L, 0, 14, null);
         androidx.compose.ui.text.i0_2 titleStyle = new androidx.compose.ui.text.i0_2(titleBrush, 0.0F, titleSize, titleWeight, null, null, titleFont, null, 0L, null, null, null, 0L, null, null, null, titleAlign, 0, 0L, null, null, null, 0, 0, null, 33488818, null);
         n3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65534);
         z0_2.a(w0_2.i(modifier, d1.h_2.k(6)), composer2, 6);
         String description = (String) descriptions.get(page);
         // The description colour is the base colour with 0.6 passed as its first adjusted
         // component.
         long descriptionColor = s1_2.t(u1_2.c(4294835455L), 0.6F, 0.0F, 0.0F, 0.0F, 14, null);
         long descriptionSize = w_2.e(14);
         // Only the description sets a line height of 24. The title leaves its line height at the
         // default.
         long descriptionLineHeight = w_2.e(24);
         androidx.compose.ui.text.font.l_2 descriptionFont = androidx.compose.ui.text.font.m_2.a(androidx.compose.ui.text.font.q_2.b(R.font.space_grotesk_regular, null, 0, 0, 14, null));
         b0_2 descriptionWeight = new b0_2(400);
         int descriptionAlign = textAlign.a();
         i1_2 descriptionBrush = i1_2.a_2.b(brush, s_2.p(new s1_2[] {
            s1_2.l(u1_2.c(4293569279L)),
            s1_2.l(u1_2.c(4290096383L))
         }), 0L, 0L, 0, 14, null);
         androidx.compose.ui.text.i0_2 descriptionStyle = new androidx.compose.ui.text.i0_2(descriptionBrush, 0.0F, descriptionSize, descriptionWeight, null, null, descriptionFont, null, 0L, null, null, null, 0L, null, null, null, descriptionAlign, 0, descriptionLineHeight, null, null, null, 0, 0, null,
               33226674, null);
         n3_2.b(description, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer2, 384, 0, 65530);
         // These calls close, in order: the column scope group, the column node, the column's two
         // remaining groups, the box scope group, the box node, and finally the box's two outer
         // groups.
         composer2.S();
         composer2.v();
         composer2.S();
         composer2.S();
         composer2.S();
         composer2.v();
         composer2.S();
         composer2.S();
         if (m_2.I()) {
            m_2.T();
         }
      } else {
         composer2.L();
      }

      m2_2 endRestartGroup = composer2.m();
      if (endRestartGroup != null) {
         // Restarts this composable when its scope is recomposed.
         final class RecomposeOnBoardingPage extends u_2 implements p_2 {
            RecomposeOnBoardingPage() {
               super(2);
            }

            public final void recompose(Composer composer, int force) {
               // On restart, page is passed through unchanged and bit 1 is added to changed.
               OnBoardingScreenKt.OnBoardingPage(page, composer, c2_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               recompose((Composer) p1, ((Number) p2).intValue());
               return Unit.a;
            }
         }

         endRestartGroup.a(new RecomposeOnBoardingPage());
      }
   }
}
