/*
 * Maps a channel message between its keyed wire form (channel_id, message_id, sender_id, username,
 * content, create_time) and an immutable object of six strings. The nested $serializer reads
 * encoded elements by index and records each one it reads as a bit in an int. It hands that mask
 * to the seven-argument constructor, which rejects input lacking either of the first two keys and
 * sets any optional field whose bit is clear to null. Serializing runs the other way and leaves
 * out null optional fields unless the encoder asks for defaults, so an encode-then-decode round
 * trip yields an equal object.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

@Serializable
public final class NakamaChannelMessageEntity {
    public static final Companion Companion = new Companion();
    /**
     * channelId and messageId are the two required fields; the other four are null when their key
     * was absent or decoded as null.
     */
    public final String channelId;
    public final String messageId;
    public final String senderId;
    public final String username;
    public final String content;
    public final String createTime;

    /**
     * seen carries one bit per serial element, bit 1 << i in descriptor order: channel_id 1,
     * message_id 2, sender_id 4, username 8, content 16, create_time 32. It is the readField mask
     * that deserialize builds.
     */
    public NakamaChannelMessageEntity(int seen, String channelId, String messageId, String senderId, String username, String content, String createTime) {
        // Both required bits must be set. With seen = 5 (channel_id and sender_id read), 5 & 3 =
        // 1, not 3, so the missing-fields handler is called with the descriptor; the throw null
        // keeps the constructor from finishing even if that call returns.
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.channelId = channelId;
        this.messageId = messageId;
        // A clear bit means the key never appeared, so the field takes its default of null; a set
        // bit copies the decoded value, which may itself be null.
        if ((seen & 4) == 0) {
            this.senderId = null;
        } else {
            this.senderId = senderId;
        }
        if ((seen & 8) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen & 16) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 32) == 0) {
            this.createTime = null;
        } else {
            this.createTime = createTime;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Because the class is final, only another instance of this exact class can pass the
        // instanceof check; the six fields are then compared in declaration order, stopping at the
        // first mismatch.
        if (this == o) return true;
        if (!(o instanceof NakamaChannelMessageEntity)) return false;
        
        NakamaChannelMessageEntity entity = (NakamaChannelMessageEntity) o;
        if (!Intrinsics.areEqual(channelId, entity.channelId)) return false;
        if (!Intrinsics.areEqual(messageId, entity.messageId)) return false;
        if (!Intrinsics.areEqual(senderId, entity.senderId)) return false;
        if (!Intrinsics.areEqual(username, entity.username)) return false;
        if (!Intrinsics.areEqual(content, entity.content)) return false;
        return Intrinsics.areEqual(createTime, entity.createTime);
    }

    @Override
    public final int hashCode() {
        // The two required fields are hashed with no null guard. Each optional field then adds its
        // hash, or 0 for null, before the running value is multiplied by 31, so field order
        // changes the result and objects that are equal under equals hash alike.
        int hash = HashUtils.addHash(channelId.hashCode() * 31, 31, messageId);
        String senderIdValue = this.senderId;
        hash = (hash + (senderIdValue == null ? 0 : senderIdValue.hashCode())) * 31;
        String usernameValue = this.username;
        hash = (hash + (usernameValue == null ? 0 : usernameValue.hashCode())) * 31;
        String contentValue = this.content;
        hash = (hash + (contentValue == null ? 0 : contentValue.hashCode())) * 31;
        String createTimeValue = this.createTime;
        return hash + (createTimeValue != null ? createTimeValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels use the serial key names rather than the Java field names, in descriptor
        // order.
        StringBuilder builder = StringBuilders.startWith("NakamaChannelMessageEntity(channel_id=", channelId, ", message_id=", messageId, ", sender_id=");
        StringBuilders.appendAll(builder, senderId, ", username=", username, ", content=");
        return StringConcat.appendAndBuild(builder, content, ", create_time=", createTime, ")");
    }

    /**
     * Callers obtain the serializer here; it returns the one shared $serializer instance every
     * time.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Six elements are registered, and the boolean marks whether an element may be absent.
            // The two false entries are the ones the constructor's mask 3 demands. Reordering
            // these lines would shift every index and bit used below.
            GeneratedDescriptor descriptorBuilder = new GeneratedDescriptor("dev.tellario.app.network.NakamaChannelMessageEntity", INSTANCE, 6);
            descriptorBuilder.addElement("channel_id", false);
            descriptorBuilder.addElement("message_id", false);
            descriptorBuilder.addElement("sender_id", true);
            descriptorBuilder.addElement("username", true);
            descriptorBuilder.addElement("content", true);
            descriptorBuilder.addElement("create_time", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order; the four optional fields get
            // nullable wrappers because they may decode as null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public final NakamaChannelMessageEntity deserialize(Decoder decoder) {
            // getClass() serves only as a null check: a null decoder throws NullPointerException
            // before any structure is opened.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            int index = 0;
            // elementIndex is just a loop flag; it drops to 0 once decodeElementIndex signals the
            // end of the structure with -1.
            int elementIndex = 1;
            // readField gains bit 1 << index for each element read. A repeated key sets the same
            // bit again, and its later value replaces the earlier one in the locals below.
            int readField = 0;
            String channelId = null;
            String messageId = null;
            String senderId = null;
            String username = null;
            String content = null;
            String createTime = null;
            while (elementIndex != 0) {
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        elementIndex = 0;
                        break;
                    case 0:
                        channelId = dec.decodeStringElement(desc, 0);
                        readField |= 1;
                        break;
                    case 1:
                        messageId = dec.decodeStringElement(desc, 1);
                        readField |= 2;
                        break;
                    case 2:
                        senderId = (String) dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, senderId);
                        readField |= 4;
                        break;
                    case 3:
                        username = (String) dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, username);
                        readField |= 8;
                        break;
                    case 4:
                        content = (String) dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, content);
                        readField |= 16;
                        break;
                    case 5:
                        createTime = (String) dec.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, createTime);
                        readField |= 32;
                        break;
                    // An index beyond the six descriptor elements goes to the unknown-field
                    // handler instead of being skipped.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before construction, so the constructor's required-field
            // check runs only after the whole object has been read.
            dec.endStructure(desc);
            return new NakamaChannelMessageEntity(readField, channelId, messageId, senderId, username, content, createTime);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * channel_id and message_id are written every time. Each optional field is written only
         * when the encoder asks for defaults or the value is non-null. A message with only its ids
         * set therefore encodes as two keys and decodes back with the same four nulls.
         */
        public final void serialize(Encoder encoder, NakamaChannelMessageEntity value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            StructureEncoder enc = encoder.beginStructure(desc);
            
            String channelId = value.channelId;
            String createTime = value.createTime;
            String content = value.content;
            String username = value.username;
            String senderId = value.senderId;

            enc.writeString(desc, 0, channelId);
            enc.writeString(desc, 1, value.messageId);
            
            if (enc.shouldWriteDefaults(desc) || senderId != null) {
                enc.writeNullable(desc, 2, StringSerializer.INSTANCE, senderId);
            }
            if (enc.shouldWriteDefaults(desc) || username != null) {
                enc.writeNullable(desc, 3, StringSerializer.INSTANCE, username);
            }
            if (enc.shouldWriteDefaults(desc) || content != null) {
                enc.writeNullable(desc, 4, StringSerializer.INSTANCE, content);
            }
            if (enc.shouldWriteDefaults(desc) || createTime != null) {
                enc.writeNullable(desc, 5, StringSerializer.INSTANCE, createTime);
            }
            enc.end(desc);
        }

        /**
         * The class has no type parameters, so there are no argument serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * This untyped bridge satisfies the serializer interface; an argument of any other type
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NakamaChannelMessageEntity) obj);
        }
    }
}
