/*
 * Holds a user id and an initial tab name and converts them to and from a structured encoding
 * through the nested $serializer singleton, which Companion.serializer() returns. Encoding always
 * writes userId at index 0. It writes initialTab at index 1 unless defaults may be skipped and the
 * tab equals "followers". Decoding reads elements by index into locals and records each one in the
 * seen bit mask. The mask-taking constructor then rejects a missing userId and fills a missing
 * initialTab with "followers".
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
public final class FollowListRoute {
    public static final Companion Companion = new Companion();
    public final String userId;

    public final String initialTab;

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
            // One serializer per element, in descriptor index order; both userId and initialTab
            // are strings.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        static {
            $stable = 8;
            // The descriptor has two elements. The flag passed to addElement is true only for
            // initialTab, the one element the mask-taking constructor can fill with a default.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.FollowListRoute", INSTANCE, 2);
            generated.addElement("userId", false);
            generated.addElement("initialTab", true);
            descriptor = generated;
        }
        @Override
        public FollowListRoute deserialize(Decoder decoder) {
            // getClass() acts as a null check: a null decoder throws NullPointerException before
            // any decoding starts.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Bit 1 marks userId as read and bit 2 marks initialTab. For example, input holding
            // only userId leaves seen at 1.
            int seen = 0;
            boolean decoding = true;
            String userId = null;
            String initialTab = null;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(desc);
                // An index of -1 ends the loop, and any index other than 0 or 1 goes to
                // throwUnknownField.
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    initialTab = beginStructure.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    userId = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(desc);
            // The constructor checks the mask, not this loop: a missing userId throws there, and a
            // missing initialTab becomes "followers".
            return new FollowListRoute(seen, userId, initialTab);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FollowListRoute) value);
        }

        public void serialize(Encoder encoder, FollowListRoute self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            String userId = self.userId;
            String initialTab = self.initialTab;
            composite.encodeStringElement(desc, 0, userId);
            // initialTab is left out only when defaults need not be encoded and it equals
            // "followers". Decoding such output leaves bit 2 clear, so the constructor restores
            // the same "followers" value.
            if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(initialTab, "followers")) {
                composite.encodeStringElement(desc, 1, initialTab);
            }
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
        if (!(other instanceof FollowListRoute)) {
            return false;
        }
        FollowListRoute route = (FollowListRoute) other;
        if (!Intrinsics.areEqual(this.userId, route.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initialTab, route.initialTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is userId.hashCode() * 31 + initialTab.hashCode(), covering the same two fields
        // that equals compares.
        int hash = this.userId.hashCode() * 31;
        return this.initialTab.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("FollowListRoute(userId=", this.userId, ", initialTab=", this.initialTab, ")");
    }

    // Used by the serializer; seen is a bit mask of the decoded fields.
    public FollowListRoute(int seen, String userId, String initialTab) {
        // userId is required. If bit 1 is clear, for example seen = 2, throwMissingFieldException
        // is given the mask, the required mask 1 and this descriptor.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        // Bit 2 clear means initialTab was absent from the input, so "followers" is stored instead
        // of the null the decoder passed.
        if ((seen & 2) == 0) {
            this.initialTab = "followers";
        } else {
            this.initialTab = initialTab;
        }
    }

    public FollowListRoute(String userId, String initialTab) {
        this.userId = userId;
        this.initialTab = initialTab;
    }
}
