/*
 * Returns the serializer for the report reason type, read from the lazily held value on
 * ForumReportReason.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.ForumReportReason;

public final class ForumReportEntity$Reason$Companion {
   public final KSerializer serializer() {
      return (KSerializer)ForumReportReason.serializerLazy.getValue();
   }
}
