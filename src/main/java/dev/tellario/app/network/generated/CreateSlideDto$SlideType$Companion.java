/*
 * Hands out the SlideType serializer held in its lazily created cachedSerializer field.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.SlideType;

public final class CreateSlideDto$SlideType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SlideType.cachedSerializer.getValue();
    }
}
