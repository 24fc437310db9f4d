/*
 * Holds one page of feedback results, a list plus total, page and limit numbers, and converts it
 * through the nested $serializer. The four elements have indices 0 to 3 in that order, shared by
 * the descriptor, childSerializers, the decode switch and serialize. All four are required:
 * deserialize records each element it reads as a bit, and the constructor throws unless all four
 * bits are set, while serialize writes every element unconditionally. The three counts are
 * doubles, so a value such as 20 is held and printed as 20.0.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerLambda;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class FeedbackListResponseEntity {
    /**
     * Companion.serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    // Only the feedback list needs a lazily created serializer.
    public static final Lazy[] serializers = new Lazy[] {
        EnumSerializers.enumLazy(LazyMode.PUBLICATION, new SerializerLambda(12)), null, null, null
    };
    /**
     * The list is declared as a raw List, and its serializer comes from slot 0 of serializers.
     */
    public final List feedback;
    public final double total;
    public final double page;
    public final double limit;

    public static final class Companion {
        public final KSerializer serializer() {
            return FeedbackListResponseEntity.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }
        /**
         * Position 0 reuses the lazily supplied list serializer, and the three counts use
         * DoubleSerializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                (KSerializer) FeedbackListResponseEntity.serializers[0].getValue(),
                DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE
            };
        }
        @Override
        public final FeedbackListResponseEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // These zeros are only starting values: if an element never arrives, its bit stays
            // clear and the constructor rejects the object, so a default 0.0 is never kept.
            double total = 0.0d;
            double page = 0.0d;
            double limit = 0.0d;
            List feedback = null;
            // seen collects bits 1, 2, 4 and 8 for elements 0 to 3.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passes the list read so far as the previous value, with the same slot-0
                        // serializer that serialize uses.
                        feedback = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) FeedbackListResponseEntity.serializers[0].getValue(), feedback);
                        seen |= 1;
                        break;
                    case 1:
                        total = beginStructure.decodeDoubleElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        page = beginStructure.decodeDoubleElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        limit = beginStructure.decodeDoubleElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 goes to UnknownFieldHandler; the return covers
                        // the case where that call comes back.
                        UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new FeedbackListResponseEntity(seen, feedback, total, page, limit);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        /**
         * No element is optional, so all four are written on every call, even an empty list or
         * zero counts.
         */
        public final void serialize(Encoder encoder, FeedbackListResponseEntity value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) FeedbackListResponseEntity.serializers[0].getValue(), value.feedback);
            beginStructure.encodeDoubleElement(serialDescriptor, 1, value.total);
            beginStructure.encodeDoubleElement(serialDescriptor, 2, value.page);
            beginStructure.encodeDoubleElement(serialDescriptor, 3, value.limit);
            beginStructure.endStructure(serialDescriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedbackListResponseEntity) value);
        }
        static {
            // INSTANCE is set first because the descriptor takes it as an argument, and every
            // element is added as non-optional.
            INSTANCE = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.FeedbackListResponseEntity", INSTANCE, 4);
            generatedDescriptor.addElement("feedback", false);
            generatedDescriptor.addElement("total", false);
            generatedDescriptor.addElement("page", false);
            generatedDescriptor.addElement("limit", false);
            descriptor = generatedDescriptor;
        }
    }

    public FeedbackListResponseEntity(int seen, List feedback, double total, double page, double limit) {
        // 15 covers bits 0 to 3. For example, input missing limit gives seen 7, and 7 & 15 is 7,
        // so throwMissingField is called, and throw null raises NullPointerException if that call
        // returns.
        if ((seen & 15) != 15) {
            MissingFieldHandler.throwMissingField(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.feedback = feedback;
        this.total = total;
        this.page = page;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackListResponseEntity)) {
            return false;
        }
        FeedbackListResponseEntity feedbackListResponseEntity = (FeedbackListResponseEntity) obj;
        if (!Intrinsics.areEqual(this.feedback, feedbackListResponseEntity.feedback)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.total, feedbackListResponseEntity.total) != 0) {
            return false;
        }
        if (Double.compare(this.page, feedbackListResponseEntity.page) != 0) {
            return false;
        }
        return Double.compare(this.limit, feedbackListResponseEntity.limit) == 0;
    }

    @Override
    public final int hashCode() {
        // head folds the list hash with total and page using multiplier 31, and limit's hash is
        // added last without a further multiply.
        int head = HashUtils.combineDouble(HashUtils.combineDouble(this.feedback.hashCode() * 31, 31, this.total), 31, this.page);
        return Double.hashCode(this.limit) + head;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, and the doubles print in Java's decimal form,
        // such as 1.0.
        return new StringBuilder()
            .append("FeedbackListResponseEntity(feedback=")
            .append(this.feedback)
            .append(", total=")
            .append(this.total)
            .append(", page=")
            .append(this.page)
            .append(", limit=")
            .append(this.limit)
            .append(')')
            .toString();
    }
}
