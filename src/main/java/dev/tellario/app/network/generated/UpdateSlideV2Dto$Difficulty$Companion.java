/*
 * Returns the serializer cached on the Difficulty enum by reading its lazily held delegate, cast
 * to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Difficulty;

public final class UpdateSlideV2Dto$Difficulty$Companion {
        public final KSerializer serializer() {
            return (KSerializer) Difficulty.$cachedSerializer$delegate.getValue();
        }
}
