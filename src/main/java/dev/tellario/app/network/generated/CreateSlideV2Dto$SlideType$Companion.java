/*
 * Supplies the SlideType enum serializer, taken from that enum's lazily held serializer delegate.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.SlideType;

public final class CreateSlideV2Dto$SlideType$Companion {
   public final KSerializer serializer() {
      return (KSerializer)SlideType.serializer$delegate.getValue();
   }
}
