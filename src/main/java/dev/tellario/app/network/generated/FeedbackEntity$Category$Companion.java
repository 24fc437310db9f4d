/*
 * Hands out the shared serializer for the feedback category by reading the lazily held value in
 * Category.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Category;

public final class FeedbackEntity$Category$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Category.cachedSerializer.getValue();
    }
}
