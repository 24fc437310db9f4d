/*
 * Models a milestone entry with three required strings, type, title and at, plus an optional meta
 * value. meta is decoded and encoded through JsonElementSerializer as a nullable element. Its
 * $serializer reads elements in any order into locals and a four-bit mask. The masked constructor
 * rejects input that lacks any of the first three strings and sets meta to null when bit 3 is
 * clear. Output writes the three strings every time, and writes meta only when it is non-null or
 * the encoder requests defaults. equals, hashCode and toString cover all four fields.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.c;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ProfileMilestoneDto {
    public final String at;
    public final c meta;
    public final String title;
    public final String type;

    /**
     * For example, input with type and title but no at gives i = 3. Since 3 & 7 is not 7,
     * MissingFieldHandler receives i, the required mask 7 and the descriptor. With i = 15 all four
     * arguments are kept.
     */
    public ProfileMilestoneDto(int i, String str, String str2, String str3, c cVar) {
        // bits 0-2 mark the required fields type, title and at
        if (7 != (i & 7)) {
            MissingFieldHandler.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = str;
        this.title = str2;
        this.at = str3;
        if ((i & 8) == 0) {
            this.meta = null;
        } else {
            this.meta = cVar;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ProfileMilestoneDto", $serializer, 4);
            // false marks type, title and at as required and true marks meta as optional. This
            // matches the constructor's mask-7 check and its bit-3 test. The order of these calls
            // fixes indices 0 to 3.
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("at", false);
            generatedDescriptor.addElement("meta", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // meta uses the nullable wrapper of JsonElementSerializer. It is placed last, after
            // the three string serializers, to match index 3.
            KSerializer nullable = BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullable};
        }

        @Override
        public final ProfileMilestoneDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            boolean z = true;
            int i = 0;
            String str2 = null;
            String str3 = null;
            c cVar = null;
            // Index -1 ends the loop, and indices above 3 are handed to UnknownFieldHandler. A
            // meta element that decodes to null still sets bit 3, which leaves the same null as an
            // absent element would.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex != 3) {
                    UnknownFieldHandler.unknownField(decodeElementIndex);
                    return null;
                } else {
                    cVar = (c) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, JsonElementSerializer.INSTANCE, cVar);
                    i |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new ProfileMilestoneDto(i, str, str2, str3, cVar);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProfileMilestoneDto profileMilestoneDto) {
            encoder.getClass();
            profileMilestoneDto.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String str = profileMilestoneDto.type;
            c cVar = profileMilestoneDto.meta;
            // The three required strings are written in index order with no default check.
            beginStructure.encodeStringElement(serialDescriptor, 0, str);
            beginStructure.encodeStringElement(serialDescriptor, 1, profileMilestoneDto.title);
            beginStructure.encodeStringElement(serialDescriptor, 2, profileMilestoneDto.at);
            // meta is skipped when it is null unless defaults are requested, so a null meta
            // round-trips as an absent element.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || cVar != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, JsonElementSerializer.INSTANCE, cVar);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ProfileMilestoneDto) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileMilestoneDto)) {
            return false;
        }
        ProfileMilestoneDto profileMilestoneDto = (ProfileMilestoneDto) obj;
        if (!Intrinsics.areEqual(this.type, profileMilestoneDto.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, profileMilestoneDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.at, profileMilestoneDto.at)) {
            return false;
        }
        return Intrinsics.areEqual(this.meta, profileMilestoneDto.meta);
    }

    @Override
    public final int hashCode() {
        // Folds type, title and at with multiplier 31 through HashUtils.combine, then adds the
        // meta contribution. That contribution is 0 when meta is null and otherwise a hash taken
        // from meta.
        int m = HashUtils.combine(HashUtils.combine(this.type.hashCode() * 31, 31, this.title), 31, this.at);
        c cVar = this.meta;
        return m + (cVar == null ? 0 : cVar.a.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.type;
        String str2 = this.title;
        String str3 = this.at;
        // The builder starts with type, title and the label for at. at, meta and the closing
        // parenthesis are appended here, and StringBuilder.append(Object) writes a null meta as
        // the text "null".
        return StringBuilders.newBuilder("ProfileMilestoneDto(type=", str, ", title=", str2, ", at=").append(str3).append(", meta=").append(this.meta).append(")").toString();
    }
}
