/*
 * Returns the serializer for AuthType by reading the value held in AuthType.lazySerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.AuthType;

public final class AppMeEntity$AuthType$Companion {
   public final KSerializer<AuthType> serializer() {
      return (KSerializer)AuthType.lazySerializer.getValue();
   }
}
