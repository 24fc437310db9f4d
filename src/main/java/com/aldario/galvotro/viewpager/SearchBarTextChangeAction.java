package com.aldario.galvotro.viewpager;

import qs.l_2;

import rs.u_2;

/**
 * The no-op text-change callback passed to ShowSearch; the arity of 1 matches invoke taking the
 * new query string.
 */
final class SearchBarTextChangeAction extends u_2 implements l_2 {
    public static final SearchBarTextChangeAction instance = new SearchBarTextChangeAction();

    SearchBarTextChangeAction() {
        super(1);
    }

    public final void onTextChange(String it) {
    }

    @Override
    public Object invoke(Object p1) {
        onTextChange((String) p1);
        return gs.g0_2.a;
    }
}
