/*
 * Returns the serializer held in OfferType's lazy cachedSerializer, read through getValue on every
 * call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.OfferType;

public final class SyncSubscriptionDto$OfferType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) OfferType.cachedSerializer.getValue();
    }
}
