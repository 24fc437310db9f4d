/*
 * Hands out the serializer for Type by reading it from Type's lazy holder on each call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Type;

public final class BookmarkEntity$Type$Companion {
   public final KSerializer serializer() {
      return (KSerializer)Type.lazySerializer.getValue();
   }
}
