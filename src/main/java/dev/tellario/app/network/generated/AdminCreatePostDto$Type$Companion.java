/*
 * Returns the serializer that Type keeps in its cached delegate, cast to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Type;

public final class AdminCreatePostDto$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Type.$cachedSerializer$delegate.getValue();
    }
}
