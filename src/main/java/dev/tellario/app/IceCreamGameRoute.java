/*
 * Carries a slide id and a planet id, both required, and converts them to and from a structured
 * encoding through the $serializer singleton that Companion.serializer() returns. Serializing
 * writes both strings every time, at indices 0 and 1. Deserializing reads elements by index into
 * locals and records them in a two-bit seen mask. The mask-taking constructor then throws unless
 * both bits are set.
 */
package dev.tellario.app;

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
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class IceCreamGameRoute {
    public static final Companion Companion = new Companion();
    public final String slideId;

    public final String planetId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element order is slideId at 0 and planetId at 1, both strings.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        static {
            $stable = 8;
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.IceCreamGameRoute", INSTANCE, 2);
            // Both elements are added with flag false, matching the constructor, which requires
            // both.
            generated.addElement("slideId", false);
            generated.addElement("planetId", false);
            descriptor = generated;
        }
        @Override
        public IceCreamGameRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Bit 1 is slideId and bit 2 is planetId, so a complete input yields seen = 3.
            int seen = 0;
            boolean decoding = true;
            String slideId = null;
            String planetId = null;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    planetId = beginStructure.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    slideId = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(desc);
            // The mask goes to the constructor unchanged, and missing fields are detected there.
            return new IceCreamGameRoute(seen, slideId, planetId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IceCreamGameRoute) value);
        }

        public void serialize(Encoder encoder, IceCreamGameRoute self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Neither field has a default, so both are always written with no shouldEncodeDefaults
            // check.
            composite.encodeStringElement(desc, 0, self.slideId);
            composite.encodeStringElement(desc, 1, self.planetId);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not an IceCreamGameRoute, including null, is unequal.
        if (!(other instanceof IceCreamGameRoute)) {
            return false;
        }
        IceCreamGameRoute route = (IceCreamGameRoute) other;
        if (!Intrinsics.areEqual(this.slideId, route.slideId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planetId, route.planetId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is slideId.hashCode() * 31 + planetId.hashCode().
        int hash = this.slideId.hashCode() * 31;
        return this.planetId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("IceCreamGameRoute(slideId=", this.slideId, ", planetId=", this.planetId, ")");
    }

    // Used by the serializer; seen is a bit mask of the decoded fields.
    public IceCreamGameRoute(int seen, String slideId, String planetId) {
        // The required mask 3 covers both fields. seen = 1 (planetId missing) gives 1 & 3 = 1,
        // which fails, so throwMissingFieldException gets seen, 3 and the descriptor.
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slideId = slideId;
        this.planetId = planetId;
    }

    public IceCreamGameRoute(String slideId, String planetId) {
        // getClass() null-checks both ids before they are stored.
        slideId.getClass();
        planetId.getClass();
        this.slideId = slideId;
        this.planetId = planetId;
    }
}
