/*
 * Returns the serializer for ForumPostType, taken from that type's cached lazy delegate each time
 * serializer() is called.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.ForumPostType;

public final class ForumPostEntity$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer)ForumPostType.$cachedSerializer$delegate.getValue();
    }
}
