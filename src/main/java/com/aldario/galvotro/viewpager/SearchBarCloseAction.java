package com.aldario.galvotro.viewpager;

import rs.u_2;

/**
 * The no-op close callback passed to ShowSearch in the search bar singleton; the arity of 0 given
 * to super matches invoke() taking no arguments.
 */
final class SearchBarCloseAction extends u_2 implements qs.a_2 {
    public static final SearchBarCloseAction instance = new SearchBarCloseAction();

    SearchBarCloseAction() {
        super(0);
    }

    public final void onClose() {
    }

    @Override
    public Object invoke() {
        onClose();
        return gs.g0_2.a;
    }
}
