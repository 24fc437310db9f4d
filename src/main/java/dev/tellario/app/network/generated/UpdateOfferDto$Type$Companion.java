/*
 * Returns the serializer for Type, fetched through the Lazy holder on Type.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Type;

public final class UpdateOfferDto$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Type.lazySerializer.getValue();
    }
}
