/*
 * Supplies the CreationExtras for a ViewModelLazy, preferring an optional producer's result and
 * falling back to the activity's default extras.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
  final kotlin.jvm.functions.Function0 extrasProducer;
  final androidx.activity.ComponentActivity activity;

  // Uses the producer's extras when it yields any, else the activity's defaults.
  @Override
  public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
    kotlin.jvm.functions.Function0 producer = this.extrasProducer;
    androidx.lifecycle.viewmodel.CreationExtras creationExtras;
    // LeaderBoardPage passes a null producer, so there every call ends at
    // getDefaultViewModelCreationExtras.
    if (producer != null) {
      creationExtras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke();
      if (creationExtras != null) {
        return creationExtras;
      }
    }
    creationExtras = this.activity.getDefaultViewModelCreationExtras();
    // Fails at once, quoting the given expression text, if the activity returns null.
    Intrinsics.checkNotNullExpressionValue(
        creationExtras, "this.defaultViewModelCreationExtras");
    return creationExtras;
  }

  /**
   * The producer may be null; the activity is read only when invoke runs, not at construction.
   */
  public CreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, androidx.activity.ComponentActivity activity) {
    super(0);
    this.extrasProducer = extrasProducer;
    this.activity = activity;
  }
}
