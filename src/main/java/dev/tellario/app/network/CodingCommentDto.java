/*
 * Holds one comment (id, optional parent id, author user, body, three flags, optional hidden
 * reason and creation time) and converts it to and from a serialized form through the nested
 * $serializer. deserialize reads elements in whatever order the decoder reports, sets one mask bit
 * per element, and the mask constructor rejects a result lacking id, user or body while defaulting
 * the other six to null or false. serialize always writes those three required elements and writes
 * each optional one only when it differs from its default or the encoder asks for defaults. The
 * user element is handled by CodingUserDto's own serializer, so the nested object follows that
 * class's rules.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingCommentDto {
    public final String id;
    public final String parentId;
    public final CodingUserDto user;
    public final String body;
    public final boolean isSpoiler;
    public final boolean isMine;
    public final boolean hidden;
    public final String hiddenReason;
    public final String createdAt;
    public static final Companion Companion = new Companion();

    // Bits of mask tell which properties were read; id, user and body (mask 13) are required.
    public CodingCommentDto(int mask, String id, String parentId, CodingUserDto user, String body, boolean isSpoiler, boolean isMine, boolean hidden, String hiddenReason, String createdAt) {
        // 13 is bits 1, 4 and 8, that is id, user and body. Example: mask 13 passes, while mask 9
        // (id and body only) gives mask & 13 = 9, so the handler is called with the descriptor to
        // report the missing element.
        if ((mask & 13) != 13) {
            MissingFieldHandler.throwMissingFieldException(mask, 13, CodingCommentDto.$serializer.INSTANCE.getDescriptor());
            // If the handler returns instead of throwing, throw null still stops construction with
            // a NullPointerException, so no object is built without its required fields.
            throw null;
        }

        // id, user and body are assigned unconditionally because the check above has already
        // confirmed their bits are set.
        this.id = id;
        if ((mask & 2) != 0) {
            this.parentId = parentId;
        } else {
            this.parentId = null;
        }

        this.user = user;
        this.body = body;
        if ((mask & 16) != 0) {
            this.isSpoiler = isSpoiler;
        } else {
            this.isSpoiler = false;
        }

        if ((mask & 32) != 0) {
            this.isMine = isMine;
        } else {
            this.isMine = false;
        }

        if ((mask & 64) != 0) {
            this.hidden = hidden;
        } else {
            this.hidden = false;
        }

        if ((mask & 128) != 0) {
            this.hiddenReason = hiddenReason;
        } else {
            this.hiddenReason = null;
        }

        if ((mask & 256) != 0) {
            this.createdAt = createdAt;
        } else {
            this.createdAt = null;
        }

    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("CodingCommentDto(id=", this.id, ", parentId=", this.parentId, ", user=");
        builder.append(this.user);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", isSpoiler=");
        StringBuilders.appendBooleans(builder, this.isSpoiler, ", isMine=", this.isMine, ", hidden=");
        StringBuilders.appendBooleanAndStrings(", hiddenReason=", this.hiddenReason, ", createdAt=", builder, this.hidden);
        return StringBuilders.finish(this.createdAt, ")", builder);
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order, multiplying the running value by 31 at each step;
        // null parentId, hiddenReason and createdAt contribute 0, while id, user and body are read
        // without null checks.
        int result = this.id.hashCode() * 31;
        String parent = this.parentId;
        int withParent = (result + (parent == null ? 0 : parent.hashCode())) * 31;
        // Continues the same chain with body, then isSpoiler, isMine and hidden, before
        // hiddenReason and createdAt are added below.
        int withFlags = HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addString((this.user.hashCode() + withParent) * 31, 31, this.body), 31, this.isSpoiler), 31, this.isMine), 31, this.hidden);
        String reason = this.hiddenReason;
        int withReason = (withFlags + (reason == null ? 0 : reason.hashCode())) * 31;
        String created = this.createdAt;
        return withReason + (created != null ? created.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CodingCommentDto)) {
            return false;
        } else {
            CodingCommentDto that = (CodingCommentDto) other;
            // Compares all nine properties, so two comments with the same id but a different
            // hidden flag are not equal; keep this list and hashCode aligned.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.user, that.user)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, that.body)) {
                return false;
            } else if (this.isSpoiler != that.isSpoiler) {
                return false;
            } else if (this.isMine != that.isMine) {
                return false;
            } else if (this.hidden != that.hidden) {
                return false;
            } else if (!Intrinsics.areEqual(this.hiddenReason, that.hiddenReason)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.createdAt, that.createdAt);
            }
        }
    }

    public static final class Companion {
        /**
         * Always returns the single shared serializer INSTANCE.
         */
        public final KSerializer serializer() {
            return CodingCommentDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final CodingCommentDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            CodingCommentDto.$serializer instance = new CodingCommentDto.$serializer();
            INSTANCE = instance;
            // Nine elements; false marks id, user and body, the three the constructor requires,
            // and their positions 0, 2 and 3 must match the indices used when encoding and
            // decoding.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.CodingCommentDto", instance, 9);
            generated.addElement("id", false);
            generated.addElement("parentId", true);
            generated.addElement("user", false);
            generated.addElement("body", false);
            generated.addElement("isSpoiler", true);
            generated.addElement("isMine", true);
            generated.addElement("hidden", true);
            generated.addElement("hiddenReason", true);
            generated.addElement("createdAt", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CodingCommentDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // id, user and body have no default to compare against, so they are written
            // unconditionally; a reader that does not find them will fail in the constructor.
            output.encodeStringElement(serialDesc, 0, value.id);
            // parentId is left out when null unless defaults are forced; a reader then sees bit 2
            // clear and restores null.
            if (output.shouldEncodeElementDefault(serialDesc) || value.parentId != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.parentId);
            }

            // user is written as a nested structure by CodingUserDto's serializer.
            output.encodeSerializableElement(serialDesc, 2, CodingUserDto.$serializer.INSTANCE, value.user);
            output.encodeStringElement(serialDesc, 3, value.body);
            // Each flag is written only when true, since false is its default, or when defaults
            // are forced.
            if (output.shouldEncodeElementDefault(serialDesc) || value.isSpoiler) {
                output.encodeBooleanElement(serialDesc, 4, value.isSpoiler);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.isMine) {
                output.encodeBooleanElement(serialDesc, 5, value.isMine);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.hidden) {
                output.encodeBooleanElement(serialDesc, 6, value.hidden);
            }

            // hiddenReason and createdAt follow the same rule as parentId: omitted when null,
            // restored to null on decode.
            if (output.shouldEncodeElementDefault(serialDesc) || value.hiddenReason != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.hiddenReason);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.createdAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.createdAt);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order is element order 0 to 8; the three optional strings get a nullable
            // wrapper of the string serializer, while id and body use the plain one.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableParentId = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer nullableHiddenReason = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer nullableCreatedAt = BuiltinSerializers.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, nullableParentId, CodingUserDto.$serializer.INSTANCE, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, nullableHiddenReason, nullableCreatedAt};
        }

        @Override
        public final CodingCommentDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean running = true;
            // Bits: 1 id, 2 parentId, 4 user, 8 body, 16 isSpoiler, 32 isMine, 64 hidden, 128
            // hiddenReason, 256 createdAt.
            int seen = 0;
            boolean isSpoiler = false;
            boolean isMine = false;
            boolean hidden = false;
            String id = null;
            String parentId = null;
            CodingUserDto user = null;
            String body = null;
            String hiddenReason = null;
            String createdAt = null;

            while (running) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The nullable decode lets an explicit null through; bit 2 is still set,
                        // so the constructor keeps the decoded null rather than applying its own
                        // default.
                        parentId = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, parentId);
                        seen |= 2;
                        break;
                    case 2:
                        // Decoded by CodingUserDto's serializer with the current user passed along
                        // as the previous value.
                        user = (CodingUserDto) input.decodeSerializableElement(serialDesc, 2, CodingUserDto.$serializer.INSTANCE, user);
                        seen |= 4;
                        break;
                    case 3:
                        body = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        isSpoiler = input.decodeBooleanElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        isMine = input.decodeBooleanElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        hidden = input.decodeBooleanElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        hiddenReason = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, hiddenReason);
                        seen |= 128;
                        break;
                    case 8:
                        createdAt = (String) input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, createdAt);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 goes to UnknownFieldHandler; the null return is
                        // reached only if that call returns.
                        UnknownFieldHandler.handleUnknownField(index);
                        return null;
                }
            }

            input.endStructure(serialDesc);
            // Example: id, user and body present with isMine true gives seen 1+4+8+32 = 45, which
            // passes the 13 check; parentId, hiddenReason and createdAt become null and the other
            // flags false.
            return new CodingCommentDto(seen, id, parentId, user, body, isSpoiler, isMine, hidden, hiddenReason, createdAt);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped overload required by the interface; it casts and delegates to the typed
            // serialize.
            serialize(encoder, (CodingCommentDto) value);
        }
    }
}
