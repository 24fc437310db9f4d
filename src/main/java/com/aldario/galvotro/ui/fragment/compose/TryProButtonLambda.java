/*
 * Supplies the "Try Pro" button content as a RowScope body; ProfilePageSingletons stores INSTANCE
 * as tryProButton, and PremiumCardLambda passes it to the upgrade card.
 */
package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class TryProButtonLambda extends Lambda implements Function3 {
    public static final com.aldario.galvotro.ui.fragment.compose.TryProButtonLambda INSTANCE = new com.aldario.galvotro.ui.fragment.compose.TryProButtonLambda();

    TryProButtonLambda() {
        super(3);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1, java.lang.Object obj2) {
        // The three arguments are the row scope, the composer and the boxed change mask, which is
        // unboxed here.
        renderTryPro(((RowScope) obj0), ((androidx.compose.runtime.Composer) obj1), ((java.lang.Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTryPro(RowScope rowScope, androidx.compose.runtime.Composer $composer, int $changed) {
        // Skips only when $changed & 0x51 equals 0x10 and the composer allows it: 0x10 may skip,
        // while 0x11 stays 0x11 and draws. The body does not use rowScope.
        if ((($changed & 0x51) == 0x10) && ($composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace id matches the tryProButton key in ProfilePageSingletons.
                ComposerKt.traceEventStart(-689397474, $changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-1.<anonymous> (ProfilePage.kt:597)");
            }
            ProfilePageSections.ButtonLabel("Try Pro", $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
