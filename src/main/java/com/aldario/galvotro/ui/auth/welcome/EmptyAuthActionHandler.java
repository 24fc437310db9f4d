/*
 * A function that accepts an AuthAction and does nothing with it. It is used where a screen needs
 * an action callback but no view model exists, such as the default preview content.
 */
package com.aldario.galvotro.ui.auth.welcome;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyAuthActionHandler extends Lambda<Unit> implements Function1<AuthAction, Unit> {
    public static final EmptyAuthActionHandler INSTANCE = new EmptyAuthActionHandler();

    EmptyAuthActionHandler() {
        super(1);
    }

    public final void handle(AuthAction it) {
        // The only effect is that a null action throws; every other action is dropped.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(AuthAction authAction) {
        handle(authAction);
        return Unit.INSTANCE;
    }
}
