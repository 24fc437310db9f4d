/*
 * Supplies the FeedbackCategory serializer by reading the value cached on FeedbackCategory itself.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.FeedbackCategory;

public final class CreateFeedbackDto$Category$Companion {
    public final KSerializer serializer() {
        return (KSerializer) FeedbackCategory.cachedSerializer.getValue();
    }
}
