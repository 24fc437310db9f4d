/*
 * Supplies BlockType's serializer by reading BlockType.cachedSerializer through getValue and
 * casting it to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.BlockType;

public final class SlideV2BlockEntity$BlockType$Companion {

    public final KSerializer serializer() {
        return (KSerializer) BlockType.cachedSerializer.getValue();
    }
}
