/*
 * Dialog fragment whose view is a ComposeView showing a shareable badge card. onCreateView reads
 * the badge title, drawable, rank flag, rank, gem and rank type from the fragment arguments, and
 * the score, user name and photo URL from local stores. It then sets content that remembers a
 * DismissCallback and calls BadgeShareView. BadgeShareView tracks which arguments changed and
 * fills in defaults: a rank type, a null photo URL and a view model from the current
 * ViewModelStoreOwner. It wraps BadgeShareViewContent in MaterialTheme and registers a restart
 * lambda that re-runs it with the resolved values.
 */
package com.aldario.galvotro.ui.activity.challenge;

import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.material.MaterialThemeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel;

import app.progress.ProgressRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * DialogFragment for displaying and sharing badge achievements
 */
public final class BadgeShareDialog extends BaseDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Composable body of the dialog. In the defaults bitmask, 64 selects the rankType fallback,
     * 128 the photoUrl fallback and 256 the view model lookup. Bits 1 to 32 and 512 only mark a
     * parameter as defaulted for change tracking and supply no value here. The only caller in this
     * class passes defaults 256 and changed 0, so every parameter is compared with the composer
     * and the view model is looked up.
     */
    private final void BadgeShareView(String title, int badge, int gem, String name, boolean isRank, int rankPosition, String rankType, String photoUrl, CongratsPopUpViewModel congratsPopUpViewModel, Function0<Unit> onDismiss, Composer composer, int changed, int changed1, int defaults) {
        int dirty;
        String resolvedRankType;
        String resolvedPhotoUrl;
        CongratsPopUpViewModel resolvedViewModel;
        // The group key must stay the same between runs so the composer can find the state it
        // stored for this call.
        Composer restartComposer = composer.startRestartGroup(1924730277);
        // dirty packs three bits per parameter, starting at bit 1. For title, 4 means changed, 2
        // unchanged and 6 defaulted. Each later parameter uses the same values shifted left by 3,
        // so badge uses 32, 16 and 48.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(badge) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(gem) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(name) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(isRank) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(rankPosition) ? 131072 : 65536;
        }
        resolvedRankType = rankType;
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changed(rankType) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.changed(photoUrl) ? 8388608 : 4194304;
        }
        // The view model has no change check. Its slot gets the unchanged bit only when it is
        // defaulted; otherwise the slot stays zero, and the skip below also requires the default.
        if ((defaults & 256) != 0) {
            dirty |= 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            // onDismiss is compared by instance, so a newly created callback counts as changed.
            dirty |= restartComposer.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        // Skips only when all of these hold: the view model is defaulted, the masked dirty bits
        // equal the pattern in which all ten parameters read as unchanged or defaulted, changed1
        // has no force bit, and the composer allows skipping. The incoming arguments are then kept
        // as the resolved values for the restart lambda.
        if ((defaults & 256) == 256 && (0x5b6db6db & dirty) == 306783378 && (changed1 & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedPhotoUrl = photoUrl;
            resolvedViewModel = congratsPopUpViewModel;
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed, which the restart lambda sets, means the arguments are already
            // resolved. Defaults are therefore not computed again unless the composer marks them
            // invalid.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedPhotoUrl = photoUrl;
                resolvedViewModel = congratsPopUpViewModel;
            } else {
                if ((defaults & 64) != 0) {
                    // A null rankType from a caller stays null, because onCreateView does not set
                    // bit 64.
                    resolvedRankType = "weekly";
                }
                resolvedPhotoUrl = (defaults & 128) != 0 ? null : photoUrl;
                if ((defaults & 256) != 0) {
                    restartComposer.startReplaceableGroup(1729797275);
                    // Resolves the view model from the ViewModelStoreOwner in the current
                    // composition. With no owner present, the call throws IllegalStateException.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // Owners that provide a default factory supply their creation extras; other
                    // owners get empty extras.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = ViewModelKt.viewModel(CongratsPopUpViewModel.class, owner, null, null, extras, restartComposer, 36936, 0);
                    restartComposer.endReplaceableGroup();
                    resolvedViewModel = (CongratsPopUpViewModel) viewModel;
                } else {
                    resolvedViewModel = congratsPopUpViewModel;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1924730277, changed, changed1, "com.aldario.galvotro.ui.activity.challenge.BadgeShareDialog.BadgeShareView (BadgeShareDialog.kt:76)");
            }
            // MaterialTheme gets its first three arguments defaulted (mask 7). The content is
            // wrapped under a fixed key, so the composer keeps one lambda object for this call
            // site and gives it the new BadgeShareViewContent on each run.
            MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -28939695, true, new BadgeShareViewContent(isRank, resolvedPhotoUrl, title, badge, gem, name, rankPosition, resolvedRankType, resolvedViewModel, onDismiss)), restartComposer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, it later runs ShareViewRestart to recompose just this
        // call.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            String restartRankType = resolvedRankType;
            String restartPhotoUrl = resolvedPhotoUrl;
            CongratsPopUpViewModel restartViewModel = resolvedViewModel;
            // Re-runs this composable with the same arguments on recomposition
            final class ShareViewRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ShareViewRestart() {
                    super(2);
                }

                public final void restart(Composer composer2, int force) {
                    // Passes the resolved rank type, photo URL and view model with bit 0 set in
                    // changed, so the defaults branch reuses them instead of computing them again.
                    // The defaults mask is passed on unchanged.
                    BadgeShareDialog.access$BadgeShareView(BadgeShareDialog.this, title, badge, gem, name, isRank, rankPosition, restartRankType, restartPhotoUrl, restartViewModel, onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Unit invoke(Composer composer2, Integer force) {
                    restart(composer2, force.intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ShareViewRestart());
        }
    }

    /**
     * Static bridge that ShareDialogContent and ShareViewRestart call to reach the private
     * BadgeShareView.
     */
    public static final void access$BadgeShareView(BadgeShareDialog dialog, String title, int badge, int gem, String name, boolean isRank, int rankPosition, String rankType, String photoUrl, CongratsPopUpViewModel congratsPopUpViewModel, Function0 onDismiss, Composer composer, int changed, int changed1, int defaults) {
        dialog.BadgeShareView(title, badge, gem, name, isRank, rankPosition, rankType, photoUrl, congratsPopUpViewModel, onDismiss, composer, changed, changed1, defaults);
    }

    @Override
    public ComposeView onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built from requireContext(), so onCreateView needs the fragment to be
        // attached.
        ComposeView composeView = new ComposeView(requireContext());
        ProgressRepository progressRepo = new ProgressRepository();
        int score = progressRepo.getScore();
        String name = App.prefManager.getUserName();
        Bundle arguments = getArguments();
        String badgeName = "Programming Hero";
        // A missing bundle and a missing badge_name both fall back to the fixed default title.
        if (arguments == null || (badgeName = arguments.getString("badge_name")) == null) {
            badgeName = "Programming Hero";
        }
        Bundle arguments2 = getArguments();
        boolean isRankArg = false;
        // With no bundle, R.drawable.ph_logo is used; a bundle that lacks badge_image gives 0 from
        // Bundle.getInt.
        int badgeImage = arguments2 != null ? arguments2.getInt("badge_image") : R.drawable.ph_logo;
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            isRankArg = arguments3.getBoolean("isRank", false);
        }
        Bundle arguments4 = getArguments();
        // my_rank is -1 only when there is no bundle. A bundle without the key gives 0, and gem is
        // 0 in either case.
        int rank = arguments4 != null ? arguments4.getInt("my_rank") : -1;
        Bundle arguments5 = getArguments();
        int gem = arguments5 != null ? arguments5.getInt("gem") : 0;
        final Bundle arguments6 = getArguments();
        // rank_type may stay null. BadgeShareView receives it without the rank-type default bit,
        // so null reaches the layout.
        final String rankType = arguments6 != null ? arguments6.getString("rank_type") : null;
        final String photoUrl = App.prefManager.getProfilePhotoUrl();
        final String title = badgeName;
        final boolean isRank = isRankArg;
        final class ShareDialogContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            ShareDialogContent() {
                super(2);
            }

            public final void renderDialog(Composer composer, int changed) {
                // Skips when the changed flags report nothing forced or changed and the composer
                // allows skipping.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1533479384, changed, -1, "com.aldario.galvotro.ui.activity.challenge.BadgeShareDialog.onCreateView.<anonymous>.<anonymous> (BadgeShareDialog.kt:57)");
                    }
                    BadgeShareDialog dialog = BadgeShareDialog.this;
                    // Ranked badges show the gem count, others show the score
                    int shownGem = isRank ? gem : score;
                    // Remembers one DismissCallback per dialog instance. It is rebuilt only when
                    // the dialog compares as changed or nothing is stored yet. Recompositions
                    // therefore keep the same object, and onDismiss stays equal by instance in
                    // BadgeShareView.
                    composer.startReplaceableGroup(1157296644);
                    boolean dialogChanged = composer.changed(dialog);
                    Object dismiss = composer.rememberedValue();
                    if (dialogChanged || dismiss == Composer.Companion.getEmpty()) {
                        dismiss = new DismissCallback(dialog);
                        composer.updateRememberedValue(dismiss);
                    }
                    composer.endReplaceableGroup();
                    // Passes a null view model with defaults 256, so BadgeShareView resolves it
                    // from the composition. Passing changed 0 makes every other argument get
                    // checked.
                    BadgeShareDialog.access$BadgeShareView(dialog, title, badgeImage, shownGem, name, isRank, rank, rankType, photoUrl, null, (Function0) dismiss, composer, 0, 0, 256);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer changed) {
                renderDialog(composer, changed.intValue());
                return Unit.INSTANCE;
            }
        }
        // The values captured above are read once, when onCreateView runs, and this content does
        // not refresh them later.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1533479384, true, new ShareDialogContent()));
        return composeView;
    }

    /* compiled from: BadgeShareDialog.kt */
    public static final class Companion {
        /**
         * Companion has no members beyond its private and marker constructors.
         */
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
