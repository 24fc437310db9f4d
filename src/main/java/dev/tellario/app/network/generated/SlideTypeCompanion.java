/*
 * Exposes the SlideType serializer by returning SlideType.serializerLazy's value, cast to
 * KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.SlideType;

public final class SlideTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SlideType.serializerLazy.getValue();
    }
}
