/*
 * Returns the Status serializer, read from its lazily created holder on every call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Status;

public final class CreateOfferDto$Status$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Status.serializerLazy.getValue();
    }
}
