/*
 * Holds a pair of string identifiers, userId and planetId, and converts it to and from a
 * structured encoding through the nested $serializer. Encoding writes both strings as elements 0
 * and 1 between beginStructure and endStructure. Decoding reads elements in whatever order the
 * decoder reports them and records each one in a bit mask. It then passes that mask to the public
 * constructor, which refuses to finish unless both bits are set. The descriptor built once in the
 * static block is shared by serialize, deserialize and the constructor's missing-field report, and
 * Companion.serializer hands callers the same singleton.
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
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateEnrollmentDto {
    public static final Companion Companion = new Companion();
    public final String userId;
    public final String planetId;

    // Each bit of seen marks one decoded element; both elements are required.
    public CreateEnrollmentDto(int seen, String userId, String planetId) {
        // Masking with 3 keeps the two low bits. For example, seen = 1 (only userId read) gives 1
        // & 3 = 1 and fails the check, while seen = 3 passes.
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Whether or not the handler returns, this throw stops construction, so no instance
            // exists with a required element unread.
            throw null;
        }
        this.userId = userId;
        this.planetId = planetId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateEnrollmentDto)) return false;
        final CreateEnrollmentDto that = (CreateEnrollmentDto) other;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.planetId, that.planetId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * hash(userId) + hash(planetId), which stays consistent with equals comparing
        // exactly these two fields.
        int result = this.userId.hashCode();
        result = 31 * result + this.planetId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CreateEnrollmentDto(userId=" + this.userId + ", planetId=" + this.planetId + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Created before the static block runs, because the descriptor built there takes this
         * instance as its serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The element count of 2 matches the addElement calls below. Each element's position
            // is its index in serialize and deserialize, and 1 << index is its bit in seen.
            final GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateEnrollmentDto", INSTANCE, 2);
            // false marks the element as required, matching the constructor's check on both bits.
            desc.addElement("userId", false);
            desc.addElement("planetId", false);
            descriptor = desc;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateEnrollmentDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer sIns = StringSerializer.INSTANCE;
            // One entry per element in index order; the same StringSerializer serves both.
            return new KSerializer[]{sIns, sIns};
        }

        public final void serialize(Encoder encoder, CreateEnrollmentDto value) {
            // Dereferencing the arguments makes a null encoder or value fail with
            // NullPointerException before any structure is begun.
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeString(desc, 0, value.userId);
            composite.encodeString(desc, 1, value.planetId);
            composite.endStructure(desc);
        }

        @Override
        public final CreateEnrollmentDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // reading stays nonzero until decodeIndex returns -1. seen collects one bit per
            // element actually read, so an absent element leaves its bit clear for the constructor
            // to catch.
            int reading = 1;
            int seen = 0;
            String userId = null;
            String planetId = null;
            while (reading != 0) {
                int index = composite.decodeIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        userId = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        planetId = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    default:
                        // Any index other than -1, 0 or 1 goes to UnknownFieldHandler, and the
                        // method returns null if that call returns.
                        UnknownFieldHandler.unknownField(index);
                        return null;
                }
            }

            // The structure opened above is closed before the constructor checks the required
            // bits.
            composite.endStructure(desc);
            return new CreateEnrollmentDto(seen, userId, planetId);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than a new serializer, so every caller works with
         * the one descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
