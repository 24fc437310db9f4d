package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.q_2;

/* compiled from: EnrollPage.kt */
public final class EnrollPageSingletons {
    public static final EnrollPageSingletons INSTANCE = new EnrollPageSingletons();

    /**
     * The key passed here matches the one EnrollPageTopBar reports when tracing is on, which ties
     * this shared lambda to its body.
     */
    public static q_2<u0_2, Composer, Integer, g0_2> topBarContent = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(1281161231, false, EnrollPageTopBar.INSTANCE);
    /**
     * Built once and shared, so every caller gets the same lambda instance instead of a new one
     * per recomposition.
     */
    public static q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> lazyItemContent = (q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-1242822978, false, EnrollPageLazyItem.INSTANCE);

    public final q_2<u0_2, Composer, Integer, g0_2> getTopBarContent() {
        return topBarContent;
    }

    public final q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> getLazyItemContent() {
        return lazyItemContent;
    }
}
