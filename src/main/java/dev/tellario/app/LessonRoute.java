/*
 * Holds a route with a required planetId and a parentLevelId that defaults to an empty string, and
 * converts it to and from a kotlinx.serialization structure. The nested serializer reads elements
 * in any order and records the ones it found in a bitmask. It passes that mask to the int-taking
 * constructor, which fills in the default or rejects the input. Writing mirrors this by dropping
 * parentLevelId when it equals the default, so reading restores the same value. Equality, hashing
 * and toString are based on both fields.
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
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class LessonRoute {
    public static final Companion Companion = new Companion();
    public final String planetId;
    public final String parentLevelId;

    /**
     * Used by deserialize: bit 1 of seen0 means planetId was read and bit 2 means parentLevelId
     * was. For seen0 = 1 the route gets parentLevelId "". For seen0 = 0 or 2 the missing-field
     * handler is called with the descriptor, so the error can name the absent required element.
     */
    public LessonRoute(int seen0, String planetId, String parentLevelId) {
        if ((1 & seen0) == 0) {
            MissingFieldHandler.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.planetId = planetId;
            if ((seen0 & 2) == 0) {
                this.parentLevelId = "";
            } else {
                this.parentLevelId = parentLevelId;
            }
        }
    }

    /**
     * Direct constructor: both values are stored as given and no default is applied.
     */
    public LessonRoute(String planetId, String parentLevelId) {
        this.planetId = planetId;
        this.parentLevelId = parentLevelId;
    }

    @Override
    public final String toString() {
        return "LessonRoute(planetId=" + this.planetId + ", parentLevelId=" + this.parentLevelId + ")";
    }

    @Override
    public final int hashCode() {
        int result = 0;
        String planetId = this.planetId;
        // Combines the field hashes as 31 * hash(planetId) + hash(parentLevelId), so two routes
        // that are equal under equals share a hash.
        result = result * 31 + planetId.hashCode();
        String parentLevelId = this.parentLevelId;
        result = result * 31 + parentLevelId.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LessonRoute)) {
            return false;
        } else {
            LessonRoute route = (LessonRoute) other;
            if (!Intrinsics.areEqual(this.planetId, route.planetId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.parentLevelId, route.parentLevelId);
            }
        }
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of elements here fixes their indices: planetId is 0 and required,
            // parentLevelId is 1 and optional. childSerializers, the decode switch and the encode
            // calls all rely on these indices.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.LessonRoute", INSTANCE, 2);
            generatedDescriptor.add("planetId", false);
            generatedDescriptor.add("parentLevelId", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order 0 then 1.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final LessonRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String planetId = null;
            String parentLevelId = null;
            while (reading) {
                // The decoder returns -1 once no elements remain, and the mask in seen then tells
                // the constructor which fields were present.
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        planetId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        parentLevelId = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 goes to UnknownFieldHandler and no route is
                        // built.
                        UnknownFieldHandler.throwUnknownField(elementIndex);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new LessonRoute(seen, planetId, parentLevelId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LessonRoute value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            String planetId = value.planetId;
            String parentLevelId = value.parentLevelId;
            output.encodeStringElement(serialDesc, 0, planetId);
            // Example: LessonRoute("p1", "") writes only element 0 unless the encoder asks for
            // defaults. Reading that back leaves bit 2 unset, and the constructor restores "".
            if (output.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(parentLevelId, "")) {
                output.encodeStringElement(serialDesc, 1, parentLevelId);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LessonRoute) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared serializer instance rather than creating a new one.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
