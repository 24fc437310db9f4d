/*
 * Sets a layer's Z rotation to 180 degrees; PlanetItem passes the shared INSTANCE to graphicsLayer
 * so the astronaut on odd rows is drawn upside down.
 */
package com.aldario.galvotro.ui.servercontent.components;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Rotate180Block extends Lambda implements Function1 {
    public static final Rotate180Block INSTANCE = new Rotate180Block();

    Rotate180Block() {
        super(1);
    }

    public final void rotateBy180(GraphicsLayerScope layerScope) {
        // A null scope throws here before any rotation is set.
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        layerScope.setRotationZ(180.0F);
    }

    @Override
    public Object invoke(Object o) {
        rotateBy180((GraphicsLayerScope) o);
        return Unit.INSTANCE;
    }
}
