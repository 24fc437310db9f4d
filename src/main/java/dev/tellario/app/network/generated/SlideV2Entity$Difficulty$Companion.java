/*
 * Hands callers the KSerializer for Difficulty by returning the value held in
 * Difficulty.cachedSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Difficulty;

public final class SlideV2Entity$Difficulty$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Difficulty.cachedSerializer.getValue();
    }
}
