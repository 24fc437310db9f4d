/*
 * Innermost composable of the leaderboard screen, rendering LeaderBoardPageKt.LeaderBoard with the
 * page's LeaderBoardViewModel. invoke adapts the untyped Function2 call to Content.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class LeaderBoardContent extends Lambda implements Function2 {
  final LeaderBoardPage page;

  public final void Content(Composer $composer, int $changed) {
    // Runs the body unless the masked change flags equal 2 and the composer can skip;
    // skipToGroupEnd then keeps the earlier output.
    if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            2098464917,
            $changed,
            -1,
            "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPage.onCreate.<anonymous>.<anonymous>.<anonymous> (LeaderBoardPage.kt:117)");
      }

      // viewModelOf reaches the page's private getter; the first call creates the view model
      // through the lazy.
      LeaderBoardPageKt.LeaderBoard(LeaderBoardPage.viewModelOf(page), $composer, 8);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
  }

  @Override
  public Object invoke(Object o, Object o1) {
    Content((Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  LeaderBoardContent(LeaderBoardPage page) {
    super(2);
    this.page = page;
  }
}
