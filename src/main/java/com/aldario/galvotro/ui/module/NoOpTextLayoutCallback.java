/*
 * Singleton layout callback. The untyped invoke casts its argument to TextLayoutResult and passes
 * it to onTextLayout, which only checks it for null and otherwise ignores it.
 */
package com.aldario.galvotro.ui.module;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default onTextLayout of HtmlText: does nothing.
final class NoOpTextLayoutCallback extends Lambda implements Function1 {
    public static final NoOpTextLayoutCallback INSTANCE = new NoOpTextLayoutCallback();

    NoOpTextLayoutCallback() {
        super(1);
    }

    public final void onTextLayout(TextLayoutResult layoutResult) {
        // A null layout result throws here.
        Intrinsics.checkNotNullParameter(layoutResult, "it");
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a TextLayoutResult fails this cast with a ClassCastException.
        onTextLayout((TextLayoutResult) o);
        return Unit.INSTANCE;
    }
}
