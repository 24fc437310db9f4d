/*
 * Stateless popUpTo configuration shared through INSTANCE. It makes Navigation save the state of
 * the popped entries, and the restoreState flag set in NavigateOptionsBuilder brings that state
 * back. Because its simple name matches the androidx type, that type is always referenced by its
 * full name.
 */
package com.aldario.galvotro.ui.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Options used when popping up to the start route. */
final class PopUpToBuilder extends Lambda implements Function1 {
    public static final PopUpToBuilder INSTANCE = new PopUpToBuilder();

    PopUpToBuilder() {
        super(1);
    }

    public final void configurePopUp(androidx.navigation.PopUpToBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
        // Without this, the restoreState flag set by the caller would have no saved state to
        // restore.
        builder.setSaveState(true);
    }

    @Override
    public Object invoke(Object value) {
        configurePopUp((androidx.navigation.PopUpToBuilder) value);
        return Unit.INSTANCE;
    }
}
