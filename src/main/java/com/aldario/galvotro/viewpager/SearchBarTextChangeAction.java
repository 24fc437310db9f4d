/*
 * One-argument lambda singleton passed to ShowSearch as the text-change callback. invoke casts its
 * argument to String, so a non-String throws ClassCastException, and then calls the empty
 * onTextChange.
 */
package com.aldario.galvotro.viewpager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SearchBarTextChangeAction extends Lambda implements Function1 {
    public static final SearchBarTextChangeAction instance = new SearchBarTextChangeAction();

    SearchBarTextChangeAction() {
        super(1);
    }

    public final void onTextChange(String it) {
    }

    @Override
    public Object invoke(Object p1) {
        onTextChange((String) p1);
        return kotlin.Unit.INSTANCE;
    }
}
