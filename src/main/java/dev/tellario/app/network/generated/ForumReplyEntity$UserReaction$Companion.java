/*
 * Returns the serializer held by UserReaction's cached serializer delegate, read through getValue
 * on every call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.UserReaction;

public final class ForumReplyEntity$UserReaction$Companion {
   public final KSerializer serializer() {
      return (KSerializer)UserReaction.$cachedSerializer$delegate.getValue();
   }
}
