/*
 * User-click callback that takes a non-null string and does nothing. One instance is shared.
 */
package com.aldario.galvotro.ui.livechat.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserClickNoOp extends Lambda implements Function1 {
    public static final UserClickNoOp instance = new UserClickNoOp();

    UserClickNoOp() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String, or the cast throws.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // The only effect is to throw on null.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
