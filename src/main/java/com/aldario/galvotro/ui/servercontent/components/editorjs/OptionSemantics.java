/*
 * Supplies a shared semantics block that sets a fixed accessibility content description.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton lambda passed to Modifier.semantics, so every radio button gets this same instance and
 * the same description text.
 */
final class OptionSemantics extends Lambda implements Function1 {
    public static final OptionSemantics INSTANCE = new OptionSemantics();

    OptionSemantics() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, "Option 1");
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument to the semantics receiver and returns Unit.
        applySemantics((SemanticsPropertyReceiver) p1);
        return Unit.INSTANCE;
    }
}
