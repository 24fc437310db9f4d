package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import a0.c_2;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.p1_2;
import androidx.compose.material.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.h_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

/**
 * Full-size surface in the theme's colors that hosts LeaderBoardContent.
 */
final class LeaderBoardSurface extends u_2 implements p_2 {
  final LeaderBoardPage page;

  public final void Content(Composer $composer, int $changed) {
    if (($changed & 0xb) != 2 || !$composer.k()) {
      if (m_2.I()) {
        m_2.U(
            2059444561,
            $changed,
            -1,
            "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPage.onCreate.<anonymous>.<anonymous> (LeaderBoardPage.kt:113)");
      }

      // Fills the maximum size; the flag arguments 1572870 and 58 mark which optional parameters
      // keep their defaults and must stay in line with the null and zero placeholders.
      w2_2.a(
          w0_2.f(h_2.a_5, 0.0F, 1, (Object) null),
          null,
          p1_2.a.a($composer, p1_2.b).c(),
          0L,
          null,
          0.0F,
          (p_2) c_2.b($composer, 2098464917, true, new LeaderBoardContent(page)),
          $composer,
          1572870,
          58);
      if (m_2.I()) {
        m_2.T();
      }
    } else {
      $composer.L();
    }
  }

  @Override
  public Object invoke(Object o, Object o1) {
    Content((Composer) o, ((Number) o1).intValue());
    return g0_2.a;
  }

  LeaderBoardSurface(LeaderBoardPage page) {
    super(2);
    this.page = page;
  }
}
