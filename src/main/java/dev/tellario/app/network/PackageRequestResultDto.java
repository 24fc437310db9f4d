/*
 * Models a result that carries one required string, status, and supplies its own serializer for
 * it. The nested $serializer singleton describes that single element. Its deserialize reads the
 * element into a presence mask and a value, then hands both to the masked constructor, which
 * rejects input that lacks status. Its serialize writes status unconditionally. equals, hashCode
 * and toString depend on status alone.
 */
package dev.tellario.app.network;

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
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PackageRequestResultDto {
    public final String status;

    /**
     * deserialize calls this with the bits of the elements it actually read. With seen = 0, as for
     * an empty object, the check fails and MissingFieldHandler receives the mask, the required
     * mask 1 and the descriptor.
     */
    public PackageRequestResultDto(int seen, String status) {
        // bit 0 of the mask marks the required "status" field as present
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
    }

    public static final Companion Companion = new Companion();

    /**
     * Gives callers the singleton serializer without their reaching into the nested class.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is handed
            // this serializer. Elements are added in index order, so "status" gets index 0.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.PackageRequestResultDto", $serializer, 1);
            // The false flag marks status as required, which matches the bit-0 check in the
            // constructor.
            generatedDescriptor.addElement("status", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Holds one entry per element, in index order; index 0 uses the string serializer.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final PackageRequestResultDto deserialize(Decoder decoder) {
            // getClass() makes a null decoder fail with a NullPointerException before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            boolean z = true;
            int i = 0;
            // Reads elements in whatever order the decoder reports them. Index -1 ends the loop,
            // and index 0 stores the string and sets bit 0. Any other index is handed to
            // UnknownFieldHandler.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        UnknownFieldHandler.unknownField(decodeElementIndex);
                        return null;
                    }
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                }
            }
            // endStructure closes the loop before the mask reaches the constructor, which is where
            // presence is validated.
            beginStructure.endStructure(descriptor2);
            return new PackageRequestResultDto(i, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PackageRequestResultDto packageRequestResultDto) {
            encoder.getClass();
            packageRequestResultDto.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // status is written with no default check because it has no default.
            beginStructure.encodeStringElement(descriptor2, 0, packageRequestResultDto.status);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // This is the untyped entry point. The cast throws ClassCastException for any other
            // type before anything is written.
            serialize(encoder, (PackageRequestResultDto) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageRequestResultDto)) {
            return false;
        }
        PackageRequestResultDto packageRequestResultDto = (PackageRequestResultDto) obj;
        return Intrinsics.areEqual(this.status, packageRequestResultDto.status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("PackageRequestResultDto(status=", this.status, ")");
    }
}
