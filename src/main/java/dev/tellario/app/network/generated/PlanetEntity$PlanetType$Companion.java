/*
 * Supplies the PlanetType serializer by casting the lazily held PlanetType.cachedSerializer value
 * to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.PlanetType;

public final class PlanetEntity$PlanetType$Companion {
  public final KSerializer serializer() {
    return (KSerializer)PlanetType.cachedSerializer.getValue();
  }
}
