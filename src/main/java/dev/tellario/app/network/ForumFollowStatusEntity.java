/*
 * Holds a follow status, made of an isFollowedByMe flag and two integer counts, followerCount and
 * followingCount, together with the serializer that reads and writes it. Decoding sets one bit per
 * element read. The constructor then insists that all three elements were present, since none has
 * a default. Encoding always writes all three in index order, so what it writes always decodes
 * back to the same values.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.BooleanSerializer;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.MissingFieldHandler;
import unnamed.IntSerializer;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class ForumFollowStatusEntity {

    public static final Companion Companion = new Companion();
    public final int followerCount;
    public final int followingCount;
    public final boolean isFollowedByMe;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Indexes are 0 isFollowedByMe, 1 followerCount and 2 followingCount; all three are
            // flagged required.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ForumFollowStatusEntity", INSTANCE, 3);
            generatedDescriptor.addElement("isFollowedByMe", false);
            generatedDescriptor.addElement("followerCount", false);
            generatedDescriptor.addElement("followingCount", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The boolean serializer comes first, matching index 0; the counts share one
            // IntSerializer.
            return new KSerializer[]{BooleanSerializer.INSTANCE, intSerializer, intSerializer};
        }

        @Override
        public final ForumFollowStatusEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            // bit mask of the elements read from the input
            int seen = 0;
            // Placeholder values that the constructor never keeps, because a missing element makes
            // it throw.
            boolean isFollowedByMe = false;
            int followerCount = 0;
            int followingCount = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        isFollowedByMe = composite.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        followerCount = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        followingCount = composite.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // Indexes outside 0 to 2 end decoding through the unknown-field handler.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // This constructor takes the flag first and the mask second.
            return new ForumFollowStatusEntity(isFollowedByMe, seen, followerCount, followingCount);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * No element is conditional, so the output always holds the flag and both counts.
         */
        public final void serialize(Encoder encoder, ForumFollowStatusEntity entity) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeBooleanElement(descriptor, 0, entity.isFollowedByMe);
            composite.encodeIntElement(1, entity.followerCount, descriptor);
            composite.encodeIntElement(2, entity.followingCount, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ForumFollowStatusEntity) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * seen1 must have bits 1, 2 and 4. For example, seen1 = 6 (counts only) fails because 6 & 7 =
     * 6 lacks the flag's bit.
     */
    public ForumFollowStatusEntity(boolean isFollowedByMe, int seen1, int followerCount, int followingCount) {
        // all three elements are required
        if (7 != (seen1 & 7)) {
            MissingFieldHandler.throwMissingField(seen1, 7, $serializer.INSTANCE.getDescriptor());
            // Ends the branch abruptly so the final fields are never left half-set; if the handler
            // returned, a NullPointerException would be thrown.
            throw null;
        } else {
            this.isFollowedByMe = isFollowedByMe;
            this.followerCount = followerCount;
            this.followingCount = followingCount;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumFollowStatusEntity)) {
            return false;
        }
        ForumFollowStatusEntity forumFollowStatusEntity = (ForumFollowStatusEntity) other;
        if (this.isFollowedByMe != forumFollowStatusEntity.isFollowedByMe) {
            return false;
        }
        if (this.followerCount != forumFollowStatusEntity.followerCount) {
            return false;
        }
        return this.followingCount == forumFollowStatusEntity.followingCount;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; the counts are then folded in
        // with multiplier 31.
        int result = Boolean.hashCode(this.isFollowedByMe);
        return (((result * 31) + Integer.hashCode(this.followerCount)) * 31) + Integer.hashCode(this.followingCount);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ForumFollowStatusEntity(isFollowedByMe=" + this.isFollowedByMe + ", followerCount=" + this.followerCount + ", followingCount=" + this.followingCount + ")";
    }
}
