/*
 * Holds a feedback message with a category and converts it to and from a structured encoding
 * through the nested $serializer. The message is required and the category is optional. The
 * constructor falls back to FeedbackCategory.OTHER when the decoder never reported a category.
 * serialize leaves the category out when it equals OTHER unless the encoder asks for defaults, so
 * an omitted category round-trips back to OTHER. The category's serializer sits in the static
 * serializers array, and childSerializers, serialize and deserialize all fetch it through
 * getValue().
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.FeedbackCategory;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateFeedbackDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element. Slot 0 stays null because the message uses StringSerializer directly,
     * and slot 1 holds the category serializer behind a Lazy.
     */
    public static final Lazy[] serializers;
    public final String message;
    public final FeedbackCategory category;

    static {
        LazyInitializer initializer = new LazyInitializer(23);
        serializers = new Lazy[]{null, LazyFactory.lazy(LazyMode.PUBLICATION, initializer)};
    }

    // Each bit of seen marks one decoded element; only the message is required.
    public CreateFeedbackDto(int seen, String message, FeedbackCategory category) {
        // Only bit 1 is required. seen = 2 (category without message) gives 2 & 1 = 0 and fails,
        // while seen = 1 passes and takes the default category below.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
        // A clear bit 2 means the category element was never decoded, so OTHER is used. A decoded
        // explicit null sets the bit and is stored as null.
        if ((seen & 2) == 0) {
            this.category = FeedbackCategory.OTHER;
            return;
        }
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateFeedbackDto)) return false;
        final CreateFeedbackDto that = (CreateFeedbackDto) other;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        // Compares category by reference, which also copes with null on either side.
        if (this.category != that.category) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.message.hashCode();
        // A null category, reachable by decoding an explicit null, contributes 0, so the result is
        // 31 * hash(message).
        result = 31 * result + (this.category == null ? 0 : this.category.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "CreateFeedbackDto(message=" + this.message + ", category=" + this.category + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element count 2. The order of the addElement calls fixes each element's index and
            // its bit in seen.
            final GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateFeedbackDto", INSTANCE, 2);
            desc.addElement("message", false);
            // true marks category as optional; it is the one element the constructor fills with a
            // default.
            desc.addElement("category", true);
            descriptor = desc;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateFeedbackDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = CreateFeedbackDto.serializers;
            // Category is reported as nullable, matching the encodeNullable and
            // decodeNullableSerializableElement calls below.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializers.getNullable((KSerializer) lazies[1].getValue())};
        }

        public final void serialize(Encoder encoder, CreateFeedbackDto value) {
            encoder.getClass();
            // A null encoder or value fails here with NullPointerException before beginStructure
            // is called.
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            Lazy[] lazies = CreateFeedbackDto.serializers;
            String message = value.message;
            FeedbackCategory category = value.category;
            composite.encodeString(desc, 0, message);
            // Example: with defaults not requested, a category of OTHER is skipped and the output
            // holds only the message. Any other value, including null, is written as element 1.
            if (composite.shouldEncodeDefaults(desc) || category != FeedbackCategory.OTHER) {
                composite.encodeNullable(desc, 1, (KSerializer) lazies[1].getValue(), category);
            }
            composite.endStructure(desc);
        }

        @Override
        public final CreateFeedbackDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] lazies = CreateFeedbackDto.serializers;
            int reading = 1;
            int seen = 0;
            String message = null;
            FeedbackCategory category = null;
            while (reading != 0) {
                int index = composite.decodeIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        message = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current category is passed as the previous value; it is null unless
                        // element 1 already appeared in this structure.
                        category = (FeedbackCategory) composite.decodeNullableSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), category);
                        seen |= 2;
                        break;
                    default:
                        // An index other than -1, 0 or 1 goes to UnknownFieldHandler, and null is
                        // returned if that call returns.
                        UnknownFieldHandler.unknownField(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            // seen tells the constructor whether to keep the decoded category or substitute OTHER.
            return new CreateFeedbackDto(seen, message, category);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
