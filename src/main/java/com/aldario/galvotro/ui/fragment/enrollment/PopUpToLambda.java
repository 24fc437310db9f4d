package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.navigation.l0_2;

import gs.g0_2;

import qs.l_2;

import rs.t_2;
import rs.u_2;

final class PopUpToLambda extends u_2 implements l_2 {
    public static final PopUpToLambda INSTANCE = new PopUpToLambda();

    PopUpToLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object options) {
        popUpTo((l0_2) options);
        return g0_2.a;
    }

    public final void popUpTo(l0_2 $this$popUpTo) {
        t_2.f($this$popUpTo, "$this$popUpTo");
        // Inclusive: the destination named in popUpTo is removed as well.
        $this$popUpTo.c(true);
    }
}
