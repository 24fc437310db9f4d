package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import rs.t_2;
import rs.u_2;

/**
 * The producer may be null, as it is in LeaderBoardPage.
 */
public final class CreationExtrasProvider extends u_2<f2.a_2> implements qs.a_2<f2.a_2> {
  final qs.a_2 extrasProducer;
  final androidx.activity.f_2 activity;

  // Uses the producer's extras when it yields any, else the activity's defaults.
  @Override
  public final f2.a_2 invoke() {
    qs.a_2 producer = this.extrasProducer;
    f2.a_2 creationExtras;
    if (producer != null) {
      creationExtras = (f2.a_2) producer.invoke();
      // A producer that returns null also falls back to the activity's defaults, just as having no
      // producer does.
      if (creationExtras != null) {
        return creationExtras;
      }
    }
    creationExtras = this.activity.getDefaultViewModelCreationExtras();
    // Throws if the activity's default extras are null.
    t_2.e(
        creationExtras, "this.defaultViewModelCreationExtras");
    return creationExtras;
  }

  public CreationExtrasProvider(qs.a_2 extrasProducer, androidx.activity.f_2 activity) {
    super(0);
    this.extrasProducer = extrasProducer;
    this.activity = activity;
  }
}
