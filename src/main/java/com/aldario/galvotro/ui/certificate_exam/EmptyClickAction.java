/*
 * Zero-argument lambda singleton used where a click handler is required but no action is wanted.
 * invoke runs the empty click and returns Unit.
 */
package com.aldario.galvotro.ui.certificate_exam;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyClickAction extends Lambda implements Function0 {
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    EmptyClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    public final void click() {
    }
}
