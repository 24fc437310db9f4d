/*
 * Holds an admin's reply payload of five fields and converts it to and from a structured format
 * through the nested serializer. The descriptor built once in the static block fixes element
 * indices 0 to 4 for body, postedAsProfileId, codeBlock, codeLanguage and mentionedUserIds, and
 * deserialize, serialize and the mask constructor all rely on that order. Decoding records each
 * element it reads as one bit in a mask, and the constructor rejects the mask unless both required
 * bits are set, leaving any unread optional field null. Encoding skips a null optional field
 * unless the encoder asks for defaults, so such fields go out as absent and come back null.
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
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AdminCreateReplyDto {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 4 holds a lazily built serializer, the one used for mentionedUserIds in
     * childSerializers, deserialize and serialize; the other slots are null and no code here reads
     * them, so the slot index must stay equal to that element's descriptor index.
     */
    public static final Lazy[] lazySerializers = {null, null, null, null, EnumSerializers.createLazySerializer(LazyMode.PUBLICATION, new LazyFactory(10))};
    public final List mentionedUserIds;
    public final String postedAsProfileId;
    public final String body;
    public final String codeBlock;
    public final String codeLanguage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdminCreateReplyDto)) {
            return false;
        }
        AdminCreateReplyDto adminCreateReplyDto = (AdminCreateReplyDto) obj;
        // All five fields are compared pairwise, so two replies that differ only in
        // mentionedUserIds are unequal; hashCode uses the same five fields, keeping equal
        // instances' hashes equal.
        return Intrinsics.areEqual(this.body, adminCreateReplyDto.body) && Intrinsics.areEqual(this.postedAsProfileId, adminCreateReplyDto.postedAsProfileId) && Intrinsics.areEqual(this.codeBlock, adminCreateReplyDto.codeBlock) && Intrinsics.areEqual(this.codeLanguage, adminCreateReplyDto.codeLanguage) && Intrinsics.areEqual(this.mentionedUserIds, adminCreateReplyDto.mentionedUserIds);
    }

    @Override
    public final int hashCode() {
        // body is dereferenced directly, so it must be non-null here. Each later nullable field
        // adds 0 when null before the running value is multiplied by 31; with codeBlock,
        // codeLanguage and mentionedUserIds all null the result is bodyHash * 31 * 31.
        int bodyHash = HashUtils.combine(this.body.hashCode() * 31, 31, this.postedAsProfileId);
        String codeBlock = this.codeBlock;
        int blockHash = (bodyHash + (codeBlock == null ? 0 : codeBlock.hashCode())) * 31;
        String codeLanguage = this.codeLanguage;
        int languageHash = (blockHash + (codeLanguage == null ? 0 : codeLanguage.hashCode())) * 31;
        List mentionedUserIds = this.mentionedUserIds;
        return languageHash + (mentionedUserIds != null ? mentionedUserIds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in descriptor order, giving text of the form AdminCreateReplyDto(body=...,
        // postedAsProfileId=..., codeBlock=..., codeLanguage=..., mentionedUserIds=...); the list
        // and the closing parenthesis are appended last.
        StringBuilder builder = StringBuilders.startBuilder("AdminCreateReplyDto(body=", this.body, ", postedAsProfileId=", this.postedAsProfileId, ", codeBlock=");
        StringBuilders.appendFields(builder, this.codeBlock, ", codeLanguage=", this.codeLanguage, ", mentionedUserIds=");
        return builder.append(this.mentionedUserIds).append(")").toString();
    }

    public static final class Companion {

        /**
         * Every call returns the same serializer object, so all callers share one descriptor.
         */
        public final KSerializer serializer() {
            return AdminCreateReplyDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is initialized before the static block runs, which is why the block can pass it
         * into the descriptor; the private constructor keeps it the only instance.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The count 5 must match the addElement calls below. Their order assigns the indices
            // used by deserialize and serialize, and the true flag marks codeBlock, codeLanguage
            // and mentionedUserIds as optional.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.AdminCreateReplyDto", INSTANCE, 5);
            generatedDescriptor.addElement("body", false);
            generatedDescriptor.addElement("postedAsProfileId", false);
            generatedDescriptor.addElement("codeBlock", true);
            generatedDescriptor.addElement("codeLanguage", true);
            generatedDescriptor.addElement("mentionedUserIds", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = AdminCreateReplyDto.lazySerializers;
            StringSerializer nullable = StringSerializer.INSTANCE;
            // Reading the lazy value yields the list serializer. The first two entries are the
            // plain string serializer for the required fields, and the last three are wrapped as
            // nullable because those fields may hold null.
            KSerializer listSerializer = (KSerializer) serializers[4].getValue();
            return new KSerializer[]{nullable, nullable, BuiltinSerializers.getNullable(nullable), BuiltinSerializers.getNullable(nullable), BuiltinSerializers.getNullable(listSerializer)};
        }

        @Override
        public final AdminCreateReplyDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] serializers = AdminCreateReplyDto.lazySerializers;
            String body = null;
            String codeBlock = null;
            String codeLanguage = null;
            boolean reading = true;
            List mentionedUserIds = null;
            // Bit n is set once element n has been read; input holding only body and codeLanguage
            // gives 1 | 8 = 9.
            int seenMask = 0;
            String postedAsProfileId = null;
            while (reading) {
                // Elements may arrive in any order and may repeat, and -1 ends the loop. A
                // repeated body or postedAsProfileId overwrites the earlier value, while the
                // nullable elements pass the value read so far to the decoder.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        body = input.decodeStringElement(serialDesc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        postedAsProfileId = input.decodeStringElement(serialDesc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        codeBlock = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, codeBlock);
                        seenMask |= 4;
                        break;
                    case 3:
                        codeLanguage = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, codeLanguage);
                        seenMask |= 8;
                        break;
                    case 4:
                        mentionedUserIds = (List) input.decodeNullableSerializableElement(serialDesc, 4, (KSerializer) serializers[4].getValue(), mentionedUserIds);
                        seenMask |= 16;
                        break;
                    default:
                        // An index outside -1 to 4 is passed to the unknown-field handler, and no
                        // object is built.
                        UnknownFieldHandler.handleUnknown(index);
                        return null;
                }
            }
            // The structure is closed only after -1 is read, before the constructor checks the
            // mask.
            input.endStructure(serialDesc);
            // With the mask 9 from the example above, 3 & 9 is 1, so the constructor finds
            // postedAsProfileId missing and reports it instead of returning.
            return new AdminCreateReplyDto(seenMask, body, postedAsProfileId, codeBlock, codeLanguage, mentionedUserIds);
        }

        public final void serialize(Encoder encoder, AdminCreateReplyDto adminCreateReplyDto) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] serializers = AdminCreateReplyDto.lazySerializers;
            // The two required strings are written every time, with no default check.
            output.encodeStringElement(serialDesc, 0, adminCreateReplyDto.body);
            output.encodeStringElement(serialDesc, 1, adminCreateReplyDto.postedAsProfileId);
            // A null codeBlock is left out unless the encoder asks for default values; decoding an
            // absent element leaves bit 4 clear, which gives null again.
            if (output.shouldEncodeElementDefault(serialDesc) || adminCreateReplyDto.codeBlock != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, adminCreateReplyDto.codeBlock);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || adminCreateReplyDto.codeLanguage != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, adminCreateReplyDto.codeLanguage);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || adminCreateReplyDto.mentionedUserIds != null) {
                // The same lazy list serializer as in deserialize is used, so the encoded and
                // decoded list forms agree.
                output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer) serializers[4].getValue(), adminCreateReplyDto.mentionedUserIds);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped serializer entry point to the typed overload; a value of any
            // other class fails the cast with a ClassCastException.
            serialize(encoder, (AdminCreateReplyDto) value);
        }
    }

    /**
     * Takes the mask built by deserialize. Each optional field keeps its argument only when its
     * bit is set and otherwise becomes null, whatever value was passed.
     */
    public AdminCreateReplyDto(int seenMask, String body, String postedAsProfileId, String codeBlock, String codeLanguage, List mentionedUserIds) {
        // bits 0 and 1 mark the required fields body and postedAsProfileId
        if (!(3 != (3 & seenMask))) {
            this.body = body;
            this.postedAsProfileId = postedAsProfileId;
            if ((4 & seenMask) == 0) {
                this.codeBlock = null;
            } else {
                this.codeBlock = codeBlock;
            }
            if ((8 & seenMask) == 0) {
                this.codeLanguage = null;
            } else {
                this.codeLanguage = codeLanguage;
            }
            if ((16 & seenMask) == 0) {
                this.mentionedUserIds = null;
                return;
            } else {
                this.mentionedUserIds = mentionedUserIds;
                return;
            }
        }
        // Reached when either required bit is clear; the mask together with the required pattern 3
        // lets the handler tell which of body and postedAsProfileId were absent.
        MissingFieldHandler.throwMissingFields(seenMask, 3, AdminCreateReplyDto.$serializer.INSTANCE.getDescriptor());
        throw null;
    }
}
