/*
 * Two-argument function that Compose calls to draw the share button; the single INSTANCE is
 * wrapped by AchievementPageComposables. invoke unboxes the composer and the changed flags, then
 * renderShareButton either skips or calls ShareButtonKt.ShareButton, with trace start and end
 * calls around it while tracing runs.
 */
package com.aldario.galvotro.ui.activity.user.Achievement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ShareButtonLambda
        extends Lambda
        implements Function2 {
    public static final ShareButtonLambda INSTANCE = new ShareButtonLambda();

    ShareButtonLambda() {
        // Declares an arity of two, matching the composer and changed-flags arguments of invoke.
        super(2);
    }

    // Row with the share icon followed by the "Share" label.
    public final void renderShareButton(Composer composer, int changed) {
        // Skips only when the changed flags report nothing new and the composer allows skipping.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1890190880, changed, -1, "com.aldario.galvotro.ui.activity.user.Achievement.ComposableSingletons$AchievementPageKt.lambda-1.<anonymous> (AchievementPage.kt:322)");
            }
            ShareButtonKt.ShareButton(composer, 0);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderShareButton((Composer) composer, ((Number) changed).intValue());

        return Unit.INSTANCE;
    }
}
