/*
 * Supplies the serializer for SourceType from its lazily computed cache, so repeated calls reuse
 * one instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.SourceType;

public final class UserBadgeEntity$SourceType$Companion {
   public final KSerializer serializer() {
      return (KSerializer)SourceType.cachedSerializer.getValue();
   }
}
