/*
 * Wraps a single required slug string and converts it to and from a structured encoding through
 * the $serializer singleton that Companion.serializer() returns. Serializing always writes slug at
 * element 0. Deserializing reads elements until index -1 and sets the seen mask when slug arrives.
 * It then builds the object through the mask-taking constructor, which throws when slug never
 * arrived. Equality, hashing and the text form depend on slug alone.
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
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumPostDetailsRoute {
    public static final Companion Companion = new Companion();
    public final String slug;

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
            // Only element 0 exists, and it uses the string serializer.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        static {
            $stable = 8;
            // The single element is added with flag false, because slug has no default to fall
            // back on.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.ForumPostDetailsRoute", INSTANCE, 1);
            generated.addElement("slug", false);
            descriptor = generated;
        }
        @Override
        public ForumPostDetailsRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            boolean decoding = true;
            // seen stays 0 if the input has no slug element and becomes 1 once slug is read. A
            // repeated slug element overwrites the earlier value.
            int seen = 0;
            String slug = null;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else {
                    // Any index other than 0 or -1 is passed to throwUnknownField.
                    if (index != 0) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    slug = beginStructure.decodeStringElement(desc, 0);
                    seen = 1;
                }
            }
            beginStructure.endStructure(desc);
            return new ForumPostDetailsRoute(seen, slug);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ForumPostDetailsRoute) value);
        }

        public void serialize(Encoder encoder, ForumPostDetailsRoute self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // slug has no default, so it is written every time without a shouldEncodeDefaults
            // check.
            composite.encodeStringElement(desc, 0, self.slug);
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
        if (!(other instanceof ForumPostDetailsRoute)) {
            return false;
        }
        ForumPostDetailsRoute route = (ForumPostDetailsRoute) other;
        return Intrinsics.areEqual(this.slug, route.slug);
    }

    @Override
    public final int hashCode() {
        // Hashes slug directly, consistent with equals comparing only slug.
        return this.slug.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("ForumPostDetailsRoute(slug=", this.slug, ")");
    }

    // Used by the serializer; seen is a bit mask of the decoded fields.
    public ForumPostDetailsRoute(int seen, String slug) {
        // With seen = 0 the required mask 1 is not met, and throwMissingFieldException receives
        // the mask, the required bits and the descriptor.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slug = slug;
    }

    public ForumPostDetailsRoute(String slug) {
        // getClass() rejects a null slug with NullPointerException before it is stored.
        slug.getClass();
        this.slug = slug;
    }
}
