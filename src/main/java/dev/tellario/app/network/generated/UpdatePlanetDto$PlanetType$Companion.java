/*
 * Supplies the kotlinx.serialization serializer for PlanetType by returning the value held in
 * PlanetType.cachedSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.PlanetType;

public final class UpdatePlanetDto$PlanetType$Companion {

   public final KSerializer serializer() {
      return (KSerializer)PlanetType.cachedSerializer.getValue();
   }
}
