/*
 * Returns the serializer for Reason values by reading the value held in Reason.SERIALIZER.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Reason;

public final class VerifyCertificateResponseDto$Reason$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Reason.SERIALIZER.getValue();
    }
    
}
