/*
 * Holds a five-field reply update and converts it to and from a structured encoding through the
 * nested $serializer. Decoding collects each element present into a local and a bit mask, then the
 * seen1 constructor nulls every field whose bit is clear. Encoding writes the fields back in index
 * order and drops null ones unless the encoder asks for defaults. The two list fields take their
 * serializers from the shared serializers array, which childSerializers, deserialize and serialize
 * all read at indices 3 and 4. A second constructor builds an instance from the three text fields
 * alone.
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
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateReplyDto {

    public static final UpdateReplyDto.Companion Companion = new UpdateReplyDto.Companion();
    /**
     * Indexed by element position: only entries 3 and 4 (attachmentIds and mentionedUserIds) are
     * non-null and read. Entries 0 to 2 are never read, because the text fields use
     * StringSerializer. Each entry builds its serializer on its first getValue().
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerFactory(11)), EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerFactory(12))};
    public final String body;
    public final String codeBlock;
    public final String codeLanguage;
    public final List attachmentIds;
    public final List mentionedUserIds;

    /**
     * Leaves both list fields null, so with defaults off, serialize writes at most body, codeBlock
     * and codeLanguage for an object made here.
     */
    public UpdateReplyDto(String body, String codeBlock, String codeLanguage) {
        this.body = body;
        this.codeBlock = codeBlock;
        this.codeLanguage = codeLanguage;
        this.attachmentIds = null;
        this.mentionedUserIds = null;
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public UpdateReplyDto(int seen1, String body, String codeBlock, String codeLanguage, List attachmentIds, List mentionedUserIds) {
        // Bit n stands for element index n: body 1, codeBlock 2, codeLanguage 4, attachmentIds 8,
        // mentionedUserIds 16. Example: seen1 = 9 keeps body and attachmentIds and sets the other
        // three to null, whatever arguments were passed.
        if ((seen1 & 1) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }

        if ((seen1 & 2) == 0) {
            this.codeBlock = null;
        } else {
            this.codeBlock = codeBlock;
        }

        if ((seen1 & 4) == 0) {
            this.codeLanguage = null;
        } else {
            this.codeLanguage = codeLanguage;
        }

        if ((seen1 & 8) == 0) {
            this.attachmentIds = null;
        } else {
            this.attachmentIds = attachmentIds;
        }

        if ((seen1 & 16) == 0) {
            this.mentionedUserIds = null;
        } else {
            this.mentionedUserIds = mentionedUserIds;
        }

    }

    /**
     * Compares the five fields in declaration order with Intrinsics.areEqual and returns false at
     * the first one that differs. Only another UpdateReplyDto can be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UpdateReplyDto)) {
            return false;
        } else {
            UpdateReplyDto other = (UpdateReplyDto)obj;
            if (!Intrinsics.areEqual(this.body, other.body)) {
                return false;
            } else if (!Intrinsics.areEqual(this.codeBlock, other.codeBlock)) {
                return false;
            } else if (!Intrinsics.areEqual(this.codeLanguage, other.codeLanguage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attachmentIds, other.attachmentIds)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mentionedUserIds, other.mentionedUserIds);
            }
        }
    }

    /**
     * Computes (((h0*31 + h1)*31 + h2)*31 + h3)*31 + h4 over body, codeBlock, codeLanguage,
     * attachmentIds and mentionedUserIds, using 0 for null; int overflow wraps. All fields null
     * gives 0, and only body set gives body.hashCode() * 31^4.
     */
    @Override
    public final int hashCode() {
        int result = (this.body == null ? 0 : this.body.hashCode()) * 31;
        int hash = (this.codeBlock == null ? 0 : this.codeBlock.hashCode());
        result = (result + hash) * 31;
        hash = (this.codeLanguage == null ? 0 : this.codeLanguage.hashCode());
        result = (result + hash) * 31;
        hash = (this.attachmentIds == null ? 0 : this.attachmentIds.hashCode());
        result = (result + hash) * 31;
        hash = (this.mentionedUserIds == null ? 0 : this.mentionedUserIds.hashCode());
        return result + hash;
    }

    @Override
    public final String toString() {
        String bodyText = this.body;
        // String concatenation prints a null field as the text null, so an object from the
        // three-argument constructor always shows attachmentIds=null and mentionedUserIds=null.
        return "UpdateReplyDto(body=" + bodyText + ", codeBlock=" + this.codeBlock + ", codeLanguage=" + this.codeLanguage + ", attachmentIds=" + this.attachmentIds + ", mentionedUserIds=" + this.mentionedUserIds + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final UpdateReplyDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            UpdateReplyDto.$serializer serializer = new UpdateReplyDto.$serializer();
            INSTANCE = serializer;
            // Five elements at indices 0 to 4. childSerializers, deserialize and serialize
            // hard-code these indices and the matching serializers entries, so a change in order
            // here must be made in all of them.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateReplyDto", serializer, 5);
            generated.addElement("body", true);
            generated.addElement("codeBlock", true);
            generated.addElement("codeLanguage", true);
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
            Lazy[] lazySerializers = UpdateReplyDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable serializer per element in index order: three strings, then the lazy
            // entries 3 and 4. Calling this builds those lazy serializers if they are not built
            // yet.
            return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer)lazySerializers[3].getValue()), BuiltinSerializers.nullable((KSerializer)lazySerializers[4].getValue())};
        }

        @Override
        public final UpdateReplyDto deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] lazySerializers = UpdateReplyDto.serializers;
            String body = null;
            String codeBlock = null;
            String codeLanguage = null;
            Object attachmentIds = null;
            Object mentionedUserIds = null;
            // seen collects 1 << index for each element read and is passed as seen1. Example:
            // input holding body and then attachmentIds gives seen = 1 | 8 = 9.
            int seen = 0;

            boolean reading = true;
            // Nested index checks act as a switch: -1 stops the loop, 0 to 4 decode one field into
            // its local and set its bit, and any other index goes to UnknownFieldHandler, after
            // which the method returns null if that call returns. Each decode gets the previous
            // value, and a repeated element replaces it.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        UnknownFieldHandler.throwUnknownField(index);
                                        return null;
                                    }

                                    mentionedUserIds = composite.decodeNullableSerializableElement(desc, 4, (KSerializer)lazySerializers[4].getValue(), mentionedUserIds);
                                    seen |= 16;
                                } else {
                                    // The list locals are typed Object while decoding and are cast
                                    // to List only when the object is built.
                                    attachmentIds = composite.decodeNullableSerializableElement(desc, 3, (KSerializer)lazySerializers[3].getValue(), attachmentIds);
                                    seen |= 8;
                                }
                            } else {
                                codeLanguage = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, codeLanguage);
                                seen |= 4;
                            }
                        } else {
                            codeBlock = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, codeBlock);
                            seen |= 2;
                        }
                    } else {
                        body = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, body);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            // endStructure runs only on the normal path, after -1, and before the object is built.
            composite.endStructure(desc);
            return new UpdateReplyDto(seen, body, codeBlock, codeLanguage, (List)attachmentIds, (List)mentionedUserIds);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        /**
         * Writes elements 0 to 4 in order and asks shouldEncodeElementDefault again before each
         * one. With defaults off, a null field is skipped by breaking out of its labeled block;
         * with defaults on, it is written as null. Example: an object from the three-argument
         * constructor with only body set writes only element 0 when defaults are off.
         */
        public final void serialize(Encoder encoder, UpdateReplyDto value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            Lazy[] lazySerializers = UpdateReplyDto.serializers;
            boolean encodeDefaults = composite.shouldEncodeElementDefault(desc);
            bodyBlock: {
                if (!encodeDefaults) {
                    String body = value.body;
                    if (body == null) {
                        break bodyBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.body);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            codeBlockBlock: {
                if (!encodeDefaults) {
                    String codeBlock = value.codeBlock;
                    if (codeBlock == null) {
                        break codeBlockBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.codeBlock);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            codeLanguageBlock: {
                if (!encodeDefaults) {
                    String codeLanguage = value.codeLanguage;
                    if (codeLanguage == null) {
                        break codeLanguageBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.codeLanguage);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            attachmentIdsBlock: {
                if (!encodeDefaults) {
                    List attachmentIds = value.attachmentIds;
                    if (attachmentIds == null) {
                        break attachmentIdsBlock;
                    }
                }

                // The list fields use lazy entries 3 and 4, the same ones deserialize reads, so a
                // list is written and read through the same serializer.
                composite.encodeNullableSerializableElement(desc, 3, (KSerializer)lazySerializers[3].getValue(), value.attachmentIds);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            mentionedUserIdsBlock: {
                if (!encodeDefaults) {
                    List mentionedUserIds = value.mentionedUserIds;
                    if (mentionedUserIds == null) {
                        break mentionedUserIdsBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 4, (KSerializer)lazySerializers[4].getValue(), value.mentionedUserIds);
            }

            composite.endStructure(desc);
        }

        /**
         * Untyped bridge for GeneratedSerializer. A value that is not an UpdateReplyDto fails the
         * cast with ClassCastException before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdateReplyDto)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same $serializer.INSTANCE on every call; it is built once in that
            // class's static block.
            return UpdateReplyDto.$serializer.INSTANCE;
        }
    }
}
