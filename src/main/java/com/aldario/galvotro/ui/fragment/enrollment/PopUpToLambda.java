package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.navigation.l0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PopUpToLambda extends Lambda implements Function1 {
    public static final PopUpToLambda INSTANCE = new PopUpToLambda();

    PopUpToLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object options) {
        popUpTo((l0_2) options);
        return Unit.INSTANCE;
    }

    public final void popUpTo(l0_2 $this$popUpTo) {
        Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
        // Inclusive: the destination named in popUpTo is removed as well.
        $this$popUpTo.c(true);
    }
}
