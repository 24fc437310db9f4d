/*
 * Middle layer of the leaderboard's composable tree. Inside AppTheme it places a surface via
 * LeaderBoardComposeCalls.surface and nests LeaderBoardContent for the given page. invoke unboxes
 * the composer and change flags from the untyped Function2 call.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class LeaderBoardSurface extends Lambda implements Function2 {
  final LeaderBoardPage page;

  public final void Content(Composer $composer, int $changed) {
    // Skips recomposition only when the masked change flags are 2 and the composer can skip,
    // reusing the last output.
    if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            2059444561,
            $changed,
            -1,
            "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPage.onCreate.<anonymous>.<anonymous> (LeaderBoardPage.kt:113)");
      }

      // Fills the maximum size in the theme's background colour.
      LeaderBoardComposeCalls.surface(
          (Function2) ComposableLambdaKt.composableLambda($composer, 2098464917, true, new LeaderBoardContent(page)),
          $composer,
          0);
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

  /**
   * Holds the page so the inner LeaderBoardContent can fetch its view model.
   */
  LeaderBoardSurface(LeaderBoardPage page) {
    super(2);
    this.page = page;
  }
}
