/*
 * Holds an immutable seven-field post update and converts it to and from a structured encoding
 * through the nested $serializer. deserialize walks the element indices the decoder reports, keeps
 * each decoded field in a local, records it in a bit mask and hands the mask to the seen1
 * constructor, which nulls every field whose bit is clear. serialize writes the fields back in the
 * same index order and leaves out null fields unless the encoder asks for defaults. The descriptor
 * built in the static block, the childSerializers array and the index numbers in both methods must
 * all list the fields in the same order. Companion.serializer returns the one shared serializer
 * instance.
 */
package dev.tellario.app.network.generated;

import java.util.ArrayList;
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
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Every field is final and may be null, and both constructors set a field they do not take to
 * null, so to serialize a field left out and a field set to null look the same.
 */
@Serializable
public final class UpdatePostDto {

    /**
     * Companion holds no state and only hands out $serializer.INSTANCE, so Companion.serializer()
     * and the nested INSTANCE are the same object.
     */
    public static final UpdatePostDto.Companion Companion = new UpdatePostDto.Companion();
    /**
     * Indexed by element position: entries 4, 5 and 6 give the serializers for tags, attachmentIds
     * and mentionedUserIds and are read by childSerializers, deserialize and serialize. Entries 0
     * to 3 stay null and are never read, because the four string fields use StringSerializer
     * directly. Each entry builds its serializer on its first getValue(), so a new field needs an
     * entry at its own index here.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerFactory(8)), EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerFactory(9)), EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerFactory(10))};
    public final String title;
    public final String body;
    public final String codeBlock;
    public final String codeLanguage;
    /**
     * The list fields are stored exactly as the constructors receive them, with no copy made here,
     * so a caller that keeps the list it passed in still shares it with this object.
     */
    public final List tags;
    public final List attachmentIds;
    public final List mentionedUserIds;

