package com.aldario.galvotro.ui.certificate_exam;

import gs.g0_2;

import qs.a_2;

import rs.u_2;

/**
 * No-op action handed to the instructions screen so it can render without a real handler.
 */
final class EmptyClickAction extends u_2 implements a_2 {
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    EmptyClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        click();
        return g0_2.a;
    }

    /**
     * Intentionally empty; invoking it has no effect.
     */
    public final void click() {
    }
}
