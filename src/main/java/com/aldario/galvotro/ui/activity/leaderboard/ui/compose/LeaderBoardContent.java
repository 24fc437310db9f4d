package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

/**
 * Innermost composable, which renders the leaderboard from the page's view model.
 */
final class LeaderBoardContent extends u_2 implements p_2 {
  final LeaderBoardPage page;

  public final void Content(Composer $composer, int $changed) {
    // Recomposes unless the parameters are unchanged and the composer allows skipping.
    if (($changed & 0xb) != 2 || !$composer.k()) {
      if (m_2.I()) {
        m_2.U(
            2098464917,
            $changed,
            -1,
            "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPage.onCreate.<anonymous>.<anonymous>.<anonymous> (LeaderBoardPage.kt:117)");
      }

      // The view model is fetched lazily here, on first composition, and not when the activity is
      // constructed.
      LeaderBoardPageKt.LeaderBoard(LeaderBoardPage.viewModelOf(page), $composer, 8);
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

  LeaderBoardContent(LeaderBoardPage page) {
    super(2);
    this.page = page;
  }
}
