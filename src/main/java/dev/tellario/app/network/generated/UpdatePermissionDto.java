/*
 * Holds an update request for a permission as two optional strings, key and description, and moves
 * it to and from a kotlinx.serialization format. The nested $serializer's descriptor gives key
 * index 0 and description index 1. deserialize sets mask bit 1 or 2 for each index it reads and
 * passes the mask to the constructor, which leaves a field null when its bit is clear. serialize
 * omits a null field unless the d0 check on the encoder is true, matching the null the constructor
 * restores.
 */
package dev.tellario.app.network.generated;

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
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdatePermissionDto {
    public static final Companion Companion = new Companion();

    public final String key;
    public final String description;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 2 must match the number of k calls below and the indices handled in
            // deserialize and serialize.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdatePermissionDto", INSTANCE, 2);
            generatedDescriptor.k("key", true);
            generatedDescriptor.k("description", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Order follows the descriptor indices: key first, then description.
            KSerializer a = BuiltinSerializers.A(StringSerializer.a);
            KSerializer b = BuiltinSerializers.A(StringSerializer.a);
            return new KSerializer[]{a, b};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final UpdatePermissionDto deserialize(Decoder decoder) {
            // Throws NullPointerException on a null decoder before any reading.
            decoder.getClass();

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.c_3(descriptor);

            String key = null;
            String description = null;
            // For example, input with only description yields mask 2, so the constructor keeps
            // description and sets key to null.
            int mask = 0;
            boolean running = true;

            while (running) {
                int index = compositeDecoder.K(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;

                    case 0:
                        key = (String) compositeDecoder.R(descriptor, 0, StringSerializer.a, key);
                        mask |= 1;
                        break;

                    case 1:
                        description = (String) compositeDecoder.R(descriptor, 1, StringSerializer.a, description);
                        mask |= 2;
                        break;

                    default:
                        // Any index other than -1, 0 or 1 goes to UnknownFieldHandler.c, and the
                        // method then returns null.
                        UnknownFieldHandler.c(index);
                        return null;
                }
            }
            compositeDecoder.b(descriptor);

            return new UpdatePermissionDto(
                mask,
                key,
                description);
        }

        public final void serialize(Encoder encoder, UpdatePermissionDto obj) {
            encoder.getClass();
            obj.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.c(descriptor);

            // With d0 false, a null key is not passed to D, and decoding that output leaves bit 1
            // clear, so key comes back null.
            boolean masked = compositeEncoder.d0(descriptor) || obj.key != null;

            if (masked) {
                compositeEncoder.D(descriptor, 0, StringSerializer.a, obj.key);
            }

            masked = compositeEncoder.d0(descriptor) || obj.description != null;

            if (masked) {
                compositeEncoder.D(descriptor, 1, StringSerializer.a, obj.description);
            }

            compositeEncoder.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.n;
        }

        /**
         * A value of another class throws ClassCastException at the cast, and null reaches the
         * typed overload's NullPointerException check.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdatePermissionDto) value);
        }
    }

    /**
     * Checks key first, then description, and returns true only when both pass Intrinsics.x.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UpdatePermissionDto)) {
            return false;
        }

        UpdatePermissionDto dto = (UpdatePermissionDto) other;

        if (!Intrinsics.x(this.key, dto.key)) {
            return false;
        }

        if (!Intrinsics.x(this.description, dto.description)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Two-field form of the 31 fold: the key hash times 31 plus the description hash, with
        // null counting as 0. For example, a null key with a description hash of 5 gives 5.
        int result = (this.key != null ? this.key.hashCode() : 0) * 31;
        result = result + (this.description != null ? this.description.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "UpdatePermissionDto(key=" +
                this.key +
                ", description=" +
                this.description +
                ")";
    }

    /**
     * Only bits 0x1 and 0x2 are tested: masked 3 keeps both arguments, 0 ignores both and leaves
     * both fields null.
     */
    public UpdatePermissionDto(
        int masked,
        String key,
        String description
    ) {
        if ((masked & 0x00001) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }

        if ((masked & 0x00002) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }
}
