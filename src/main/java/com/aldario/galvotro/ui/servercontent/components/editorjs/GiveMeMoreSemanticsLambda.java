package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Semantics block that sets the content description of the expansion switch.
 */
final class GiveMeMoreSemanticsLambda extends Lambda implements Function1 {
    public static final GiveMeMoreSemanticsLambda INSTANCE = new GiveMeMoreSemanticsLambda();

    GiveMeMoreSemanticsLambda() {
        super(1);
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // Matches the visible label text so screen readers announce the same words.
        SemanticsPropertiesKt.setContentDescription(semantics, "Give me more");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
