/*
 * Holds a user's gem wallet as received over the network and converts it to and from a structured
 * encoding. The nested $serializer builds a six-element descriptor in its static block and decodes
 * elements in any order, setting one mask bit per element. It hands the mask to the constructor,
 * which throws unless all six bits are set. Serialization writes all six elements in index order
 * with no conditions, so a decoded value holds every field from the payload.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.DoubleSerializer;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class UserWalletEntity {

    public final String userId;

    public final double gemBalance;

    public final double totalGemsEarned;

    public final double totalGemsSpent;

    public final String createdAt;

    public final String updatedAt;

    // Each bit of seen marks a field that was read; all six fields are required.
    public UserWalletEntity(int seen, String userId, double gemBalance, double totalGemsEarned, double totalGemsSpent, String createdAt, String updatedAt) {
        // 0x3f is 63, bits 0 through 5, one for each field. For example, a payload without
        // updatedAt leaves seen at 31, which fails the check and reports the mask, 63 and the
        // descriptor to the handler.
        if (63 != (seen & 0x3f)) {
            MissingFieldHandler.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.gemBalance = gemBalance;
        this.totalGemsEarned = totalGemsEarned;
        this.totalGemsSpent = totalGemsSpent;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return "UserWalletEntity(userId=" + this.userId + ", gemBalance=" + this.gemBalance + ", totalGemsEarned=" + this.totalGemsEarned + ", totalGemsSpent=" + this.totalGemsSpent + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public int hashCode() {
        int result = this.userId.hashCode();
        // Folds the six fields with the usual multiply-by-31 step in declaration order. The three
        // doubles hash through Double.hashCode, and no field has a null branch.
        return (((((((((result * 31) + Double.hashCode(this.gemBalance)) * 31) + Double.hashCode(this.totalGemsEarned)) * 31) + Double.hashCode(this.totalGemsSpent)) * 31) + this.createdAt.hashCode()) * 31) + this.updatedAt.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserWalletEntity)) {
            return false;
        }
        UserWalletEntity userWalletEntity = (UserWalletEntity) other;
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, in line with the
        // Double.hashCode values used above.
        return Intrinsics.areEqual(this.userId, userWalletEntity.userId) && Double.compare(this.gemBalance, userWalletEntity.gemBalance) == 0 && Double.compare(this.totalGemsEarned, userWalletEntity.totalGemsEarned) == 0 && Double.compare(this.totalGemsSpent, userWalletEntity.totalGemsSpent) == 0 && Intrinsics.areEqual(this.createdAt, userWalletEntity.createdAt) && Intrinsics.areEqual(this.updatedAt, userWalletEntity.updatedAt);
    }

    /**
     * Shared single instance through which callers reach the serializer.
     */
    public static final Companion Companion = new Companion();

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The one serializer object, assigned in the static block before the descriptor is built
         * around it.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Six elements, each flagged false (required), matching the constructor's 63 mask.
            // Element indices follow the addElement order, from userId at 0 to updatedAt at 5.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UserWalletEntity", $serializer, 6);
            generatedDescriptor.addElement("userId", false);
            generatedDescriptor.addElement("gemBalance", false);
            generatedDescriptor.addElement("totalGemsEarned", false);
            generatedDescriptor.addElement("totalGemsSpent", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("updatedAt", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; it casts and delegates to the typed
            // overload.
            serialize(encoder, (UserWalletEntity) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The entity has no type parameters, so this array is empty.
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot i holds the serializer for element i: a String serializer for indices 0, 4 and
            // 5, and a Double serializer for 1–3.
            return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public UserWalletEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The locals start at null or 0.0; a field that never arrives leaves its bit clear,
            // and the constructor throws.
            int seen = 0;
            String updatedAt = null;
            String userId = null;
            String createdAt = null;
            double gemBalance = 0.0d;
            double totalGemsEarned = 0.0d;
            double totalGemsSpent = 0.0d;
            boolean reading = true;
            // Unlike the streak entity, each case sets its bit right after decoding, and -1 leaves
            // the loop through the reading flag. Elements may come in any order, and a repeated
            // element overwrites the earlier value.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        gemBalance = composite.decodeDoubleElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        totalGemsEarned = composite.decodeDoubleElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        totalGemsSpent = composite.decodeDoubleElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        createdAt = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        updatedAt = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside -1 to 5 goes to handleUnknownIndex. If that call
                        // returns, deserialize yields null without calling endStructure.
                        UnknownFieldHandler.handleUnknownIndex(index);
                        return null;
                }
            }
            // The structure is closed before construction, so any missing-field exception comes
            // after every element has been read.
            composite.endStructure(serialDescriptor);
            return new UserWalletEntity(seen, userId, gemBalance, totalGemsEarned, totalGemsSpent, createdAt, updatedAt);
        }

        public void serialize(Encoder encoder, UserWalletEntity value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // All six elements are written unconditionally, in index order, because none of them
            // is nullable.
            output.encodeStringElement(serialDescriptor, 0, value.userId);
            output.encodeDoubleElement(serialDescriptor, 1, value.gemBalance);
            output.encodeDoubleElement(serialDescriptor, 2, value.totalGemsEarned);
            output.encodeDoubleElement(serialDescriptor, 3, value.totalGemsSpent);
            output.encodeStringElement(serialDescriptor, 4, value.createdAt);
            output.encodeStringElement(serialDescriptor, 5, value.updatedAt);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
