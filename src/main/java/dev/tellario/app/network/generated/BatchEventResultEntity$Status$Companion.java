/*
 * Returns the ResultStatus serializer held in ResultStatus's cachedSerializer, cast to
 * KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.ResultStatus;

public final class BatchEventResultEntity$Status$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ResultStatus.cachedSerializer.getValue();
    }
}
