/*
 * Carries a single required list of target languages and converts it with kotlinx.serialization's
 * Encoder and Decoder. The nested $serializer builds a one-element descriptor once. deserialize
 * reads element 0 through the lazily held list serializer, records it in the seen mask, and passes
 * both to the constructor, which rejects input that never supplied the list. serialize writes the
 * list through the same lazy serializer, and Companion.serializer returns the single serializer
 * instance.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.ListFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class TranslateGalaxyDto {
    public static final Companion Companion = new Companion();
    /**
     * Single lazy slot holding element 0's list serializer. childSerializers, serialize and
     * deserialize all read it, so all three use one serializer.
     */
    public static final Lazy[] serializers = {EnumSerializers.lazy(LazyMode.PUBLICATION, new ListFactory(18))};

    /**
     * Required element 0. hashCode calls its hashCode directly, so it is expected to be non-null.
     */
    public final List targetLanguages;

    public TranslateGalaxyDto(int seen, List list) {
        // each bit of seen marks a field that was present in the input
        if (1 != (seen & 1)) {
            // Example: seen = 0, from input without targetLanguages, gives 0 & 1 = 0. The handler
            // then reports the element missing, and the branch ends in the throw.
            MissingFieldHandler.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.targetLanguages = list;
    }

    /**
     * Equal only to another instance whose lists compare equal through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TranslateGalaxyDto) && Intrinsics.areEqual(this.targetLanguages, ((TranslateGalaxyDto) other).targetLanguages);
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, matching the single field that equals compares.
        return this.targetLanguages.hashCode();
    }

    @Override
    public final String toString() {
        return "TranslateGalaxyDto(targetLanguages=" + this.targetLanguages + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One element at index 0, marked as not optional, so it sets the required bit 1
            // checked by the constructor.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.TranslateGalaxyDto", serializer, 1);
            generatedDescriptor.addElement("targetLanguages", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the lazily held list serializer, the same one serialize and deserialize use.
            return new KSerializer[]{(KSerializer) TranslateGalaxyDto.serializers[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        public final void serialize(Encoder encoder, TranslateGalaxyDto value) {
            // getClass() dereferences both arguments, so a null argument fails before
            // beginStructure is called.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) TranslateGalaxyDto.serializers[0].getValue(), value.targetLanguages);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Untyped interface entry point. A value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TranslateGalaxyDto) value);
        }

        /**
         * Loops until decodeElementIndex returns -1. Index 0 decodes the list, passing the list
         * read so far as the previous value, and sets bit 1. Any other index goes to
         * throwUnknownField and yields null.
         */
        @Override
        public final TranslateGalaxyDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean decoding = true;
            List list = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) TranslateGalaxyDto.serializers[0].getValue(), list);
                    seen |= 1;
                }
            }
            // Closes the structure before construction, so a missing list is reported only after
            // the input has been fully read.
            compositeDecoder.endStructure(serialDescriptor);
            return new TranslateGalaxyDto(seen, list);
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
