/*
 * Returns the serializer for Gender by reading the value held in Gender.lazySerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Gender;

public final class AppMeEntity$Gender$Companion {
   public final KSerializer<Gender> serializer() {
      return (KSerializer)Gender.lazySerializer.getValue();
   }
}
