/*
 * Activity that shows the leaderboard with Jetpack Compose. onCreate sets nested lambdas as
 * content: ThemedContent applies AppTheme, LeaderBoardSurface adds the surface, and
 * LeaderBoardContent draws the board from the LeaderBoardViewModel. The view model comes from
 * viewModelLazy, which resolves on first use through the activity's store, default factory and
 * default creation extras.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModelLazy;

import com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel;
import com.aldario.galvotro.utils.PrefManager;

import app.progress.ProgressRepository;

import kotlin.Unit;
import kotlin.Lazy;

import javax.inject.Inject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public final class LeaderBoardPage extends LeaderBoardPageBaseActivity {

  @Inject
  public ProgressRepository repository;

  @Inject
  public PrefManager prefManager;

  /**
   * Built during field initialisation, before the activity is created. This works because the
   * providers only read the activity when getValue first runs, which happens during composition
   * after onCreate.
   */
  private final Lazy viewModelLazy =
      new ViewModelLazy<>(
          Reflection.getOrCreateKotlinClass(LeaderBoardViewModel.class),
          new ViewModelStoreProvider(this),
          new DefaultFactoryProvider(this),
          new CreationExtrasProvider(null, this));

  /**
   * Static accessor so that LeaderBoardContent, a separate class, can reach the private getter.
   */
  public static final LeaderBoardViewModel viewModelOf(LeaderBoardPage page) {
    return page.getViewModel();
  }

  private LeaderBoardViewModel getViewModel() {
    return (LeaderBoardViewModel) (this.viewModelLazy.getValue());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Root content: the app theme wrapping the leaderboard surface.
    final class ThemedContent extends Lambda implements Function2 {
      ThemedContent() {
        super(2);
      }

      public final void Content(Composer $composer, int $changed) {
        if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1177476720,
                $changed,
                -1,
                "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPage.onCreate.<anonymous> (LeaderBoardPage.kt:112)");
          }

          // composableLambda ties the nested lambda to this composer, so it is kept across
          // recompositions.
          AppTheme.ApplyTheme(
              false,
              (Function2) ComposableLambdaKt.composableLambda($composer, 2059444561, true, new LeaderBoardSurface(LeaderBoardPage.this)),
              $composer,
              48,
              1);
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
    }
    // composableLambdaInstance is used here because onCreate runs outside any composition, unlike
    // the nested levels, which take the current composer.
    androidx.activity.compose.ComponentActivityKt.setContent(
        this,
        null,
        (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1177476720,
            true,
            new ThemedContent()));
  }
}
