package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.lifecycle.p1_2;

import rs.t_2;
import rs.u_2;

/**
 * Supplies the activity's view model store lazily, so the view model is scoped to this activity.
 */
public final class ViewModelStoreProvider extends u_2<p1_2> implements qs.a_2<p1_2> {
  final androidx.activity.f_2 activity;

  @Override
  public final p1_2 invoke() {
    p1_2 viewModelStore = this.activity.getViewModelStore();
    // Throws if the store is null.
    t_2.e(viewModelStore, "viewModelStore");
    return viewModelStore;
  }

  public ViewModelStoreProvider(androidx.activity.f_2 activity) {
    super(0);
    this.activity = activity;
  }
}
