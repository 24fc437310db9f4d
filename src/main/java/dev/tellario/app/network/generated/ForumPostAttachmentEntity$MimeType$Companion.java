/*
 * Returns the MimeType serializer by reading the value held in MimeType.cachedSerializer and
 * casting it to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.MimeType;

public final class ForumPostAttachmentEntity$MimeType$Companion {

    public final KSerializer serializer() {
        return (KSerializer) MimeType.cachedSerializer.getValue();
    }
}
