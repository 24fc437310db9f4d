/*
 * Hands callers the KSerializer for SlideType by returning the value held in
 * SlideType.cachedSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.SlideType;

public final class SlideV2Entity$SlideType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SlideType.cachedSerializer.getValue();
    }
}
