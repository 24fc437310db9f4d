/*
 * Singleton one-argument function that takes a url and returns Unit. The untyped invoke casts its
 * argument to String, and the typed invoke only null-checks it.
 */
package com.aldario.galvotro.ui.module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default onLinkClick of HtmlText: does nothing.
final class NoOpLinkClickCallback extends Lambda implements Function1 {
    public static final NoOpLinkClickCallback INSTANCE = new NoOpLinkClickCallback();

    NoOpLinkClickCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // A null url throws here instead of being ignored.
        Intrinsics.checkNotNullParameter(str, "it");
    }
}
