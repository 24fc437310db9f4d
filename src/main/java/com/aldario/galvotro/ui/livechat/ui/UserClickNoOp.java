package com.aldario.galvotro.ui.livechat.ui;

import gs.Unit;

import qs.Function1;

import rs.Intrinsics;
import rs.Lambda;

/**
 * User click handler that does nothing beyond the non-null check.
 */
final class UserClickNoOp extends Lambda implements Function1 {
    public static final UserClickNoOp instance = new UserClickNoOp();

    UserClickNoOp() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.a;
    }

    /**
     * Throws on a null argument; otherwise no effect.
     */
    public final void invoke(String it) {
        Intrinsics.f(it, "it");
    }
}
