/*
 * Emits the email field's hint text for the login screen; its trace key matches the key
 * LoginComposables registers for it.
 */
package com.aldario.galvotro.ui.auth.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: LoginScreen.kt */
final class EmailHintContent extends Lambda implements Function2 {
    public static final EmailHintContent INSTANCE = new EmailHintContent();

    EmailHintContent() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips when the masked flags equal 2 and the composer allows it. Otherwise it re-emits
        // the text, with trace calls around it only while tracing is active.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1367654402, changed, -1, "com.aldario.galvotro.ui.auth.login.ComposableSingletons$LoginScreenKt.lambda-1.<anonymous> (LoginScreen.kt:730)");
            }
            ComposeCalls.text("Enter your email address", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Adapts the generic Function2 call to content by casting the composer and unboxing the
        // flags.
        content((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }
}
