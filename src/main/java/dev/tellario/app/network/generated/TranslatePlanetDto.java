/*
 * Carries one required targetLanguage string and converts it with kotlinx.serialization's Encoder
 * and Decoder. The nested $serializer builds a one-element descriptor once. deserialize reads
 * element 0 as a string, sets bit 1 in seen, and passes both to the constructor, which rejects
 * input that lacked the element. serialize writes the string as element 0, and
 * Companion.serializer returns the single serializer instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class TranslatePlanetDto {
    public static final Companion Companion = new Companion();

    /**
     * Required element 0. hashCode calls its hashCode directly, so it is expected to be non-null.
     */
    public final String targetLanguage;

    public TranslatePlanetDto(int seen, String targetLanguage) {
        // each bit of seen marks a field that was present in the input
        if (1 != (seen & 1)) {
            // Example: seen = 0 gives 0 & 1 = 0, so targetLanguage is reported missing and the
            // throw ends the branch before any assignment.
            MissingFieldHandler.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.targetLanguage = targetLanguage;
    }

    /**
     * Equal only to another instance whose targetLanguage compares equal through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TranslatePlanetDto) && Intrinsics.areEqual(this.targetLanguage, ((TranslatePlanetDto) other).targetLanguage);
    }

    @Override
    public final int hashCode() {
        // Uses the string's hash, consistent with equals, which compares only this field.
        return this.targetLanguage.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("TranslatePlanetDto(targetLanguage=", this.targetLanguage, ")");
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One element at index 0, marked as not optional, which matches the bit-1 check in the
            // constructor.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.TranslatePlanetDto", serializer, 1);
            generatedDescriptor.addElement("targetLanguage", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // A plain StringSerializer, not wrapped as nullable, because the element is required.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        public final void serialize(Encoder encoder, TranslatePlanetDto value) {
            // getClass() dereferences both arguments, so a null argument fails with
            // NullPointerException before output starts.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.targetLanguage);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Untyped interface entry point. A value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TranslatePlanetDto) value);
        }

        /**
         * Loops until index -1. Index 0 reads the string and sets bit 1 in seen, and any other
         * index goes to throwUnknownField and returns null.
         */
        @Override
        public final TranslatePlanetDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String string = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    // A repeated element 0 overwrites the earlier string, so the last one read
                    // wins.
                    string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            // Closes the structure before construction, so the required-field check runs on the
            // completed read.
            compositeDecoder.endStructure(serialDescriptor);
            return new TranslatePlanetDto(seen, string);
        }
    }

    /**
     * Static entry point that returns the single $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
