/*
 * Stateless popUpTo options callback that MyCourseInteractor passes when navigating to all
 * courses. It unboxes the builder and turns on saveState.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PopUpToLambda extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance is shared by every navigation.
     */
    public static final PopUpToLambda INSTANCE = new PopUpToLambda();

    PopUpToLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object options) {
        popUpTo((PopUpToBuilder) options);
        return Unit.INSTANCE;
    }

    public final void popUpTo(PopUpToBuilder popUpToBuilder) {
        Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
        // The screens popped keep their saved state, so returning to them restores it.
        popUpToBuilder.setSaveState(true);
    }
}
