/*
 * Returns the serializer for ForumUserReaction, taken from that type's cached lazy delegate each
 * time serializer() is called.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.ForumUserReaction;

public final class ForumPostEntity$UserReaction$Companion {
    public final KSerializer serializer() {
        return (KSerializer)ForumUserReaction.$cachedSerializer$delegate.getValue();
    }
}
