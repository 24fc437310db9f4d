/*
 * Returns the Type serializer, read from the lazy holder on Type on every call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Type;

public final class CreateOfferDto$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Type.serializerLazy.getValue();
    }
}
