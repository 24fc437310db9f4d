/*
 * Zero-argument lambda singleton used as the search bar's close callback in
 * SearchBarLambdaWrapper; invoke runs the empty onClose and returns Unit.
 */
package com.aldario.galvotro.viewpager;

import kotlin.jvm.internal.Lambda;

final class SearchBarCloseAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final SearchBarCloseAction instance = new SearchBarCloseAction();

    SearchBarCloseAction() {
        super(0);
    }

    public final void onClose() {
    }

    @Override
    public Object invoke() {
        onClose();
        return kotlin.Unit.INSTANCE;
    }
}
