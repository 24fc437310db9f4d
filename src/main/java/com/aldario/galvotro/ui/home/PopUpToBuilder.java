package com.aldario.galvotro.ui.home;

import androidx.navigation.l0_2;

import gs.g0_2;

import qs.l_2;

import rs.t_2;

/* Options used when popping up to the start route. */
final class PopUpToBuilder extends rs.u_2 implements l_2 {
    public static final PopUpToBuilder INSTANCE = new PopUpToBuilder();

    PopUpToBuilder() {
        super(1);
    }

    public final void configurePopUp(l0_2 builder) {
        t_2.f(builder, "$this$popUpTo");
        // Saves the state of popped screens, so returning to a tab can restore it.
        builder.c(true);
    }

    @Override
    public Object invoke(Object value) {
        configurePopUp((l0_2) value);
        return g0_2.a;
    }
}
