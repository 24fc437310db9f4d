/*
 * Hands out the serializer for Type by reading the lazily cached value held on Type.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Type;

public final class CreatePostDto$Type$Companion {
   public final KSerializer serializer() {
      return (KSerializer)Type.cachedSerializer.getValue();
   }
}
