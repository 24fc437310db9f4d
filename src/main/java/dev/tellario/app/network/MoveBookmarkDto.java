/*
 * Carries an optional target collection id for moving a bookmark, with null meaning no value, and
 * serializes it through the nested $serializer. Decoding fills collectionId only when the input
 * has it and otherwise leaves it null. Encoding omits a null id unless output.d0 asks for
 * defaults, so a null id and a missing field decode alike.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;
import unnamed.d74;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jh4;
import unnamed.k89;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class MoveBookmarkDto {
    public static final Companion Companion = new Companion();

    public final String collectionId;

    public MoveBookmarkDto(String collectionId) {
        // No null check here, unlike the required-field request classes, because null is a valid
        // value.
        this.collectionId = collectionId;
    }

    // Used by the serializer; bit 0 of seenFields marks whether collectionId was present.
    public MoveBookmarkDto(int seenFields, String collectionId) {
        // With bit 0 clear the result is null whatever was passed; for example, (0, "x") yields
        // collectionId null.
        if ((seenFields & 1) == 0) {
            this.collectionId = null;
        } else {
            this.collectionId = collectionId;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MoveBookmarkDto) && go4.x(this.collectionId, ((MoveBookmarkDto) obj).collectionId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.collectionId;
        // A null id hashes to 0, and equal ids, including null, hash alike.
        return str == null ? 0 : str.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.concat("MoveBookmarkDto(collectionId=", this.collectionId, ")");
    }

    @qd2
    public static final class $serializer implements zt3 {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.MoveBookmarkDto", instance, 1);
            // true marks collectionId as optional, which matches its null default.
            generatedDescriptor.k("collectionId", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // jh4.A wraps the string serializer; this wrapped form is used here for a property
            // that may hold null.
            return new KSerializer[]{jh4.A(k89.a)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public final MoveBookmarkDto deserialize(Decoder decoder) {
            int seenFields = 0;
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            fj1 input = decoder.beginStructure(serialDescriptor);
            String collectionId = null;
            boolean reading = true;
            while (reading) {
                int index = input.K(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        d74.c(index);
                        return null;
                    }
                    // R is given the value read so far and its result replaces it. The bit is set
                    // even when the value read is null.
                    collectionId = (String) input.R(serialDescriptor, 0, k89.a, collectionId);
                    seenFields |= 1;
                }
            }
            input.b(serialDescriptor);
            return new MoveBookmarkDto(seenFields, collectionId);
        }

        public final void serialize(Encoder encoder, MoveBookmarkDto moveBookmarkDto) {
            encoder.getClass();
            moveBookmarkDto.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            hj1 output = encoder.beginStructure(serialDescriptor);
            String str = moveBookmarkDto.collectionId;
            // A null id is skipped unless d0 is true; otherwise the wrapped string serializer
            // writes the value.
            if (output.d0(serialDescriptor) || str != null) {
                output.D(serialDescriptor, 0, k89.a, str);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; the cast rejects any other type.
            serialize(encoder, (MoveBookmarkDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
