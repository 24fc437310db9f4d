/*
 * Returns the KSerializer held in AnalyticsConsentStatus.serializerDelegate, reading the
 * delegate's value and casting it on each call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.AnalyticsConsentStatus;

public final class UpdateUserDto$AnalyticsConsentStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) AnalyticsConsentStatus.serializerDelegate.getValue();
    }
}
