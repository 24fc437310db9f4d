/*
 * Returns the Badge serializer by reading the value held in Badge's cachedSerializer and casting
 * it to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Badge;

public final class ForumAuthorEntity$Badge$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Badge.cachedSerializer.getValue();
    }
}
