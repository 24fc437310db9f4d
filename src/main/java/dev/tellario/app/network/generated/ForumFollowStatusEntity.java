/*
 * Holds a boolean isFollowedByMe and two double counts, and converts them to and from
 * kotlinx.serialization through the nested $serializer singleton. Decoding records each element
 * read as bit 1<<index, and the constructor throws unless all three bits are set. Encoding always
 * writes all three elements, and equals, hashCode and toString cover the same three fields. No
 * child serializer is lazy here; the boolean and the doubles use singleton serializers.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumFollowStatusEntity {
    public static final Companion Companion = new Companion();
    public final double followerCount;
    public final double followingCount;
    public final boolean isFollowedByMe;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumFollowStatusEntity)) {
            return false;
        }
        // Compares the boolean first, then both counts with Double.compare, so NaN equals NaN and
        // 0.0 differs from -0.0.
        if (this.isFollowedByMe != ((ForumFollowStatusEntity) other).isFollowedByMe) {
            return false;
        }
        if (Double.compare(this.followerCount, ((ForumFollowStatusEntity) other).followerCount) != 0) {
            return false;
        }
        if (Double.compare(this.followingCount, ((ForumFollowStatusEntity) other).followingCount) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With both counts 0.0 (hash 0),
        // a true status hashes to 1231 * 31 * 31 = 1182991.
        return (Boolean.hashCode(this.isFollowedByMe) * 31 + Double.hashCode(this.followerCount)) * 31 + Double.hashCode(this.followingCount);
    }

    @Override
    public final String toString() {
        final boolean followedByMe = this.isFollowedByMe;
        final double followerCount = this.followerCount;
        final double followingCount = this.followingCount;
        return "ForumFollowStatusEntity(isFollowedByMe=" + followedByMe + ", followerCount=" + followerCount + ", followingCount=" + followingCount + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ForumFollowStatusEntity.$serializer.INSTANCE;
        }
    }

    // seenFields has one bit per field present in the input; all three fields are required
    public ForumFollowStatusEntity(int seenFields, boolean isFollowedByMe, double followerCount, double followingCount) {
        // Mask 7 covers bits 1, 2 and 4. A body with only isFollowedByMe and followerCount gives
        // 3, and 3 & 7 = 3 ≠ 7, so throwMissingFields runs.
        if (7 != (seenFields & 7)) {
            MissingFieldHandler.throwMissingFields(seenFields, 7, ForumFollowStatusEntity.$serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the handler returns, so the final fields
            // are never set from partial input.
            throw null;
        }
        this.isFollowedByMe = isFollowedByMe;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final ForumFollowStatusEntity.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            final ForumFollowStatusEntity.$serializer serializer = new ForumFollowStatusEntity.$serializer();
            INSTANCE = serializer;
            // Three required elements. Their order gives index 0 isFollowedByMe, 1 followerCount
            // and 2 followingCount, and the bits 1, 2 and 4 follow that order.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumFollowStatusEntity", serializer, 3);
            generatedDescriptor.addElement("isFollowedByMe", false);
            generatedDescriptor.addElement("followerCount", false);
            generatedDescriptor.addElement("followingCount", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Indexed like the descriptor: BooleanSerializer for index 0 and DoubleSerializer for
            // both counts.
            final KSerializer[] serializers = new KSerializer[3];
            serializers[0] = BooleanSerializer.INSTANCE;
            serializers[1] = DoubleSerializer.INSTANCE;
            serializers[2] = DoubleSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final ForumFollowStatusEntity deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seenFields = 0;
            // Placeholder values. false and 0.0 are kept only if their bits were set, because the
            // constructor rejects any missing element.
            boolean followedByMe = false;
            double followerCount = 0.0;
            double followingCount = 0.0;
            boolean decoding = true;
            while (decoding) {
                final int elementIndex = composite.decodeElementIndex(descriptor);
                // Same dispatch as a switch: -1 ends the loop, and 0 to 2 decode their element and
                // set its bit. Any other index goes to throwUnknownField, and null is returned if
                // that handler returns.
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                UnknownFieldHandler.throwUnknownField(elementIndex);
                                return null;
                            }
                            followingCount = composite.decodeDoubleElement(descriptor, 2);
                            seenFields |= 4;
                        }
                        else {
                            followerCount = composite.decodeDoubleElement(descriptor, 1);
                            seenFields |= 2;
                        }
                    }
                    else {
                        // A repeated key decodes again and overwrites the local; its bit is
                        // already set.
                        followedByMe = composite.decodeBooleanElement(descriptor, 0);
                        seenFields |= 1;
                    }
                }
                else {
                    decoding = false;
                }
            }
            composite.endStructure(descriptor);
            return new ForumFollowStatusEntity(seenFields, followedByMe, followerCount, followingCount);
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            // Untyped bridge; a value that is not a ForumFollowStatusEntity fails with
            // ClassCastException.
            serialize(encoder, (ForumFollowStatusEntity) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(final Encoder encoder, final ForumFollowStatusEntity value) {
            encoder.getClass();
            // getClass() throws a NullPointerException for a null encoder or value before
            // beginStructure is called.
            value.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            // All three elements are written every time, in index order, so the output carries
            // every key the constructor requires.
            composite.encodeBooleanElement(descriptor, 0, value.isFollowedByMe);
            composite.encodeDoubleElement(descriptor, 1, value.followerCount);
            composite.encodeDoubleElement(descriptor, 2, value.followingCount);
            composite.endStructure(descriptor);
        }
    }
}
