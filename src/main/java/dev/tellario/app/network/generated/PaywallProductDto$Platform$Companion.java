/*
 * Supplies the Platform serializer by casting the lazily held Platform.cachedSerializer value to
 * KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Platform;

public final class PaywallProductDto$Platform$Companion {
  public final KSerializer serializer() {
    return (KSerializer)Platform.cachedSerializer.getValue();
  }
}
