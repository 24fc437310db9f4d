package com.aldario.galvotro.ui.home;

import android.content.Context;

import com.aldario.galvotro.model.ContentModel.Planet2;

import gs.g0_2;

import qs.l_2;

import rs.t_2;

/* Opens an item clicked on the planet screen. */
final class GalaxyHomeClickHandler extends rs.u_2 implements l_2 {
    final Context context;

    GalaxyHomeClickHandler(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object value) {
        invoke((Planet2) value);
        return g0_2.a;
    }

    public final void invoke(Planet2 home) {
        t_2.f(home, "home");
        // Opening is delegated with the composition's context, captured when the route content was
        // built, not at click time.
        HomeRouter.openItem(home, context);
    }
}
