/*
 * Image-click callback that takes a non-null string and does nothing. One instance is shared.
 */
package com.aldario.galvotro.ui.livechat.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImageClickNoOp extends Lambda implements Function1 {
    public static final ImageClickNoOp instance = new ImageClickNoOp();

    ImageClickNoOp() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String, or the cast throws.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // The null check is the only effect. A null argument throws.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
