package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import a0.c_2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.lifecycle.m1_2;

import com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel;
import com.aldario.galvotro.utils.PrefManager;

import app.progress.ProgressRepository;

import gs.g0_2;
import gs.k_2;

import javax.inject.Inject;

import qs.p_2;

import rs.k0_2;
import rs.u_2;

import theme.AppTheme;

public final class LeaderBoardPage extends LeaderBoardPageBaseActivity {

  @Inject
  public ProgressRepository repository;

  @Inject
  public PrefManager prefManager;

  /**
   * Lazily fetches the view model from this activity's store on first access, using the default
   * factory and creation extras because no extras producer is given.
   */
  private final k_2 viewModelLazy =
      new m1_2<>(
          k0_2.b(LeaderBoardViewModel.class),
          new ViewModelStoreProvider(this),
          new DefaultFactoryProvider(this),
          new CreationExtrasProvider(null, this));

  /**
   * Static accessor that lets the composable classes reach the private view model.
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
    final class ThemedContent extends u_2 implements p_2 {
      ThemedContent() {
        super(2);
      }

      public final void Content(Composer $composer, int $changed) {
        // Skips the body only when the composer reports the inputs unchanged and skipping is
        // allowed; otherwise the content is recomposed.
        if (($changed & 0xb) != 2 || !$composer.k()) {
          // Trace calls run only while composition tracing is on and must stay paired: U on entry,
          // T on exit.
          if (m_2.I()) {
            m_2.U(
                -1177476720,
                $changed,
                -1,
                "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPage.onCreate.<anonymous> (LeaderBoardPage.kt:112)");
          }

          // The group key 2059444561 has to match the key used inside LeaderBoardSurface for the
          // same lambda.
          AppTheme.Theme(
              false,
              (p_2) c_2.b($composer, 2059444561, true, new LeaderBoardSurface(LeaderBoardPage.this)),
              $composer,
              48,
              1);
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
    }
    // The key -1177476720 matches the trace key used in Content.
    androidx.activity.compose.c_2.b(
        this,
        null,
        c_2.c(
            -1177476720,
            true,
            new ThemedContent()),
        1,
        null);
  }
}
