/*
 * Holds a single list, targetLanguages, and converts it to and from a serialized form through the
 * nested $serializer singleton. Decoding reads elements in a loop and records each field it reads
 * as a bit in seen. It then hands that mask to the public constructor, which refuses to build an
 * object unless bit 0 is set. The list's element serializer sits in one shared static Lazy slot
 * that childSerializers, deserialize and serialize all read, and Companion.serializer exposes the
 * same singleton.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EnumSerializers;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class TranslateUniverseDto {

    public static final Companion Companion = new Companion();
    /**
     * Stored exactly as passed in, and hashCode calls its hashCode directly, so a null list makes
     * hashCode throw NullPointerException.
     */
    public final List targetLanguages;

    public static final Lazy[] serializers;

    static {
        // The one entry is the serializer for targetLanguages, which every user reads as
        // serializers[0] through getValue.
        Lazy lazy = EnumSerializers.I(LazyMode.PUBLICATION, new LazyInitializer(19));
        serializers = new Lazy[]{lazy};
    }

    public TranslateUniverseDto(int seen, List targetLanguages) {
        // seen is the bitmask of fields actually read, and the only field is bit 1. Input with no
        // elements leaves seen at 0, so 0 & 1 = 0 fails here, while seen = 1 passes.
        if (1 != (seen & 1)) {
            // Neither this call nor the following throw lets the constructor return, so no
            // instance is ever built with targetLanguages unread.
            MissingFieldHandler.s(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.targetLanguages = targetLanguages;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TranslateUniverseDto)) {
            return false;
        } else {
            TranslateUniverseDto dto = (TranslateUniverseDto)other;
            if (!Intrinsics.x(this.targetLanguages, dto.targetLanguages)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.targetLanguages.hashCode();
    }

    public String toString() {
        return "TranslateUniverseDto(targetLanguages=" + this.targetLanguages + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 1 matches the single field named below and the only index, 0, that
            // deserialize accepts and serialize writes.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.TranslateUniverseDto", instance, 1);
            generatedDescriptor.k("targetLanguages", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer)TranslateUniverseDto.serializers[0].getValue()};
        }

        public TranslateUniverseDto deserialize(Decoder decoder) {
            // Calling getClass on a null decoder throws NullPointerException before any decoding
            // starts.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.c_3(descriptor);
            Lazy[] serializers = TranslateUniverseDto.serializers;
            int seen = 0;
            List targetLanguages = null;
            boolean unchangedValue = true;

            while(unchangedValue) {
                // Each pass branches on the returned int: -1 ends the loop, 0 reads the list, and
                // any other value goes to UnknownFieldHandler.c, after which the method returns
                // null.
                int t = compositeDecoder.K(descriptor);
                if (t != -1) {
                    if (t != 0) {
                        UnknownFieldHandler.c(t);
                        return null;
                    }

                    // The current targetLanguages is passed back into V, and repeating index 0
                    // just sets the same bit again.
                    targetLanguages = (List)compositeDecoder.V(descriptor, 0, (KSerializer)serializers[0].getValue(), targetLanguages);
                    seen |= 1;
                } else {
                    unchangedValue = false;
                }
            }

            // Runs only once the loop has ended normally. The early null return above skips it.
            compositeDecoder.b(descriptor);
            return new TranslateUniverseDto(seen, targetLanguages);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, TranslateUniverseDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.c(descriptor);
            // Writes index 0 with the same lazy serializer that deserialize uses, so both
            // directions agree on the list's element format.
            compositeEncoder.l(descriptor, 0, (KSerializer)TranslateUniverseDto.serializers[0].getValue(), value.targetLanguages);
            compositeEncoder.b(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.n;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface call, so a value of any other type fails here with
            // ClassCastException.
            serialize(encoder, (TranslateUniverseDto) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
