/*
 * Hands out the status serializer by reading the value held in
 * SupportConversationStatus.cachedSerializer and casting it to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.SupportConversationStatus;

public final class SupportConversationEntity$Status$Companion {
   public final KSerializer serializer() {
      return (KSerializer)SupportConversationStatus.cachedSerializer.getValue();
   }
}
