/*
 * Hands out the AnalyticsConsentStatus serializer by reading the lazy value in
 * AnalyticsConsentStatus.serializers and casting it to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.AnalyticsConsentStatus;

public final class AppUserProfileEntity$AnalyticsConsentStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer)AnalyticsConsentStatus.serializers.getValue();
    }
}
