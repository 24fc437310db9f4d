package com.aldario.galvotro.ui.fragment;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

/**
 * Holds composable lambdas created once at class load, so every dialog reuses the same instances
 * instead of allocating new ones on each composition.
 */
public final class PythonCertificateDialogComposables {
    public static final PythonCertificateDialogComposables INSTANCE = new PythonCertificateDialogComposables();
    /**
     * The integer keys identify each lambda to the runtime and must stay distinct; false marks the
     * lambdas as not tracking changes.
     */
    public static p_2<Composer, Integer, g0_2> iconSlot = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(1603382497, false, IconComposable.INSTANCE);
    public static q_2<u0_2, Composer, Integer, g0_2> firstSeeMoreButtonLabel = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-1880942771, false, FirstSeeMoreComposable.INSTANCE);
    public static q_2<u0_2, Composer, Integer, g0_2> secondSeeMoreButtonLabel = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-1756423114, false, SecondSeeMoreComposable.INSTANCE);
    public static q_2<u0_2, Composer, Integer, g0_2> thirdSeeMoreButtonLabel = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-1705379499, false, ThirdSeeMoreComposable.INSTANCE);

    public final p_2<Composer, Integer, g0_2> getIconSlot() {
        return iconSlot;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getFirstSeeMoreButtonLabel() {
        return firstSeeMoreButtonLabel;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getSecondSeeMoreButtonLabel() {
        return secondSeeMoreButtonLabel;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getThirdSeeMoreButtonLabel() {
        return thirdSeeMoreButtonLabel;
    }
}
