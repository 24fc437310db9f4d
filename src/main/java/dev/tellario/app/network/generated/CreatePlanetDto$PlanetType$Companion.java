/*
 * Returns the PlanetType serializer by reading the value held in PlanetType's cachedSerializer
 * holder.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.PlanetType;

public final class CreatePlanetDto$PlanetType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) PlanetType.cachedSerializer.getValue();
    }
}
