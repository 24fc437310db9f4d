/*
 * Holds three optional pricing strings and converts them through the nested $serializer singleton
 * that the Companion returns. Deserialization records each element it reads as a bit in an int
 * mask. The constructor keeps an argument only when its bit is set and leaves the rest null.
 * Serialization writes the fields at indices 0 to 2 and skips null ones unless the encoder
 * requests defaults. Descriptor element order, child serializer positions, mask bits and the
 * indices used in both directions must stay aligned.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DecodingErrors;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.Equality;
import unnamed.GeneratedSerializerMarker;
import unnamed.ModelDescriptor;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerArrays;
import unnamed.SerializerFactory;
import unnamed.TextSerializer;
import unnamed.ToStringParts;
import unnamed.ToStringTail;

@SerializableModel
public final class PaywallConfigMarketing {
    public static final Companion Companion = new Companion();

    public final String price;

    public final String period;

    public final String trialLabel;

    @GeneratedSerializerMarker
    public static final class $serializer implements ModelSerializer {

        /**
         * Declared before the static block so INSTANCE is set when it is passed to
         * ModelDescriptor, since static initializers run in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 3 must equal the number of addElement calls, and registration order gives
            // price index 0, period 1 and trialLabel 2.
            ModelDescriptor modelDescriptor = new ModelDescriptor("dev.tellario.app.network.PaywallConfigMarketing", INSTANCE, 3);
            modelDescriptor.addElement("price", true);
            modelDescriptor.addElement("period", true);
            modelDescriptor.addElement("trialLabel", true);
            descriptor = modelDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            TextSerializer text = TextSerializer.INSTANCE;
            // One nullable text serializer per element, in index order.
            return new KSerializer[]{SerializerFactory.nullable(text), SerializerFactory.nullable(text), SerializerFactory.nullable(text)};
        }

        @Override
        public final PaywallConfigMarketing deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            ElementDecoder input = decoder.beginStructure(desc);
            String price = null;
            String period = null;
            String trialLabel = null;
            boolean reading = true;
            // one bit per element that was present in the input
            int seenMask = 0;
            while (reading) {
                // The if-chain works like the switch in the other serializer: -1 ends the loop,
                // while 0 and 1 fill price and period with bits 1 and 2.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    price = (String) input.decodeNullableElement(desc, 0, TextSerializer.INSTANCE, price);
                    seenMask |= 1;
                } else if (index == 1) {
                    period = (String) input.decodeNullableElement(desc, 1, TextSerializer.INSTANCE, period);
                    seenMask |= 2;
                } else {
                    // Any index other than -1, 0, 1 or 2 reaches DecodingErrors.unknownIndex, and
                    // if that returns, null is returned with no object built. Only index 2 falls
                    // through to trialLabel, which sets bit 4.
                    if (index != 2) {
                        DecodingErrors.unknownIndex(index);
                        return null;
                    }
                    trialLabel = (String) input.decodeNullableElement(desc, 2, TextSerializer.INSTANCE, trialLabel);
                    seenMask |= 4;
                }
            }
            input.endStructure(desc);
            // Example: input holding only period yields seenMask 2, so the result has period set
            // and price and trialLabel null.
            return new PaywallConfigMarketing(seenMask, price, period, trialLabel);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PaywallConfigMarketing value) {
            SerialDescriptor desc = descriptor;
            ElementEncoder output = encoder.beginStructure(desc);
            // A null field is skipped unless shouldEncodeDefault reports true for this descriptor.
            if (output.shouldEncodeDefault(desc) || value.price != null) {
                output.encodeNullableElement(desc, 0, TextSerializer.INSTANCE, value.price);
            }
            if (output.shouldEncodeDefault(desc) || value.period != null) {
                output.encodeNullableElement(desc, 1, TextSerializer.INSTANCE, value.period);
            }
            if (output.shouldEncodeDefault(desc) || value.trialLabel != null) {
                output.encodeNullableElement(desc, 2, TextSerializer.INSTANCE, value.trialLabel);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (PaywallConfigMarketing) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same $serializer singleton on every call.
            return $serializer.INSTANCE;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaywallConfigMarketing)) {
            return false;
        }
        PaywallConfigMarketing paywallConfigMarketing = (PaywallConfigMarketing) other;
        // Compares the fields one by one in declaration order. The mask is not kept, so an absent
        // field and an explicit null compare equal.
        return Equality.areEqual(this.price, paywallConfigMarketing.price) && Equality.areEqual(this.period, paywallConfigMarketing.period) && Equality.areEqual(this.trialLabel, paywallConfigMarketing.trialLabel);
    }

    public final int hashCode() {
        String priceText = this.price;
        // Computes (priceHash * 31 + periodHash) * 31 + trialHash, with null counting as 0. With
        // only trialLabel set to "a" the result is 97, and with only price set to "a" it is 97 *
        // 961 = 93217.
        int hashCode = (priceText == null ? 0 : priceText.hashCode()) * 31;
        String periodText = this.period;
        int hashCode2 = (hashCode + (periodText == null ? 0 : periodText.hashCode())) * 31;
        String trial = this.trialLabel;
        return hashCode2 + (trial != null ? trial.hashCode() : 0);
    }

    public final String toString() {
        String priceText = this.price;
        String periodText = this.period;
        String trial = this.trialLabel;
        StringBuilder builder = ToStringParts.begin("PaywallConfigMarketing(price=", priceText, ", period=", periodText, ", trialLabel=");
        // The remaining value and the closing parenthesis are passed to ToStringTail.finish along
        // with the builder, and its result is returned.
        return ToStringTail.finish(trial, ")", builder);
    }

    // Properties whose bit is missing from seenMask default to null.
    public PaywallConfigMarketing(int seenMask, String price, String period, String trialLabel) {
        // Mask bits match element indices: 1 for price, 2 for period and 4 for trialLabel, so 7
        // keeps all three arguments.
        if ((seenMask & 1) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seenMask & 2) == 0) {
            this.period = null;
        } else {
            this.period = period;
        }
        if ((seenMask & 4) == 0) {
            this.trialLabel = null;
        } else {
            this.trialLabel = trialLabel;
        }
    }
}
