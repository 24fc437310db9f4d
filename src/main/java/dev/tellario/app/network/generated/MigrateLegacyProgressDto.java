/*
 * Carries a progress-migration payload with one required JSON value, modules, and seven optional
 * values of JSON, list and double type. The nested $serializer converts it to and from a
 * serialized form. The list element needs its own serializer, which is created lazily in a shared
 * static array; decoding and encoding both read it at index 2. Decoding sets one mask bit per
 * element read, and the constructor rejects input lacking modules and sets to null every optional
 * field whose bit is clear. Encoding always writes modules and writes each optional field only
 * when it is non-null or the writer asks for defaults.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SlideProgressInitializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class MigrateLegacyProgressDto {
    public static final Companion Companion = new Companion();
    // Lazily created serializers per property; only slideProgress (index 2) needs one
    public static final Lazy[] $childSerializers;
    public final JsonElement modules;
    public final JsonElement submodules;
    public final List slideProgress;
    public final Double gem;
    public final Double streak;
    public final Double streakLastDay;
    public final JsonElement achievements;
    public final JsonElement certificates;

    static {
        // LazyFactory.lazy with LazyMode.PUBLICATION defers building the slideProgress serializer
        // from this initializer until getValue is first called.
        SlideProgressInitializer initializer = new SlideProgressInitializer(3);
        // Only slot 2 is filled, and every read of this array in $serializer uses index 2, so the
        // null slots are never dereferenced.
        $childSerializers = new Lazy[]{null, null, LazyFactory.lazy(LazyMode.PUBLICATION, initializer), null, null,
                null, null, null};
    }

    // seenFields is a bit mask of the properties present in the decoded input; modules is required
    public MigrateLegacyProgressDto(int seenFields, JsonElement modules, JsonElement submodules, List slideProgress,
            Double gem, Double streak, Double streakLastDay, JsonElement achievements, JsonElement certificates) {
        // Only bit 1 is required, so a mask of 0xfe, where every optional element was read but
        // modules was not, fails here.
        if (1 != (seenFields & 1)) {
            MissingFieldHandler.throwMissingFields(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.modules = modules;
        // Each optional field keeps its argument only when its bit is set; bits 2, 4, 8, 0x10,
        // 0x20, 0x40 and 0x80 map to submodules through certificates in declaration order, so mask
        // 0x09 keeps modules and gem and sets the other six to null.
        if ((seenFields & 2) == 0) {
            this.submodules = null;
        } else {
            this.submodules = submodules;
        }
        if ((seenFields & 4) == 0) {
            this.slideProgress = null;
        } else {
            this.slideProgress = slideProgress;
        }
        if ((seenFields & 8) == 0) {
            this.gem = null;
        } else {
            this.gem = gem;
        }
        if ((seenFields & 0x10) == 0) {
            this.streak = null;
        } else {
            this.streak = streak;
        }
        if ((seenFields & 0x20) == 0) {
            this.streakLastDay = null;
        } else {
            this.streakLastDay = streakLastDay;
        }
        if ((seenFields & 0x40) == 0) {
            this.achievements = null;
        } else {
            this.achievements = achievements;
        }
        if ((seenFields & 0x80) == 0) {
            this.certificates = null;
            return;
        }
        this.certificates = certificates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MigrateLegacyProgressDto)) {
            return false;
        }
        MigrateLegacyProgressDto dto = (MigrateLegacyProgressDto) other;
        if (!Intrinsics.areEqual(modules, dto.modules)) {
            return false;
        }
        if (!Intrinsics.areEqual(submodules, dto.submodules)) {
            return false;
        }
        if (!Intrinsics.areEqual(slideProgress, dto.slideProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(gem, dto.gem)) {
            return false;
        }
        if (!Intrinsics.areEqual(streak, dto.streak)) {
            return false;
        }
        if (!Intrinsics.areEqual(streakLastDay, dto.streakLastDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(achievements, dto.achievements)) {
            return false;
        }
        if (!Intrinsics.areEqual(certificates, dto.certificates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // modules is hashed without a null check because it is required; each optional field adds
        // 0 when null, and every step but the last multiplies by 31.
        int result = modules.hashCode() * 31;
        int nullHash = 0;
        JsonElement submodules = this.submodules;
        result = (result + (submodules == null ? 0 : submodules.hashCode())) * 31;
        List slideProgress = this.slideProgress;
        result = (result + (slideProgress == null ? 0 : slideProgress.hashCode())) * 31;
        Double gem = this.gem;
        result = (result + (gem == null ? 0 : gem.hashCode())) * 31;
        Double streak = this.streak;
        result = (result + (streak == null ? 0 : streak.hashCode())) * 31;
        Double streakLastDay = this.streakLastDay;
        result = (result + (streakLastDay == null ? 0 : streakLastDay.hashCode())) * 31;
        JsonElement achievements = this.achievements;
        result = (result + (achievements == null ? 0 : achievements.hashCode())) * 31;
        JsonElement certificates = this.certificates;
        return result + (certificates != null ? certificates.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        return "MigrateLegacyProgressDto(modules=" + modules + ", submodules=" + submodules + ", slideProgress="
                + slideProgress + ", gem=" + gem + ", streak=" + streak + ", streakLastDay=" + streakLastDay
                + ", achievements=" + achievements + ", certificates=" + certificates + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The eight addElement calls fix each property's index, and only modules is flagged
            // false, matching the single required bit the constructor checks.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                    "dev.tellario.app.network.generated.MigrateLegacyProgressDto", INSTANCE, 8);
            generatedDescriptor.addElement("modules", false);
            generatedDescriptor.addElement("submodules", true);
            generatedDescriptor.addElement("slideProgress", true);
            generatedDescriptor.addElement("gem", true);
            generatedDescriptor.addElement("streak", true);
            generatedDescriptor.addElement("streakLastDay", true);
            generatedDescriptor.addElement("achievements", true);
            generatedDescriptor.addElement("certificates", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The returned array must list serializers in element-index order, with modules the
            // only non-nullable entry and the lazily built list serializer wrapped as nullable at
            // slot 2.
            Lazy[] childSerializers = MigrateLegacyProgressDto.$childSerializers;
            JsonElementSerializer jsonSerializer = JsonElementSerializer.INSTANCE;
            KSerializer nullableJsonSerializer = BuiltinSerializers.getNullable(jsonSerializer);
            KSerializer nullableSlideProgressSerializer = BuiltinSerializers.getNullable(
                    (KSerializer) childSerializers[2].getValue());
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{jsonSerializer, nullableJsonSerializer, nullableSlideProgressSerializer,
                    BuiltinSerializers.getNullable(doubleSerializer), BuiltinSerializers.getNullable(doubleSerializer),
                    BuiltinSerializers.getNullable(doubleSerializer), BuiltinSerializers.getNullable(jsonSerializer),
                    BuiltinSerializers.getNullable(jsonSerializer)};
        }

        @Override
        public final MigrateLegacyProgressDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            // Read once so that case 2 can fetch the list serializer from its lazy slot.
            Lazy[] childSerializers = MigrateLegacyProgressDto.$childSerializers;
            int reading = 1;
            // All values start null and the mask starts at 0, so an element that is never read
            // stays null and keeps its bit clear.
            JsonElement certificates = null;
            JsonElement modules = null;
            JsonElement submodules = null;
            List slideProgress = null;
            Double gem = null;
            Double streak = null;
            Double streakLastDay = null;
            JsonElement achievements = null;
            int seenFields = 0;
            while (reading != 0) {
                int index = reader.decodeElementIndex(descriptor);
                // -1 ends the loop, indices 0 to 7 each decode one element and set bit 1 shifted
                // left by the index, and any other index goes to UnknownFieldHandler.
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // modules uses the non-nullable decode call, while the seven optional
                        // elements use the nullable form.
                        modules = (JsonElement) reader.decodeSerializableElement(descriptor, 0,
                                JsonElementSerializer.INSTANCE, modules);
                        seenFields |= 1;
                        continue;
                    case 1:
                        submodules = (JsonElement) reader.decodeNullableSerializableElement(descriptor, 1,
                                JsonElementSerializer.INSTANCE, submodules);
                        seenFields |= 2;
                        continue;
                    case 2:
                        // The list is decoded with the lazily created serializer from slot 2, the
                        // same one serialize uses.
                        slideProgress = (List) reader.decodeNullableSerializableElement(descriptor, 2,
                                (KSerializer) childSerializers[2].getValue(), slideProgress);
                        seenFields |= 4;
                        continue;
                    case 3:
                        gem = (Double) reader.decodeNullableSerializableElement(descriptor, 3,
                                DoubleSerializer.INSTANCE, gem);
                        seenFields |= 8;
                        continue;
                    case 4:
                        streak = (Double) reader.decodeNullableSerializableElement(descriptor, 4,
                                DoubleSerializer.INSTANCE, streak);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        streakLastDay = (Double) reader.decodeNullableSerializableElement(descriptor, 5,
                                DoubleSerializer.INSTANCE, streakLastDay);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        achievements = (JsonElement) reader.decodeNullableSerializableElement(descriptor, 6,
                                JsonElementSerializer.INSTANCE, achievements);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        certificates = (JsonElement) reader.decodeNullableSerializableElement(descriptor, 7,
                                JsonElementSerializer.INSTANCE, certificates);
                        seenFields |= 0x80;
                        continue;
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before the constructor runs its required-field check.
            reader.endStructure(descriptor);
            return new MigrateLegacyProgressDto(seenFields, modules, submodules, slideProgress, gem, streak,
                    streakLastDay, achievements, certificates);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MigrateLegacyProgressDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = MigrateLegacyProgressDto.$childSerializers;
            JsonElementSerializer jsonSerializer = JsonElementSerializer.INSTANCE;
            JsonElement modules = dto.modules;
            JsonElement certificates = dto.certificates;
            JsonElement achievements = dto.achievements;
            Double streakLastDay = dto.streakLastDay;
            Double streak = dto.streak;
            Double gem = dto.gem;
            List slideProgress = dto.slideProgress;
            JsonElement submodules = dto.submodules;
            // modules is written unconditionally because it is required.
            writer.encodeSerializableElement(descriptor, 0, jsonSerializer, modules);
            // Each optional element is skipped when null unless the writer asks for defaults, so a
            // dto with only modules and gem set is written as two elements.
            if (writer.shouldEncodeElementDefault(descriptor) || submodules != null) {
                writer.encodeNullableSerializableElement(descriptor, 1, jsonSerializer, submodules);
            }
            if (writer.shouldEncodeElementDefault(descriptor) || slideProgress != null) {
                writer.encodeNullableSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(),
                        slideProgress);
            }
            if (writer.shouldEncodeElementDefault(descriptor) || gem != null) {
                writer.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, gem);
            }
            if (writer.shouldEncodeElementDefault(descriptor) || streak != null) {
                writer.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, streak);
            }
            if (writer.shouldEncodeElementDefault(descriptor) || streakLastDay != null) {
                writer.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, streakLastDay);
            }
            if (writer.shouldEncodeElementDefault(descriptor) || achievements != null) {
                writer.encodeNullableSerializableElement(descriptor, 6, jsonSerializer, achievements);
            }
            if (writer.shouldEncodeElementDefault(descriptor) || certificates != null) {
                writer.encodeNullableSerializableElement(descriptor, 7, jsonSerializer, certificates);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MigrateLegacyProgressDto) value);
        }
    }

    /**
     * serializer() returns the same $serializer instance whose descriptor the constructor passes
     * to MissingFieldHandler.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
