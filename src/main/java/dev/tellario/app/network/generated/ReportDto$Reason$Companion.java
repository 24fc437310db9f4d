/*
 * Gives Reason's serializer, read from the shared lazily cached value.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Reason;

public final class ReportDto$Reason$Companion {
   public final KSerializer serializer() {
      return (KSerializer)Reason.cachedSerializer.getValue();
   }
}
