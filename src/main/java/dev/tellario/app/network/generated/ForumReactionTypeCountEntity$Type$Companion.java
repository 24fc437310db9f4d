/*
 * Returns the serializer for ForumReactionType, taken from that type's cached lazy delegate each
 * time serializer() is called.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.ForumReactionType;

public final class ForumReactionTypeCountEntity$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer)ForumReactionType.$cachedSerializer$delegate.getValue();
    }
}
