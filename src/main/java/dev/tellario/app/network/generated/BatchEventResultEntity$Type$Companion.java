/*
 * Returns the ResultType serializer held in ResultType's cachedSerializer, cast to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.ResultType;

public final class BatchEventResultEntity$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ResultType.cachedSerializer.getValue();
    }
}
