package com.aldario.galvotro.ui.livechat.ui;

import gs.Unit;

import qs.Function1;

import rs.Intrinsics;
import rs.Lambda;

/**
 * Click handler that accepts a string and does nothing; it only checks the argument is non-null.
 */
final class ImageClickNoOp extends Lambda implements Function1 {
    public static final ImageClickNoOp instance = new ImageClickNoOp();

    ImageClickNoOp() {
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
