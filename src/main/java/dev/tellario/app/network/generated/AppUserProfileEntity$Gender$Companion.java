/*
 * Returns the ProfileGender serializer by unwrapping the lazy ProfileGender.serializers value and
 * casting it to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.ProfileGender;

public final class AppUserProfileEntity$Gender$Companion {
    public final KSerializer serializer() {
        return (KSerializer)ProfileGender.serializers.getValue();
    }
}
