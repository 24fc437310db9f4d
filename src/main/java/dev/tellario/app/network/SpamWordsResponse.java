/*
 * Wraps a single required list named words and converts it to and from a structured format through
 * the kotlinx.serialization encoder and decoder. The list's serializer is not held by the nested
 * $serializer. It sits in the static lazy array childSerializers at index 0, and
 * childSerializers(), deserialize and serialize all fetch it from there. deserialize records in a
 * one-bit mask whether words was read, and the mask constructor never completes without it.
 * serialize always writes words because it has no default.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerLambda;
import unnamed.StructureEncoder;
import unnamed.SyntheticDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SpamWordsResponse {

    public static final Companion Companion = new Companion();

    // Lazily created serializers of the fields, by field index.
    public static final Lazy[] childSerializers;

    /**
     * Required: the constructor does not complete unless words was read.
     */
    public final List words;

    static {
        // The array has one entry per element, so index 0 pairs with element 0 (words). All three
        // serializer methods read that entry through getValue().
        SerializerLambda initializer = new SerializerLambda(7);
        childSerializers = new Lazy[]{LazyFactory.create(LazyMode.PUBLICATION, initializer)};
    }

    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.SpamWordsResponse", INSTANCE, 1);
            // Added with false, matching the constructor's rejection of input without words.
            generatedDescriptor.addElement("words", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The lazy entry's value is cast to KSerializer, so the initializer must produce a
            // serializer for the list.
            return new KSerializer[]{(KSerializer) SpamWordsResponse.childSerializers[0].getValue()};
        }

        @Override
        public final SpamWordsResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // The lazy array is read into a local once before the loop, and the list serializer is
            // fetched from entry 0 each time words is read.
            Lazy[] lazies = SpamWordsResponse.childSerializers;
            int decoding = 1;
            int mask = 0;
            List words = null;
            while (decoding != 0) {
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The list read so far goes back in as the previous value, and mask bit 1
                        // records that words was seen.
                        words = (List) input.decodeSerializableElement(descriptor2, 0, (KSerializer) lazies[0].getValue(), words);
                        mask |= 1;
                    } else {
                        // Any index other than 0 goes to the unknown-field handler, and no object
                        // is built.
                        UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                } else {
                    decoding = 0;
                }
            }
            input.endStructure(descriptor2);
            return new SpamWordsResponse(mask, words);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SpamWordsResponse self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder output = encoder.beginStructure(serialDesc);
            // There is no default check, so words is written every time, through the serializer in
            // entry 0.
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) SpamWordsResponse.childSerializers[0].getValue(), self.words);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point: an object that is not a SpamWordsResponse fails the cast with a
            // ClassCastException.
            serialize(encoder, (SpamWordsResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // "words" is required; bit 1 of mask tells that it was present in the input.
    public SpamWordsResponse(int mask, List list) {
        // Without bit 1, the missing-field handler is called, and the throw after it means
        // construction never completes.
        if ((mask & 1) == 0) {
            MissingFieldHandler.throwMissingField(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.words = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpamWordsResponse)) {
            return false;
        }
        SpamWordsResponse other = (SpamWordsResponse) obj;
        if (!Intrinsics.areEqual(this.words, other.words)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the list, matching equals, which compares only words.
        return this.words.hashCode();
    }

    @Override
    public final String toString() {
        // The output has the form SpamWordsResponse(words=...), with the list's own string form
        // inside.
        return "SpamWordsResponse(words=" + this.words + ")";
    }
}
