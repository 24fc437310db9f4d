/*
 * Returns the shared, lazily built serializer for PaywallPlacement values, so every caller gets
 * the one instance PaywallPlacement caches.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.PaywallPlacement;

public final class CreatePaywallDto$Placement$Companion {
   public final KSerializer serializer() {
      return (KSerializer)PaywallPlacement.cachedSerializer.getValue();
   }
}
