/*
 * Hands out the serializer held in SyncEventDto.cachedSerializer, cast to KSerializer.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;

public final class SyncEventDto$Companion {
   public final KSerializer serializer() {
      return (KSerializer)SyncEventDto.cachedSerializer.getValue();
   }
}