    // Bit 0x20 of defaults leaves attachmentIds unset; mentionedUserIds is always unset.
    public UpdatePostDto(String title, String body, String codeBlock, String codeLanguage, ArrayList tags, ArrayList attachmentIds, int defaults) {
        // Example: defaults = 32 (0x20) with a non-empty attachmentIds list still gives
        // attachmentIds == null, while defaults = 0 keeps the list. No other bit is tested, so
        // title, body, codeBlock, codeLanguage and tags are always kept as passed, nulls included.
        if ((defaults & 32) != 0) {
            attachmentIds = null;
        }

        this.title = title;
        this.body = body;
        this.codeBlock = codeBlock;
        this.codeLanguage = codeLanguage;
        this.tags = tags;
        this.attachmentIds = attachmentIds;
        this.mentionedUserIds = null;
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public UpdatePostDto(int seen1, String title, String body, String codeBlock, String codeLanguage, List tags, List attachmentIds, List mentionedUserIds) {
        // Bit n stands for element index n, from title = 1 up to mentionedUserIds = 64. Example:
        // seen1 = 18 (2 + 16) keeps body and tags and sets the other five fields to null, even if
        // non-null arguments were passed for them. Bits above 64 are ignored.
        if ((seen1 & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen1 & 2) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }

        if ((seen1 & 4) == 0) {
            this.codeBlock = null;
        } else {
            this.codeBlock = codeBlock;
        }

        if ((seen1 & 8) == 0) {
            this.codeLanguage = null;
        } else {
            this.codeLanguage = codeLanguage;
        }

        if ((seen1 & 16) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }

        if ((seen1 & 32) == 0) {
            this.attachmentIds = null;
        } else {
            this.attachmentIds = attachmentIds;
        }

        if ((seen1 & 64) == 0) {
            this.mentionedUserIds = null;
        } else {
            this.mentionedUserIds = mentionedUserIds;
        }

    }

    /**
     * Compares the seven fields in declaration order with Intrinsics.areEqual and returns false at
     * the first one that differs. Only another UpdatePostDto can be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UpdatePostDto)) {
            return false;
        } else {
            UpdatePostDto other = (UpdatePostDto)obj;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, other.body)) {
                return false;
            } else if (!Intrinsics.areEqual(this.codeBlock, other.codeBlock)) {
                return false;
            } else if (!Intrinsics.areEqual(this.codeLanguage, other.codeLanguage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tags, other.tags)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attachmentIds, other.attachmentIds)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mentionedUserIds, other.mentionedUserIds);
            }
        }
    }

    /**
     * Folds the field hashes in declaration order as ((h0*31 + h1)*31 + ...)*31 + h6, using 0 for
     * a null field; int overflow wraps. Example: an object with all fields null hashes to 0, and
     * one with only title set hashes to title.hashCode() * 31^6.
     */
    @Override
    public final int hashCode() {
        int hash = (this.title == null ? 0 : this.title.hashCode()) * 31;
        int result = (this.body == null ? 0 : this.body.hashCode());
        result = (hash + result) * 31;
        hash = (this.codeBlock == null ? 0 : this.codeBlock.hashCode());
        result = (result + hash) * 31;
        hash = (this.codeLanguage == null ? 0 : this.codeLanguage.hashCode());
        result = (result + hash) * 31;
        hash = (this.tags == null ? 0 : this.tags.hashCode());
        result = (result + hash) * 31;
        hash = (this.attachmentIds == null ? 0 : this.attachmentIds.hashCode());
        result = (result + hash) * 31;
        hash = (this.mentionedUserIds == null ? 0 : this.mentionedUserIds.hashCode());
        return result + hash;
    }

    @Override
    public final String toString() {
        String titleText = this.title;
        // String concatenation prints a null field as the text null, so a field that was left out
        // shows as, for example, body=null.
        return "UpdatePostDto(title=" + titleText + ", body=" + this.body + ", codeBlock=" + this.codeBlock + ", codeLanguage=" + this.codeLanguage + ", tags=" + this.tags + ", attachmentIds=" + this.attachmentIds + ", mentionedUserIds=" + this.mentionedUserIds + ")";
    }

    /**
     * Stateless singleton that maps UpdatePostDto to the seven-element descriptor and back; its
     * constructor is private, so all use goes through INSTANCE.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final UpdatePostDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            UpdatePostDto.$serializer serializer = new UpdatePostDto.$serializer();
            INSTANCE = serializer;
            // The count 7 and the order of the addElement calls fix indices 0 to 6. deserialize,
            // serialize and childSerializers hard-code the same indices, so reordering or
            // inserting an element here must be matched in all three.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdatePostDto", serializer, 7);
            generated.addElement("title", true);
            generated.addElement("body", true);
            generated.addElement("codeBlock", true);
            generated.addElement("codeLanguage", true);
            generated.addElement("tags", true);
            generated.addElement("attachmentIds", true);
            generated.addElement("mentionedUserIds", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = UpdatePostDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returns one serializer per element in index order, each wrapped by
            // BuiltinSerializers.nullable to match the nullable fields. Calling this builds the
            // lazy entries 4 to 6 if they are not built yet.
            return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer)lazySerializers[4].getValue()), BuiltinSerializers.nullable((KSerializer)lazySerializers[5].getValue()), BuiltinSerializers.nullable((KSerializer)lazySerializers[6].getValue())};
        }

        @Override
        public final UpdatePostDto deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] lazySerializers = UpdatePostDto.serializers;
            String title = null;
            String body = null;
            String codeBlock = null;
            String codeLanguage = null;
            Object tags = null;
            Object attachmentIds = null;
            Object mentionedUserIds = null;
            // seen collects 1 << index for every element that appears; the seen1 constructor uses
            // it to tell left-out fields from decoded ones. Example: input holding only
            // codeLanguage and attachmentIds gives seen = 8 | 32 = 40.
            int seen = 0;

            boolean reading = true;
            // Loops until decodeElementIndex returns -1. Each decode call gets the local's current
            // value as its previous value, so if an element appears twice it is decoded again, the
            // later result replaces the earlier one, and its bit is just set again.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // If the decoded title is null, bit 1 is still set, and the field ends
                        // null on the object, the same as when title is left out.
                        title = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                        seen |= 1;
                        break;
                    case 1:
                        body = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, body);
                        seen |= 2;
                        break;
                    case 2:
                        codeBlock = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, codeBlock);
                        seen |= 4;
                        break;
                    case 3:
                        codeLanguage = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, codeLanguage);
                        seen |= 8;
                        break;
                    case 4:
                        tags = composite.decodeNullableSerializableElement(desc, 4, (KSerializer)lazySerializers[4].getValue(), tags);
                        seen |= 16;
                        break;
                    case 5:
                        attachmentIds = composite.decodeNullableSerializableElement(desc, 5, (KSerializer)lazySerializers[5].getValue(), attachmentIds);
                        seen |= 32;
                        break;
                    case 6:
                        mentionedUserIds = composite.decodeNullableSerializableElement(desc, 6, (KSerializer)lazySerializers[6].getValue(), mentionedUserIds);
                        seen |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 goes to UnknownFieldHandler; if that call
                        // returns, deserialize returns null without calling endStructure.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }

            // endStructure comes after the loop and before construction. The list locals are held
            // as Object while decoding and cast to List only here.
            composite.endStructure(desc);
            return new UpdatePostDto(seen, title, body, codeBlock, codeLanguage, (List)tags, (List)attachmentIds, (List)mentionedUserIds);
        }

        /**
         * Returns an empty array because UpdatePostDto declares no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        /**
         * Writes elements 0 to 6 in index order and asks shouldEncodeElementDefault again before
         * each one. When it returns false, a null field is skipped by breaking out of its labeled
         * block; otherwise the field is written even when null. Example: with defaults off and
         * only title set, just element 0 is written; with defaults on, all seven are written, six
         * of them as null.
         */
        public final void serialize(Encoder encoder, UpdatePostDto value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            Lazy[] lazySerializers = UpdatePostDto.serializers;
            boolean encodeDefaults = composite.shouldEncodeElementDefault(desc);
            titleBlock: {
                if (!encodeDefaults) {
                    String title = value.title;
                    if (title == null) {
                        break titleBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.title);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            bodyBlock: {
                if (!encodeDefaults) {
                    String body = value.body;
                    if (body == null) {
                        break bodyBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.body);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            codeBlockBlock: {
                if (!encodeDefaults) {
                    String codeBlock = value.codeBlock;
                    if (codeBlock == null) {
                        break codeBlockBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.codeBlock);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            codeLanguageBlock: {
                if (!encodeDefaults) {
                    String codeLanguage = value.codeLanguage;
                    if (codeLanguage == null) {
                        break codeLanguageBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.codeLanguage);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            tagsBlock: {
                if (!encodeDefaults) {
                    List tags = value.tags;
                    if (tags == null) {
                        break tagsBlock;
                    }
                }

                // The list fields use lazy entries 4 to 6, the same ones deserialize reads, so a
                // list is written and read through the same serializer.
                composite.encodeNullableSerializableElement(desc, 4, (KSerializer)lazySerializers[4].getValue(), value.tags);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            attachmentIdsBlock: {
                if (!encodeDefaults) {
                    List attachmentIds = value.attachmentIds;
                    if (attachmentIds == null) {
                        break attachmentIdsBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 5, (KSerializer)lazySerializers[5].getValue(), value.attachmentIds);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            mentionedUserIdsBlock: {
                if (!encodeDefaults) {
                    List mentionedUserIds = value.mentionedUserIds;
                    if (mentionedUserIds == null) {
                        break mentionedUserIdsBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 6, (KSerializer)lazySerializers[6].getValue(), value.mentionedUserIds);
            }

            composite.endStructure(desc);
        }

        /**
         * Untyped bridge for GeneratedSerializer. A value that is not an UpdatePostDto fails the
         * cast with ClassCastException before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdatePostDto)value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call; it is built once in that class's
         * static block.
         */
        public final KSerializer serializer() {
            return UpdatePostDto.$serializer.INSTANCE;
        }
    }
}
