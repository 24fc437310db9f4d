/*
 * Returns the serializer for PaywallStatus values. It is read from the lazy value that
 * PaywallStatus holds in cachedSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.PaywallStatus;

public final class CreatePaywallDto$Status$Companion {
   public final KSerializer serializer() {
      return (KSerializer)PaywallStatus.cachedSerializer.getValue();
   }
}
