/*
 * Carries a feedback message and its category as one immutable value, paired with a
 * kotlinx.serialization serializer. Both strings are required. The deserialize method marks each
 * decoded element in a bit mask, and the bit-mask constructor rejects any mask that lacks either
 * bit. The serialize method always writes message as element 0 and category as element 1.
 * Companion.serializer hands out the one shared $serializer instance.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SubmitFeedbackRequest {
    public static final Companion Companion = new Companion();
    public final String message;
    public final String category;

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubmitFeedbackRequest)) return false;
        
        SubmitFeedbackRequest request = (SubmitFeedbackRequest) o;
        if (!Intrinsics.areEqual(message, request.message)) return false;
        if (!Intrinsics.areEqual(category, request.category)) return false;
        return true;
    }

    public int hashCode() {
        // Neither field may be null when this runs; the value is 31 times the message hash plus
        // the category hash, in the same field order that equals compares.
        return category.hashCode() + (message.hashCode() * 31);
    }

    public String toString() {
        return "SubmitFeedbackRequest(message=" + message + ", category=" + category + ")";
    }

    // Used by the serializer; seen has one bit per decoded field.
    public SubmitFeedbackRequest(int seen, String message, String category) {
        // Message sets bit 1 and category sets bit 2; a payload carrying only category yields seen
        // = 2, and 2 & 3 is not 3, so it goes to throwMissing.
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissing(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Should throwMissing return, throwing null still raises a NullPointerException, so
            // the fields are assigned only when both were decoded.
            throw null;
        }
        this.message = message;
        this.category = category;
    }

    public SubmitFeedbackRequest(String message, String category) {
        this.message = message;
        this.category = category;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor desc = new GeneratedDescriptor(
                    "dev.tellario.app.network.SubmitFeedbackRequest", INSTANCE, 2);
            desc.addElement("message", false);
            desc.addElement("category", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SubmitFeedbackRequest value) {
            SerialDescriptor desc = descriptor;
            StructureEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value.message);
            composite.encodeStringElement(desc, 1, value.category);
            composite.endStructure(desc);
        }

        public SubmitFeedbackRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean loop = true;
            String msg = null;
            String cat = null;
            int bitmask = 0;

            while (loop) {
                // The loop runs until the decoder reports -1, which means no more elements;
                // elements may arrive in any order.
                int index = composite.decodeElementIndex(desc);
                int field = 1;
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index besides 0 and 1 is handed to UnknownFieldHandler.handle,
                            // and null is returned if that call comes back.
                            UnknownFieldHandler.handle(index);
                            return null;
                        }
                        cat = composite.decodeStringElement(desc, 1);
                        field = 2;
                    } else {
                        msg = composite.decodeStringElement(desc, 0);
                        field = 1;
                    }
                    // A repeated element just overwrites the earlier string and sets the same bit
                    // again, so the mask never exceeds 3.
                    bitmask = field | bitmask;
                } else {
                    loop = false;
                }
            }
            composite.endStructure(desc);
            return new SubmitFeedbackRequest(bitmask, msg, cat);
        }

        public KSerializer[] childSerializers() {
            KSerializer stringSer = StringSerializer.INSTANCE;
            // One serializer per element, in index order; both are plain string serializers
            // because neither field is nullable.
            return new KSerializer[]{stringSer, stringSer};
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubmitFeedbackRequest) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return SubmitFeedbackRequest.$serializer.INSTANCE;
        }
    }
}
