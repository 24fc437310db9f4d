package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.lifecycle.n1_2;

import rs.t_2;
import rs.u_2;

/**
 * Supplies the activity's default view model factory lazily, when the view model is first created.
 */
public final class DefaultFactoryProvider extends u_2<n1_2.b_2> implements qs.a_2<n1_2.b_2> {
  final androidx.activity.f_2 activity;

  @Override
  public final n1_2.b_2 invoke() {
    n1_2.b_2 defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
    // Throws if the activity returns a null factory.
    t_2.e(
        defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
    return defaultViewModelProviderFactory;
  }

  public DefaultFactoryProvider(androidx.activity.f_2 activity) {
    super(0);
    this.activity = activity;
  }
}
