/*
 * Returns the KSerializer held in DailyTimeCommitmentMinutes.serializerDelegate, reading the
 * delegate's value and casting it on each call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.DailyTimeCommitmentMinutes;

public final class UpdateUserDto$DailyTimeCommitmentMinutes$Companion {
    public final KSerializer serializer() {
        return (KSerializer) DailyTimeCommitmentMinutes.serializerDelegate.getValue();
    }
}
