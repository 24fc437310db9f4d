/*
 * Models a notification record with six required elements (id, userId, type, title, isRead,
 * createdAt) and three optional ones (body, data, readAt), together with a serializer that maps it
 * to and from a nine-element descriptor. deserialize reads elements by index in whatever order the
 * decoder yields them, sets bit n of an int mask for each element n it reads, and passes that mask
 * to the flags constructor. The constructor throws through MissingFieldHandler unless bits 0 to 5
 * are all set, and nulls any optional element whose bit is clear. serialize writes the six
 * required elements unconditionally, and writes each optional one only when it is non-null or when
 * d0 on the encoder returns true.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class NotificationEntity {

    public static final Companion Companion = new Companion();

    public final String id;

    public final String userId;

    public final String type;

    public final String title;

    public final boolean isRead;

    /**
     * Kept as the raw string read from the input; nothing here parses it into a time type.
     */
    public final String createdAt;

    /**
     * Optional element 6; null when it is absent from the input or decoded as null.
     */
    public final String body;

    /**
     * Optional element 7, decoded and encoded with JsonElementSerializer.
     */
    public final b data;

    public final String readAt;

    // Bit n of flags is set when element n was present; the first six are required.
    public NotificationEntity(int flags, String id, String userId, String type, String title, boolean isRead, String createdAt, String body, b data, String readAt) {
        // 63 is binary 111111, covering bits 0 to 5 for the six required elements. For example,
        // flags 191 (63 plus 128 for data) passes, while flags 62 (id missing) fails.
        if (63 != (flags & 63)) {
            MissingFieldHandler.throwMissingFieldException(flags, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.title = title;
        this.isRead = isRead;
        this.createdAt = createdAt;
        // 64, 128 and 256 are bits 6, 7 and 8. With flags 191, body and readAt become null and
        // data keeps its decoded value.
        if ((flags & 64) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        if ((flags & 128) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((flags & 256) == 0) {
            this.readAt = null;
        } else {
            this.readAt = readAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationEntity)) return false;
        var that = (NotificationEntity) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.isRead != that.isRead) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        if (!Intrinsics.areEqual(this.readAt, that.readAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        // The form 31 * (result * 31 + a) + b is two ordinary 31-multiplier steps folded into one
        // line, so every field still contributes in declaration order.
        result = 31 * (result * 31 + this.userId.hashCode()) + this.type.hashCode();
        result = 31 * (result * 31 + this.title.hashCode()) + Boolean.hashCode(this.isRead);
        // Optional fields contribute 0 when null, which matches equals treating two nulls as
        // equal.
        result = 31 * (result * 31 + this.createdAt.hashCode()) + (this.body != null ? this.body.hashCode() : 0);
        result = 31 * (result * 31 + (this.data != null ? this.data.hashCode() : 0)) + (this.readAt != null ? this.readAt.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "NotificationEntity(id=" + this.id + ", userId=" + this.userId + ", type=" + this.type + ", title=" + this.title + ", isRead=" + this.isRead + ", createdAt=" + this.createdAt + ", body=" + this.body + ", data=" + this.data + ", readAt=" + this.readAt + ")";
    }

    @qd2
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer reference is reused for all seven string elements; the array
            // follows element indices 0 to 8 of the descriptor.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final NotificationEntity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String id = null;
            String userId = null;
            // Named notificationType here, but passed as the constructor's fourth argument, which
            // sets the type field.
            String notificationType = null;
            String title = null;
            boolean isRead = false;
            String createdAt = null;
            String body = null;
            b data = null;
            String readAt = null;
            int lastRead;
            int flags = 0;
            boolean shouldContinue = true;

            while (shouldContinue) {
                lastRead = beginStructure.decodeElementIndex(descriptor2);
                switch (lastRead) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        // Each case ORs in 1 shifted by its index, so the bit positions match the
                        // masks the constructor checks.
                        flags |= 1;
                        break;
                    case 1:
                        userId = beginStructure.decodeStringElement(descriptor2, 1);
                        flags |= 2;
                        break;
                    case 2:
                        notificationType = beginStructure.decodeStringElement(descriptor2, 2);
                        flags |= 4;
                        break;
                    case 3:
                        title = beginStructure.decodeStringElement(descriptor2, 3);
                        flags |= 8;
                        break;
                    case 4:
                        isRead = beginStructure.decodeBooleanElement(descriptor2, 4);
                        // 16 is bit 4, the isRead element. If isRead is absent, the local stays
                        // false, and the constructor rejects the input because bit 4 lies within
                        // 63.
                        flags |= 16;
                        break;
                    case 5:
                        createdAt = beginStructure.decodeStringElement(descriptor2, 5);
                        flags |= 32;
                        break;
                    case 6:
                        body = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, body);
                        flags |= 64;
                        break;
                    case 7:
                        data = (b) beginStructure.decodeNullableSerializableElement(descriptor2, 7, JsonElementSerializer.INSTANCE, data);
                        flags |= 128;
                        break;
                    case 8:
                        readAt = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, readAt);
                        flags |= 256;
                        break;
                    default:
                        // Indices beyond 8 go to UnknownFieldHandler; the return null is reached
                        // only if that handler returns.
                        UnknownFieldHandler.throwUnknownField(lastRead);
                        return null;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new NotificationEntity(flags, id, userId, notificationType, title, isRead, createdAt, body, data, readAt);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, NotificationEntity value) {
            // getClass() on encoder and value throws NullPointerException for a null argument
            // before anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            String id = value.id;
            String readAt = value.readAt;
            b data = value.data;
            String body = value.body;
            // Required elements 0 to 5 are written in index order, with no presence check.
            beginStructure.encodeStringElement(serialDesc, 0, id);
            beginStructure.encodeStringElement(serialDesc, 1, value.userId);
            beginStructure.encodeStringElement(serialDesc, 2, value.type);
            beginStructure.encodeStringElement(serialDesc, 3, value.title);
            beginStructure.encodeBooleanElement(serialDesc, 4, value.isRead);
            beginStructure.encodeStringElement(serialDesc, 5, value.createdAt);
            // body is skipped when null unless d0 on the encoder returns true; data and readAt
            // below follow the same rule.
            if (beginStructure.d0(serialDesc) || body != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, body);
            }
            if (beginStructure.d0(serialDesc) || data != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 7, JsonElementSerializer.INSTANCE, data);
            }
            if (beginStructure.d0(serialDesc) || readAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, readAt);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts, so a value of another type throws
            // ClassCastException.
            serialize(encoder, (NotificationEntity) value);
        }

        static {
            // The count 9 and the order of the addElement calls fix the indices that the
            // deserialize switch and the serialize writes rely on; the boolean is true only for
            // the three optional elements.
            var pluginGeneratedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.NotificationEntity", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("isRead", false);
            pluginGeneratedSerialDescriptor.addElement("createdAt", false);
            pluginGeneratedSerialDescriptor.addElement("body", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("readAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
