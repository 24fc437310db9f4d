/*
 * Emits the Send label as row-scoped content for the login screen, with a trace key matching the
 * one LoginComposables registers.
 */
package com.aldario.galvotro.ui.auth.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/* compiled from: LoginScreen.kt */
final class SendButtonContent extends Lambda implements Function3 {
    public static final SendButtonContent INSTANCE = new SendButtonContent();

    SendButtonContent() {
        super(3);
    }

    public final void content(RowScope rowScope, Composer composer, int changed) {
        // The mask 0x51 keeps bits 0, 4 and 6, and the body is skipped only when those equal 16
        // and the composer allows skipping. For example, changed 16 may skip, while 17 or 80
        // re-emit the text.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1308730264, changed, -1, "com.aldario.galvotro.ui.auth.login.ComposableSingletons$LoginScreenKt.lambda-2.<anonymous> (LoginScreen.kt:768)");
            }
            ComposeCalls.text("Send", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // Casts the three generic arguments in order, unboxes the flags, and returns Unit for the
        // Function3 contract.
        content((RowScope) first, (Composer) second, ((Number) third).intValue());
        return Unit.INSTANCE;
    }
}
