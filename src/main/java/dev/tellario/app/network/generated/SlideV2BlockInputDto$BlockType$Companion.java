/*
 * Companion for the block type whose serializer method returns the serializer cached in
 * BlockType's lazy delegate.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.BlockType;

public final class SlideV2BlockInputDto$BlockType$Companion
{
    public final KSerializer serializer() {
        return (KSerializer)BlockType.$cachedSerializer$delegate.getValue();
    }
}
