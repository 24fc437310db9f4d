package com.aldario.galvotro.ui.activity.others;

import a0.c_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.d2_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.a_2;
import androidx.lifecycle.viewmodel.compose.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CongratsPopUpKt {

    /**
     * Shows a share dialog while the view model's share flag is true; the dialog renders the badge
     * off-screen, captures it and shares the bitmap. Bits 0..4 of defaults mark arguments the
     * caller left out.
     */
    public static final void BadgeShareGenerator(String badgeName, int badgeValue, int badgeWidth, String subtitle, CongratsPopUpViewModel congratsPopUpViewModel, Composer composer, final int changed, final int defaults) {
        // Bit flags recording which arguments changed since the last composition
        int dirty;
        Composer restartComposer = composer.j(-841167373);
        // Each argument owns three bits of dirty: bits 1..3 for badgeName, 4..6 for badgeValue,
        // 7..9 for badgeWidth, 10..12 for subtitle, 13..15 for the view model.
        int badgeNameDefault = defaults & 1;
        if (badgeNameDefault != 0) {
            // 6 marks badgeName as static so it is never compared; otherwise 4 means changed and 2
            // means same.
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= restartComposer.T(badgeName) ? 4 : 2;
            }
        }
        if ((changed & 112) == 0) {
            // 16 means unchanged, 32 changed; a defaulted badgeValue always counts as unchanged.
            dirty |= (defaults & 2) != 0 ? 16 : restartComposer.d(badgeValue) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.d(badgeWidth) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.T(subtitle) ? 2048 : 1024;
        }
        int viewModelDefault = defaults & 16;
        if (viewModelDefault == 16) {
            // 8192 marks the view model slot as coming from the default, so it is never compared.
            dirty |= 8192;
        }
        // Skipping is only allowed when the view model is defaulted: 46811 masks the "changed" bit
        // of every slot, and 9362 means all five are unchanged, so the last result can be reused.
        if (viewModelDefault == 16 && (46811 & dirty) == 9362 && restartComposer.k()) {
            restartComposer.L();
        } else {
            restartComposer.F();
            // Bit 0 of changed marks a forced recomposition; when defaults were already resolved
            // on a previous pass they are not reapplied.
            if ((changed & 1) != 0 && !restartComposer.N()) {
                restartComposer.L();
            } else {
                if (badgeNameDefault != 0) {
                    badgeName = "Sample Academy";
                }
                if ((defaults & 2) != 0) {
                    badgeValue = com.aldario.galvotro.R.drawable.logo;
                }
                if ((defaults & 4) != 0) {
                    badgeWidth = 0;
                }
                if ((defaults & 8) != 0) {
                    subtitle = null;
                }
                if (viewModelDefault != 0) {
                    restartComposer.B(1729797275);
                    ViewModelStoreOwner owner = a_2.a_5.a(restartComposer, 6);
                    // Without an owner there is nowhere to store the view model, so this fails
                    // rather than create an unscoped one.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // Uses the owner's creation extras where it supplies them, else empty extras.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = b_2.d(CongratsPopUpViewModel.class, owner, null, null, extras, restartComposer, 36936, 0);
                    restartComposer.S();
                    congratsPopUpViewModel = (CongratsPopUpViewModel) viewModel;
                }
            }
            restartComposer.w();
            if (m_2.I()) {
                m_2.U(-841167373, changed, -1, "com.aldario.galvotro.ui.activity.others.BadgeShareGenerator (Congrats_Pop_Up.kt:612)");
            }
            // Anything but TRUE, including null, leaves the dialog hidden.
            if (Intrinsics.areEqual(getShareFlagValue(b0.b_2.a(congratsPopUpViewModel.getShareFlag(), restartComposer, 8)), Boolean.TRUE)) {
                final CongratsPopUpViewModel congratsPopUpViewModel2 = congratsPopUpViewModel;
                // Dismissing the dialog clears the share flag, which removes it on the next
                // composition.
                Function0<Unit> onDismiss = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        closeShare();
                        return Unit.INSTANCE;
                    }

                    public final void closeShare() {
                        congratsPopUpViewModel2.getShareFlag().setValue(Boolean.FALSE);
                    }
                };
                a0.a_2 cancelButton = c_2.b(restartComposer, 1131966784, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int changedFlags) {
                        if ((changedFlags & 11) == 2 && composer2.k()) {
                            composer2.L();
                            return;
                        }
                        if (m_2.I()) {
                            m_2.U(1131966784, changedFlags, -1, "com.aldario.galvotro.ui.activity.others.BadgeShareGenerator.<anonymous> (Congrats_Pop_Up.kt:628)");
                        }
                        n3_2.b("Cancel", androidx.compose.foundation.q_2.e(androidx.compose.ui.h_2.a_5, false, null, null, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                closeShare();
                                return Unit.INSTANCE;
                            }

                            public final void closeShare() {
                                congratsPopUpViewModel2.getShareFlag().setValue(Boolean.FALSE);
                            }
                        }, 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131068);
                        if (m_2.I()) {
                            m_2.T();
                        }
                    }
                });
                // Copied into finals so the lambdas below capture the values chosen after defaults
                // were applied.
                final String shareBadgeName = badgeName;
                final int shareBadgeValue = badgeValue;
                final int shareBadgeWidth = badgeWidth;
                final String shareSubtitle = subtitle;
                final CongratsPopUpViewModel shareViewModel = congratsPopUpViewModel2;
                androidx.compose.material.g_2.a(onDismiss, (Function2) cancelButton, null, null, null, (Function2) c_2.b(restartComposer, -500127676, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    // Stacks the capture view (faded) and a progress indicator in a centered box
                    public final void invoke(Composer composer2, int changedFlags) {
                        if ((changedFlags & 11) == 2 && composer2.k()) {
                            composer2.L();
                            return;
                        }
                        if (m_2.I()) {
                            m_2.U(-500127676, changedFlags, -1, "com.aldario.galvotro.ui.activity.others.BadgeShareGenerator.<anonymous> (Congrats_Pop_Up.kt:633)");
                        }
                        // The outer box fills the dialog content and centers the inner box.
                        androidx.compose.ui.h_2 fillModifier = w0_2.h(androidx.compose.ui.h_2.a_5, 0.0f, 1, null);
                        androidx.compose.ui.b_2.a_2 alignments = androidx.compose.ui.b_2.a;
                        androidx.compose.ui.b_2 center = alignments.e();
                        final String captureBadgeName = shareBadgeName;
                        final int captureBadgeValue = shareBadgeValue;
                        final int captureBadgeWidth = shareBadgeWidth;
                        final String captureSubtitle = shareSubtitle;
                        final CongratsPopUpViewModel captureViewModel = shareViewModel;
                        composer2.B(733328855);
                        i0_2 outerPolicy = e_2.g(center, false, composer2, 6);
                        composer2.B(-1323940314);
                        int outerKeyHash = i_2.a(composer2, 0);
                        androidx.compose.runtime.u_2 outerLocals = composer2.q();
                        androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
                        Function0<androidx.compose.ui.node.g_2> outerFactory = nodeCompanion.a();
                        Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> outerContent = x_2.b(fillModifier);
                        // Nodes can only be emitted under the expected applier; otherwise this
                        // reports an invalid composition.
                        if (!(composer2.l() instanceof androidx.compose.runtime.e_2)) {
                            i_2.c();
                        }
                        composer2.H();
                        // When inserting, a new layout node is created; otherwise the existing one
                        // is reused.
                        if (composer2.g()) {
                            composer2.r(outerFactory);
                        } else {
                            composer2.s();
                        }
                        Composer outerUpdater = s3_2.a(composer2);
                        s3_2.b(outerUpdater, outerPolicy, nodeCompanion.e());
                        s3_2.b(outerUpdater, outerLocals, nodeCompanion.g());
                        Function2<androidx.compose.ui.node.g_2, Integer, Unit> outerSetKeyHash = nodeCompanion.b();
                        // The key hash is written to the node only when inserting or when it
                        // differs, avoiding redundant updates.
                        if (outerUpdater.g() || !Intrinsics.areEqual(outerUpdater.C(), Integer.valueOf(outerKeyHash))) {
                            outerUpdater.t(Integer.valueOf(outerKeyHash));
                            outerUpdater.f(Integer.valueOf(outerKeyHash), outerSetKeyHash);
                        }
                        outerContent.invoke(o2_2.a(o2_2.b(composer2)), composer2, 0);
                        composer2.B(2058660585);
                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                        // At 0.6 alpha the capture view is visible but faded behind the progress
                        // indicator.
                        androidx.compose.ui.h_2 alphaModifier = e0.a_2.a(androidx.compose.ui.h_2.a_5, 0.6f);
                        composer2.B(733328855);
                        i0_2 innerPolicy = e_2.g(alignments.o(), false, composer2, 0);
                        composer2.B(-1323940314);
                        int innerKeyHash = i_2.a(composer2, 0);
                        androidx.compose.runtime.u_2 innerLocals = composer2.q();
                        Function0<androidx.compose.ui.node.g_2> innerFactory = nodeCompanion.a();
                        Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> innerContent = x_2.b(alphaModifier);
                        if (!(composer2.l() instanceof androidx.compose.runtime.e_2)) {
                            i_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.r(innerFactory);
                        } else {
                            composer2.s();
                        }
                        Composer innerUpdater = s3_2.a(composer2);
                        s3_2.b(innerUpdater, innerPolicy, nodeCompanion.e());
                        s3_2.b(innerUpdater, innerLocals, nodeCompanion.g());
                        Function2<androidx.compose.ui.node.g_2, Integer, Unit> innerSetKeyHash = nodeCompanion.b();
                        if (innerUpdater.g() || !Intrinsics.areEqual(innerUpdater.C(), Integer.valueOf(innerKeyHash))) {
                            innerUpdater.t(Integer.valueOf(innerKeyHash));
                            innerUpdater.f(Integer.valueOf(innerKeyHash), innerSetKeyHash);
                        }
                        innerContent.invoke(o2_2.a(o2_2.b(composer2)), composer2, 0);
                        composer2.B(2058660585);
                        ShareViewFactory shareViewFactory;
                        shareViewFactory = new ShareViewFactory(captureBadgeName, captureBadgeValue, captureBadgeWidth, captureSubtitle, captureViewModel);
                        androidx.compose.ui.viewinterop.e_2.a(shareViewFactory, null, null, composer2, 0, 6);
                        // Each end call closes one start group above, innermost first; the order
                        // must mirror the starts or the slot table breaks.
                        composer2.S();
                        composer2.v();
                        composer2.S();
                        composer2.S();
                        // The progress indicator is a sibling of the inner box, so it is drawn
                        // over the faded view.
                        d2_2.a(null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
                        composer2.S();
                        composer2.v();
                        composer2.S();
                        composer2.S();
                        if (m_2.I()) {
                            m_2.T();
                        }
                    }
                }), null, 0L, 0L, null, restartComposer, 196656, 988);
            }
            if (m_2.I()) {
                m_2.T();
            }
        }
        // Null scope means nothing here reads state, so no restart lambda is needed.
        androidx.compose.runtime.m2_2 scope = restartComposer.m();
        if (scope != null) {
            final String restartBadgeName = badgeName;
            final int restartBadgeValue = badgeValue;
            final int restartBadgeWidth = badgeWidth;
            final String restartSubtitle = subtitle;
            final CongratsPopUpViewModel congratsPopUpViewModel4 = congratsPopUpViewModel;
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    // The argument values after defaults are passed back, and 1 forces the
                    // recomposition; defaults keeps the same bits so the skip check stays
                    // consistent.
                    CongratsPopUpKt.BadgeShareGenerator(restartBadgeName, restartBadgeValue, restartBadgeWidth, restartSubtitle, congratsPopUpViewModel4, composer2, androidx.compose.runtime.c2_2.a(changed | 1), defaults);
                }
            });
        }
    }

    private static final Boolean getShareFlagValue(State<Boolean> state) {
        return state.getValue();
    }
}
