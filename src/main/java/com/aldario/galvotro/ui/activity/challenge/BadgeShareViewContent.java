/*
 * Composable content block that BadgeShareView hands to MaterialTheme. It holds the ten values
 * BadgeShareView resolved and, when invoked with a composer, renders BadgeShareLayout with them,
 * reordered so that isRank and the photo URL come first. BadgeShareView builds a new instance on
 * every run, so the fields reflect that run's rank type, photo URL and view model.
 */
package com.aldario.galvotro.ui.activity.challenge;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: BadgeShareDialog.kt */
final class BadgeShareViewContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final /* synthetic */ boolean val$isRank;
    final /* synthetic */ String val$photoUrl;
    final /* synthetic */ String val$title;
    final /* synthetic */ int val$badge;
    final /* synthetic */ int val$gem;
    final /* synthetic */ String val$name;
    final /* synthetic */ int val$rank;
    final /* synthetic */ String val$rankType;
    final /* synthetic */ CongratsPopUpViewModel val$viewModel;
    final /* synthetic */ Function0<Unit> val$onDismiss;

    BadgeShareViewContent(boolean isRank, String photoUrl, String title, int badge, int gem, String name, int rank, String rankType, CongratsPopUpViewModel congratsPopUpViewModel, Function0<Unit> onDismiss) {
        super(2);
        val$isRank = isRank;
        val$photoUrl = photoUrl;
        val$title = title;
        val$badge = badge;
        val$gem = gem;
        val$name = name;
        val$rank = rank;
        val$rankType = rankType;
        val$viewModel = congratsPopUpViewModel;
        val$onDismiss = onDismiss;
    }

    /**
     * Lays out the dialog's body, BadgeShareLayout.
     */
    public final void renderShareView(Composer composer, int changed) {
        // Bit 0 forces a run. When mask 11 leaves only the unchanged flag (2) and the composer
        // allows skipping, the previous layout is kept.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-28939695, changed, -1, "com.aldario.galvotro.ui.activity.challenge.BadgeShareDialog.BadgeShareView.<anonymous> (BadgeShareDialog.kt:88)");
            }
            // Passes changed 0, giving BadgeShareLayout no prior change information about any
            // argument.
            BadgeShareLayoutKt.BadgeShareLayout(val$isRank, val$photoUrl, val$title, val$badge, val$gem, val$name, val$rank, val$rankType, val$viewModel, val$onDismiss, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Unboxes the changed flags and returns Unit, as Function2 requires.
        renderShareView(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
