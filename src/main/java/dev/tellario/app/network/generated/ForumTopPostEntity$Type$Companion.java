/*
 * Hands out the serializer for ForumTopPostType by reading the lazily held value in
 * ForumTopPostType.cachedSerializer on each call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.ForumTopPostType;

public final class ForumTopPostEntity$Type$Companion {
   public final KSerializer serializer() {
      return (KSerializer)ForumTopPostType.cachedSerializer.getValue();
   }
}
