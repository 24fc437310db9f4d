/*
 * Shows the word "Create" inside a button row. It is the third such object, set apart from the
 * other two only by its composition key, and it is exposed through CreateButtonThirdLambda.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreateButtonThird extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {

    /**
     * A single instance serves every composition because the object holds no fields.
     */
    public static final CreateButtonThird INSTANCE = new CreateButtonThird();

    CreateButtonThird() {
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Recomposition is skipped only when the masked value is 16 and the composer is skipping.
        // For example, i = 17 gives (17 & 81) ^ 16 = 1, so Text is emitted again.
        if (((i & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key here equals the one CreateButtonThirdLambda is registered with.
                ComposerKt.traceEventStart(887013507, i, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-12.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:972)");
            }
            // Only the string is given explicitly. The null and zero arguments are placeholders
            // that the trailing flags tell Text to replace with its defaults.
            TextKt.Text("Create", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Unboxes the flag value, so passing a null Integer throws here.
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
