/*
 * Returns the KSerializer held in Gender.serializerDelegate, reading its value and casting it on
 * each call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Gender;

public final class UpdateUserDto$Gender$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Gender.serializerDelegate.getValue();
    }
}
