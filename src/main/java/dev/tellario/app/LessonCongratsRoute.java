/*
 * Holds a required parentLevelId together with earnedGems, planetId and showPaywall, which default
 * to 0, "" and false. It converts them to and from a structured encoding through the $serializer
 * singleton that Companion.serializer() returns. The encoder always writes parentLevelId, and
 * writes each other field only when it differs from its default or the encoder asks for defaults.
 * The decoder gathers elements by index and marks each in a four-bit seen mask. The mask-taking
 * constructor throws for a missing parentLevelId and restores defaults for the rest, so skipped
 * fields come back with the same values.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class LessonCongratsRoute {
    public static final Companion Companion = new Companion();
    public final String parentLevelId;

    public final int earnedGems;

    public final String planetId;

    public final boolean showPaywall;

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
            // Serializers by index are string, int, string and boolean, matching parentLevelId,
            // earnedGems, planetId and showPaywall.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE};
        }

        static {
            $stable = 8;
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.LessonCongratsRoute", INSTANCE, 4);
            // Only parentLevelId is added with flag false. The three flagged true are the ones the
            // constructor defaults.
            generated.addElement("parentLevelId", false);
            generated.addElement("earnedGems", true);
            generated.addElement("planetId", true);
            generated.addElement("showPaywall", true);
            descriptor = generated;
        }
        @Override
        public LessonCongratsRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Bits 1, 2, 4 and 8 mark elements 0 to 3. Input holding only parentLevelId and
            // showPaywall gives seen = 9.
            int seen = 0;
            boolean decoding = true;
            // earnedGems and showPaywall start at 0 and false so the constructor call has values
            // when they are unread. Their bits, not these values, decide the stored result.
            int earnedGems = 0;
            boolean showPaywall = false;
            String parentLevelId = null;
            String planetId = null;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    parentLevelId = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    earnedGems = beginStructure.decodeIntElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    planetId = beginStructure.decodeStringElement(desc, 2);
                    seen |= 4;
                } else {
                    // Any index other than -1 or 0 to 3 goes to throwUnknownField.
                    if (index != 3) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    showPaywall = beginStructure.decodeBooleanElement(desc, 3);
                    seen |= 8;
                }
            }
            beginStructure.endStructure(desc);
            return new LessonCongratsRoute(seen, parentLevelId, earnedGems, planetId, showPaywall);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LessonCongratsRoute) value);
        }

        public void serialize(Encoder encoder, LessonCongratsRoute self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            String parentLevelId = self.parentLevelId;
            boolean showPaywall = self.showPaywall;
            String planetId = self.planetId;
            int earnedGems = self.earnedGems;
            composite.encodeStringElement(desc, 0, parentLevelId);
            // earnedGems is written unless it is 0 and defaults may be skipped. For example, 0
            // gems is omitted and decodes back to 0 through the cleared bit 2.
            if (composite.shouldEncodeDefaults(desc) || earnedGems != 0) {
                composite.writeIntElement(1, earnedGems, desc);
            }
            // planetId is skipped when it equals "", under the same rule.
            if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(planetId, "")) {
                composite.encodeStringElement(desc, 2, planetId);
            }
            // When defaults are skipped, false is never written and true always is.
            if (composite.shouldEncodeDefaults(desc) || showPaywall) {
                composite.encodeBooleanElement(desc, 3, showPaywall);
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
        if (!(other instanceof LessonCongratsRoute)) {
            return false;
        }
        LessonCongratsRoute route = (LessonCongratsRoute) other;
        if (!Intrinsics.areEqual(this.parentLevelId, route.parentLevelId)) {
            return false;
        }
        if (this.earnedGems != route.earnedGems) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planetId, route.planetId)) {
            return false;
        }
        return this.showPaywall == route.showPaywall;
    }

    @Override
    public final int hashCode() {
        // Folds parentLevelId, earnedGems, planetId and showPaywall in that order, passing 31 as
        // the multiplier to the helpers.
        int withGems = StringConcat.addIntHash(this.earnedGems, this.parentLevelId.hashCode() * 31, 31);
        return Boolean.hashCode(this.showPaywall) + HashUtils.addStringHash(withGems, 31, this.planetId);
    }

    @Override
    public final String toString() {
        int gems = this.earnedGems;
        StringBuilder builder = StringConcat.builderWithInt(gems, "LessonCongratsRoute(parentLevelId=", this.parentLevelId, ", earnedGems=", ", planetId=");
        builder.append(this.planetId);
        builder.append(", showPaywall=");
        builder.append(this.showPaywall);
        builder.append(")");
        return builder.toString();
    }

    // Used by the serializer; seen is a bit mask of the decoded fields.
    public LessonCongratsRoute(int seen, String parentLevelId, int earnedGems, String planetId, boolean showPaywall) {
        // parentLevelId is required. seen = 14, with every other bit set, still fails because bit
        // 1 is clear.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.parentLevelId = parentLevelId;
        // Each optional field falls back to its default when its bit is clear, whatever value the
        // decoder passed.
        if ((seen & 2) == 0) {
            this.earnedGems = 0;
        } else {
            this.earnedGems = earnedGems;
        }
        if ((seen & 4) == 0) {
            this.planetId = "";
        } else {
            this.planetId = planetId;
        }
        if ((seen & 8) == 0) {
            this.showPaywall = false;
        } else {
            this.showPaywall = showPaywall;
        }
    }

    public LessonCongratsRoute(String parentLevelId, int earnedGems, String planetId, boolean showPaywall) {
        // getClass() null-checks both strings; the int and boolean need no check.
        parentLevelId.getClass();
        planetId.getClass();
        this.parentLevelId = parentLevelId;
        this.earnedGems = earnedGems;
        this.planetId = planetId;
        this.showPaywall = showPaywall;
    }
}
