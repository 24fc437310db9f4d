/*
 * Returns the serializer for Status, fetched through the Lazy holder on Status.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Status;

public final class UpdateOfferDto$Status$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Status.lazySerializer.getValue();
    }
}
