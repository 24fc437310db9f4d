/*
 * Carries a post made of a type, a title, a body and a profile id, plus an optional code block and
 * language and optional lists of tags, attachment ids and mentioned user ids. It converts that
 * post to and from a serial form. The nested $serializer decodes the nine elements in any order
 * and records each one in a bit mask. The constructor requires the first four bits and sets each
 * of the last five fields to null when its bit is clear. Encoding always writes the four required
 * elements and writes an optional one only when it is non-null or the encoder asks for defaults,
 * so a null optional left out on encode decodes back to null. Serializers for type and the three
 * lists sit lazily in the static serializers array, shared by childSerializers, deserialize and
 * serialize.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.Type;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AdminCreatePostDto {
    public static final Companion Companion = new Companion();
    /**
     * Slots 0, 6, 7 and 8 hold lazily built serializers for type, tags, attachmentIds and
     * mentionedUserIds. Slots 1 to 5 are null because those string elements use StringSerializer
     * directly.
     */
    public static final Lazy[] serializers;
    public final Type type;

    public final String title;

    public final String body;

    public final String postedAsProfileId;

    public final String codeBlock;

    public final String codeLanguage;

    public final List<String> tags;

    public final List<String> attachmentIds;

    public final List<String> mentionedUserIds;

    static {
        LazyFactory typeFactory = new LazyFactory(5);
        LazyMode mode = LazyMode.PUBLICATION;
        // Each lazy entry has its own factory and is built only when its slot is first read, all
        // under the same PUBLICATION mode.
        serializers = new Lazy[]{EnumSerializers.lazy(mode, typeFactory), null, null, null, null, null, EnumSerializers.lazy(mode, new LazyFactory(6)), EnumSerializers.lazy(mode, new LazyFactory(7)),
                EnumSerializers.lazy(mode, new LazyFactory(8))};
    }

    /**
     * Mask bits follow element order: 0x1 type, 0x2 title, 0x4 body, 0x8 postedAsProfileId, then
     * 0x10, 0x20, 0x40, 0x80 and 0x100 for codeBlock, codeLanguage, tags, attachmentIds and
     * mentionedUserIds.
     */
    public AdminCreatePostDto(int seenFields, Type type, String title, String body, String postedAsProfileId, String codeBlock, String codeLanguage, List<String> tags, List<String> attachmentIds, List<String> mentionedUserIds) {
        // each bit marks a field read from the input; the first four are required, the rest default to null
        if (15 != (seenFields & 0xf)) {
            // Example: mask 0x1D (type, body, postedAsProfileId, codeBlock) gives 0x1D & 0xf = 13,
            // which is not 15, so the missing title is reported.
            MissingFieldHandler.throwMissingFields(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises a NullPointerException, so no instance is
            // built without its required fields.
            throw null;
        }
        this.type = type;
        this.title = title;
        this.body = body;
        this.postedAsProfileId = postedAsProfileId;
        // A clear bit means the element was absent, and the field is set to null whatever argument
        // was passed. For example, mask 0x4F keeps tags (0x40) and nulls codeBlock, codeLanguage,
        // attachmentIds and mentionedUserIds.
        if ((seenFields & 0x10) == 0) {
            this.codeBlock = null;
        } else {
            this.codeBlock = codeBlock;
        }
        if ((seenFields & 0x20) == 0) {
            this.codeLanguage = null;
        } else {
            this.codeLanguage = codeLanguage;
        }
        if ((seenFields & 0x40) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((seenFields & 0x80) == 0) {
            this.attachmentIds = null;
        } else {
            this.attachmentIds = attachmentIds;
        }
        if ((seenFields & 0x100) == 0) {
            this.mentionedUserIds = null;
            // Returning early lets the final assignment below run only when bit 0x100 is set, so
            // each path assigns the final field exactly once.
            return;
        }
        this.mentionedUserIds = mentionedUserIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AdminCreatePostDto)) return false;
        AdminCreatePostDto adminCreatePostDto = (AdminCreatePostDto) obj;
        // type is compared by reference, so two instances match only if they hold the same Type
        // object.
        if (this.type != adminCreatePostDto.type) return false;
        if (!Intrinsics.areEqual(this.title, adminCreatePostDto.title)) return false;
        if (!Intrinsics.areEqual(this.body, adminCreatePostDto.body)) return false;
        if (!Intrinsics.areEqual(this.postedAsProfileId, adminCreatePostDto.postedAsProfileId)) return false;
        if (!Intrinsics.areEqual(this.codeBlock, adminCreatePostDto.codeBlock)) return false;
        if (!Intrinsics.areEqual(this.codeLanguage, adminCreatePostDto.codeLanguage)) return false;
        if (!Intrinsics.areEqual(this.tags, adminCreatePostDto.tags)) return false;
        if (!Intrinsics.areEqual(this.attachmentIds, adminCreatePostDto.attachmentIds)) return false;
        return Intrinsics.areEqual(this.mentionedUserIds, adminCreatePostDto.mentionedUserIds);
    }

    @Override
    public final int hashCode() {
        // The four required fields are folded with 31 through HashUtils, starting from type's
        // hash. Each nullable field below adds 0 for null and is then multiplied by 31, except the
        // last, which is only added.
        int result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.type.hashCode() * 31, 31, this.title), 31, this.body), 31, this.postedAsProfileId);
        result = (result + (this.codeBlock == null ? 0 : this.codeBlock.hashCode())) * 31;
        result = (result + (this.codeLanguage == null ? 0 : this.codeLanguage.hashCode())) * 31;
        result = (result + (this.tags == null ? 0 : this.tags.hashCode())) * 31;
        result = (result + (this.attachmentIds == null ? 0 : this.attachmentIds.hashCode())) * 31;
        return result + (this.mentionedUserIds != null ? this.mentionedUserIds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AdminCreatePostDto(type=" + this.type + ", title=" + this.title + ", body=" + this.body + ", postedAsProfileId=" + this.postedAsProfileId + ", codeBlock=" + this.codeBlock + ", codeLanguage=" + this.codeLanguage + ", tags=" + this.tags + ", attachmentIds=" + this.attachmentIds + ", mentionedUserIds=" + this.mentionedUserIds + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The optional flag is false for the first four elements and true for the last five.
            // Positions 0 to 8 fix the switch cases, the mask bits and the serializers array
            // slots.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.AdminCreatePostDto", INSTANCE, 9);

            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("body", false);
            generatedDescriptor.addElement("postedAsProfileId", false);
            generatedDescriptor.addElement("codeBlock", true);
            generatedDescriptor.addElement("codeLanguage", true);
            generatedDescriptor.addElement("tags", true);
            generatedDescriptor.addElement("attachmentIds", true);
            generatedDescriptor.addElement("mentionedUserIds", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = serializers;
            // The five optional elements use getNullable wrappers, so their child serializers
            // accept null; the four required ones do not.
            return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable((KSerializer) lazyArr[6].getValue()), BuiltinSerializers.getNullable((KSerializer) lazyArr[7].getValue()), BuiltinSerializers.getNullable((KSerializer) lazyArr[8].getValue())};
        }

        @Override
        public final AdminCreatePostDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;

            CompositeDecoder input = decoder.beginStructure(descriptor2);

            Lazy[] lazyArr = serializers;

            boolean cont = true;

            // An optional local that is never decoded stays null, which matches what the
            // constructor assigns when that bit is clear.
            Type type = null;
            String title = null;
            String body = null;
            String postedAsProfileId = null;
            String codeBlock = null;
            String codeLanguage = null;
            List<String> l = null;
            List<String> l2 = null;
            List<String> l3 = null;

            int bits0 = 0;

            while (cont) {
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        // type is decoded through the lazily built serializer in slot 0, and any
                        // value already read is passed back as the previous value.
                        type = (Type) input.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), type);
                        bits0 |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(descriptor2, 1);
                        bits0 |= 2;
                        break;
                    case 2:
                        body = input.decodeStringElement(descriptor2, 2);
                        bits0 |= 4;
                        break;
                    case 3:
                        postedAsProfileId = input.decodeStringElement(descriptor2, 3);
                        bits0 |= 8;
                        break;
                    case 4:
                        // A nullable decode: an explicit null in the input still sets bit 16 and
                        // gives the same null field as an absent element.
                        codeBlock = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, codeBlock);
                        bits0 |= 16;
                        break;
                    case 5:
                        codeLanguage = (String) input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, codeLanguage);
                        bits0 |= 32;
                        break;
                    case 6:
                        // The tags list goes through the nullable path with the slot 6 serializer;
                        // l2 and l3 below use slots 7 and 8 the same way.
                        l = (List) input.decodeNullableSerializableElement(descriptor2, 6, (KSerializer) lazyArr[6].getValue(), l);
                        bits0 |= 64;
                        break;
                    case 7:
                        l2 = (List) input.decodeNullableSerializableElement(descriptor2, 7, (KSerializer) lazyArr[7].getValue(), l2);
                        bits0 |= 128;
                        break;
                    case 8:
                        l3 = (List) input.decodeNullableSerializableElement(descriptor2, 8, (KSerializer) lazyArr[8].getValue(), l3);
                        bits0 |= 256;
                        break;
                    default:
                        // An index outside 0 to 8 goes to UnknownFieldHandler, and no object is
                        // built.
                        UnknownFieldHandler.handleUnknown(index);
                        return null;
                }
            }
            input.endStructure(descriptor2);
            return new AdminCreatePostDto(bits0, type, title, body, postedAsProfileId, codeBlock, codeLanguage, l, l2, l3);
        }

        public final void serialize(Encoder encoder, AdminCreatePostDto value) {
            SerialDescriptor descriptor2 = descriptor;

            CompositeEncoder e = encoder.beginStructure(descriptor2);

            Lazy[] lazyArr = serializers;

            // The four required elements are always written, in index order.
            e.encodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), value.type);
            e.encodeStringElement(descriptor2, 1, value.title);
            e.encodeStringElement(descriptor2, 2, value.body);
            e.encodeStringElement(descriptor2, 3, value.postedAsProfileId);
            // An optional element is written when the encoder asks for defaults or the value is
            // non-null. Otherwise a null codeBlock is left out, and it decodes back to null
            // because its bit stays clear.
            if (e.shouldEncodeElementDefault(descriptor2) || value.codeBlock != null) {
                e.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.codeBlock);
            }
            if (e.shouldEncodeElementDefault(descriptor2) || value.codeLanguage != null) {
                e.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.codeLanguage);
            }
            if (e.shouldEncodeElementDefault(descriptor2) || value.tags != null) {
                // The three lists follow the same rule and reuse the lazy slot serializers that
                // decoding uses.
                e.encodeNullableSerializableElement(descriptor2, 6, (KSerializer) lazyArr[6].getValue(), value.tags);
            }
            if (e.shouldEncodeElementDefault(descriptor2) || value.attachmentIds != null) {
                e.encodeNullableSerializableElement(descriptor2, 7, (KSerializer) lazyArr[7].getValue(), value.attachmentIds);
            }
            if (e.shouldEncodeElementDefault(descriptor2) || value.mentionedUserIds != null) {
                e.encodeNullableSerializableElement(descriptor2, 8, (KSerializer) lazyArr[8].getValue(), value.mentionedUserIds);
            }
            e.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; any other type fails the cast with a ClassCastException.
            serialize(encoder, (AdminCreatePostDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
