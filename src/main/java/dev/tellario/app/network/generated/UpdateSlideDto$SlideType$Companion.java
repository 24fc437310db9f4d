/*
 * Returns the slide type enum serializer, taken from the value held in SlideType.lazySerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.SlideType;

public final class UpdateSlideDto$SlideType$Companion {
    public final KSerializer serializer() {
        return (KSerializer)SlideType.lazySerializer.getValue();
    }

}
