/*
 * Supplies the Difficulty enum serializer, taken from that enum's lazily held serializer delegate.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Difficulty;

public final class CreateSlideV2Dto$Difficulty$Companion {
   public final KSerializer serializer() {
      return (KSerializer)Difficulty.serializer$delegate.getValue();
   }
}
