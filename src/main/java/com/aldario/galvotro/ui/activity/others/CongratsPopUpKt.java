package com.aldario.galvotro.ui.activity.others;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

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
        // The dialog is written in Kotlin (BadgeShareGenerator.kt), where the Compose members it uses
        // can be called; the same defaults apply there ("Sample Academy", the app logo, 0, no
        // subtitle, the screen's view model).
        BadgeShareGeneratorKt.BadgeShareGenerator(badgeName, badgeValue, badgeWidth, subtitle, congratsPopUpViewModel, composer, changed, defaults);
    }

    private static final Boolean getShareFlagValue(State<Boolean> state) {
        return state.getValue();
    }
}
