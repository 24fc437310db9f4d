/*
 * Turns a click on a Planet2 item into HomeRouter.openItem, using the Context captured when
 * GalaxyRouteContent composed. The Object overload casts its argument and delegates to the typed
 * overload.
 */
package com.aldario.galvotro.ui.home;

import android.content.Context;

import com.aldario.galvotro.model.ContentModel.Planet2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Opens an item clicked on the planet screen. */
final class GalaxyHomeClickHandler extends Lambda implements Function1 {
    final Context context;

    GalaxyHomeClickHandler(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object value) {
        invoke((Planet2) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Planet2 home) {
        // A null item throws here with an exception naming "home" and never reaches the router.
        Intrinsics.checkNotNullParameter(home, "home");
        HomeRouter.openItem(home, context);
    }
}
