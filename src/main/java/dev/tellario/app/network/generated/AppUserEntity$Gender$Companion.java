/*
 * Hands out the Gender serializer by reading the lazily held Gender.serializers value and casting
 * it to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Gender;

public final class AppUserEntity$Gender$Companion {
    public final KSerializer serializer() {
        return (KSerializer)Gender.serializers.getValue();
    }
}
