/*
 * Message-click callback that accepts a non-null Message and does nothing. One shared instance is
 * used.
 */
package com.aldario.galvotro.ui.livechat.ui;

import com.aldario.galvotro.ui.livechat.data.model.response.Message;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageClickNoOp extends Lambda implements Function1 {
    public static final MessageClickNoOp instance = new MessageClickNoOp();

    MessageClickNoOp() {
        super(1);
    }

    public final void ignoreMessage(Message it) {
        // The only effect is to throw on a null message.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Message, or the cast throws.
        ignoreMessage((Message) obj);
        return Unit.INSTANCE;
    }
}
