/*
 * Supplies the "Upgrade to Pro" button content as a RowScope body that ProfilePageSingletons
 * stores as upgradeProButton under key 855731882; its only work is drawing the label through
 * ProfilePageSections.ButtonLabel.
 */
package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class UpgradeProButtonLambda extends Lambda implements Function3 {
    public static final com.aldario.galvotro.ui.fragment.compose.UpgradeProButtonLambda INSTANCE = new com.aldario.galvotro.ui.fragment.compose.UpgradeProButtonLambda();

    UpgradeProButtonLambda() {
        super(3);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1, java.lang.Object obj2) {
        // Unboxes the change mask from its Number form and returns Unit, as Function3 requires.
        renderUpgradeProButton(((RowScope) obj0), ((androidx.compose.runtime.Composer) obj1), ((java.lang.Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderUpgradeProButton(RowScope rowScope, androidx.compose.runtime.Composer $composer, int $changed) {
        // For example, $changed 0x50 gives 0x50 & 0x51 = 0x50, not 0x10, so the label draws; 0x10
        // with a skipping composer skips it.
        if ((($changed & 0x51) == 0x10) && ($composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same number as the upgradeProButton key, so trace events line up with
                // that slot.
                ComposerKt.traceEventStart(855731882, $changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-3.<anonymous> (ProfilePage.kt:697)");
            }
            ProfilePageSections.ButtonLabel("Upgrade to Pro", $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
