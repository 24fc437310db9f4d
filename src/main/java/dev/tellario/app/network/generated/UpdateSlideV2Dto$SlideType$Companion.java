/*
 * Returns the serializer cached on the SlideType enum by reading its lazily held delegate, cast to
 * KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.SlideType;

public final class UpdateSlideV2Dto$SlideType$Companion {
        public final KSerializer serializer() {
            return (KSerializer) SlideType.$cachedSerializer$delegate.getValue();
        }
}
