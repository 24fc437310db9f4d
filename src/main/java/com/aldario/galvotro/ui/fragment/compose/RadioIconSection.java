/*
 * Supplies one stateless composable body that draws the radio icon from ProfilePageSections.
 * invoke casts and unboxes its arguments and calls content. content skips the group when allowed,
 * and otherwise draws the icon between optional trace events.
 */
package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RadioIconSection extends Lambda implements Function2 {
    public static final RadioIconSection INSTANCE = new RadioIconSection();

    RadioIconSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // The icon is skipped only when the bits selected by 11 equal 2 and the composer is
        // skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-418507406, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-5.<anonymous> (ProfilePage.kt:1003)");
            }
            // The icon takes no parameters of its own and receives a change mask of 0.
            ProfilePageSections.RadioIcon(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
