/*
 * Holds a route with one nullable placement value that defaults to null, and converts it to and
 * from a kotlinx.serialization structure. The nested serializer records in a bitmask whether
 * placement was read and passes the mask to the int-taking constructor, which stores null when it
 * was not read. Writing skips placement when it is null unless the encoder asks for defaults, so
 * an omitted value and an explicit null read back the same. Equality, hashing and toString are
 * based on placement alone.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PaywallRoute {
    public static final Companion Companion = new Companion();
    public final String placement;

    /**
     * Used by deserialize: if bit 1 of seen0 is set, placement was read, possibly as null. With
     * the bit clear, the argument is ignored and null is stored.
     */
    public PaywallRoute(int seen0, String placement) {
        if ((1 & seen0) == 0) {
            this.placement = null;
        } else {
            this.placement = placement;
        }
    }

    public PaywallRoute(String placement) {
        this.placement = placement;
    }

    @Override
    public final String toString() {
        return "PaywallRoute(placement=" + this.placement + ")";
    }

    @Override
    public final int hashCode() {
        String placement = this.placement;
        // A null placement hashes to 0, which matches equals treating two null placements as
        // equal.
        return placement == null ? 0 : placement.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaywallRoute)) {
            return false;
        } else {
            PaywallRoute route = (PaywallRoute) other;
            return Intrinsics.areEqual(this.placement, route.placement);
        }
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.PaywallRoute", INSTANCE, 1);
            // The single element, at index 0, is marked optional, so input without it is accepted.
            generatedDescriptor.add("placement", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Uses the nullable form of the string serializer, so the encoded form may hold null.
            KSerializer nullableString = BuiltinSerializers.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{nullableString};
        }

        @Override
        public final PaywallRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String placement = null;
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current placement is passed in as the previous value for the
                        // decoder. seen gets bit 1 even when the decoded value is null.
                        placement = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, placement);
                        seen |= 1;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(elementIndex);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: an empty structure leaves seen at 0, so the constructor stores null. Input
            // holding placement "home" gives seen 1 and placement "home".
            return new PaywallRoute(seen, placement);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PaywallRoute value) {
            String placement = value.placement;
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // PaywallRoute(null) writes an empty structure unless defaults are requested, and any
            // non-null placement is always written.
            if (output.shouldEncodeElementDefault(serialDesc) || placement != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, placement);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PaywallRoute) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared serializer instance for PaywallRoute.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
