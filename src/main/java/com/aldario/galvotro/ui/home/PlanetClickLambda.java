/*
 * Adapts a one-argument Kotlin function to planet taps. The generic invoke casts its argument to
 * Planet2, passes it to the fragment's onPlanetClicked and returns Unit.
 */
package com.aldario.galvotro.ui.home;

import com.aldario.galvotro.model.ContentModel.Planet2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlanetClickLambda extends Lambda implements Function1 {
    final PlanetFragment fragment;

    PlanetClickLambda(PlanetFragment planetFragment) {
        super(1);
        this.fragment = planetFragment;
    }

    public Object invoke(Object o) {
        invoke((Planet2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Planet2 planet2) {
        fragment.onPlanetClicked(planet2);
    }
}
