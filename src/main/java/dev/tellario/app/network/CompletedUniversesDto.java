/*
 * Holds one list of completed universe ids, with a serializer for kotlinx.serialization. The list
 * element is optional: the int-first constructor stores jt2.a when bit 0 of seen0 is clear.
 * serialize leaves the list out when it equals jt2.a, unless d0 holds, so a value left out on
 * writing comes back as jt2.a on reading. The list serializer is taken from the static serializers
 * array through getValue(), and childSerializers, deserialize and serialize all use that same
 * entry.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerProviders;
import unnamed.UnknownFieldHandler;
import unnamed.at4;
import unnamed.eb7;
import unnamed.f65;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jt2;
import unnamed.qd2;
import unnamed.z95;
import unnamed.zt3;

@hp8
public final class CompletedUniversesDto {
    public static final Companion Companion;
    public static final f65[] serializers;
    public final List completedUniverseIds;

    static {
        Companion = new Companion();
        f65[] lazySerializers = new f65[1];
        lazySerializers[0] = at4.I(z95.PUBLICATION, new SerializerProviders(13));
        serializers = lazySerializers;
    }

    public CompletedUniversesDto(int seen0, List completedUniverseIds) {
        super();
        // No bit is required here, so unlike the other entities this constructor has no rejection
        // path; seen0 = 0 yields jt2.a.
        if ((seen0 & 1) == 0) {
            this.completedUniverseIds = jt2.a;
        } else {
            this.completedUniverseIds = completedUniverseIds;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // out stays true unless the go4.x comparison of the two lists fails.
        boolean out = true;
        if (this == other) {
            return out;
        }
        if (!(other instanceof CompletedUniversesDto)) {
            return false;
        }
        CompletedUniversesDto that = (CompletedUniversesDto) other;
        if (!go4.x(this.completedUniverseIds, that.completedUniverseIds)) {
            out = false;
        }
        return out;
    }

    @Override
    public final int hashCode() {
        // Delegates straight to the list's hashCode, so a null list would throw
        // NullPointerException here.
        return this.completedUniverseIds.hashCode();
    }

    @Override
    public final String toString() {
        return "CompletedUniversesDto(completedUniverseIds=" + this.completedUniverseIds + ")";
    }

    @qd2
    public static final class $serializer
            implements zt3 {
        public static final CompletedUniversesDto.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            eb7 GeneratedDescriptor =
                    new eb7("dev.tellario.app.network.CompletedUniversesDto", CompletedUniversesDto.$serializer.INSTANCE, 1);
            // Element 0 with its optional flag set to true, matching the jt2.a default in the
            // constructor.
            GeneratedDescriptor.k("completedUniverseIds", true);
            descriptor = GeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) CompletedUniversesDto.serializers[0].getValue()};
        }

        @Override
        public final CompletedUniversesDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = CompletedUniversesDto.$serializer.descriptor;
            fj1 compositeDecoder = decoder.c_3(descriptor);
            // Captured once, so the decode loop reads the same array entry each time index 0
            // arrives.
            f65[] lazySerializers = CompletedUniversesDto.serializers;
            int cursor = 1;
            int bitmask = 0;
            List completedUniverseIds = null;
            // Ends on index -1. Index 0 decodes through V with the previous list as the last
            // argument and sets bit 0. Any other index goes to UnknownFieldHandler.raise, and the
            // method returns null. The -1 case is last, so it needs no break.
            while (cursor != 0) {
                int index = compositeDecoder.K(descriptor);
                switch (index) {
                    default: {
                        UnknownFieldHandler.raise(index);
                        return null;
                    }
                    case 0: {
                        completedUniverseIds = (List) compositeDecoder.V(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), completedUniverseIds);
                        bitmask |= 1;
                        break;
                    }
                    case -1: {
                        cursor = 0;
                    }
                }
            }
            compositeDecoder.b(descriptor);
            return new CompletedUniversesDto(bitmask, completedUniverseIds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CompletedUniversesDto value) {
            encoder.getClass();
            value.getClass();
            List completedIds = value.completedUniverseIds;
            SerialDescriptor serialDescriptor = CompletedUniversesDto.$serializer.descriptor;
            hj1 compositeEncoder = encoder.c(serialDescriptor);
            f65[] lazySerializers = CompletedUniversesDto.serializers;
            // Writes the list unless it equals jt2.a under go4.x and d0 returns false; l is called
            // with the serializer from the static array.
            if (compositeEncoder.d0(serialDescriptor) || !go4.x(completedIds, jt2.a)) {
                compositeEncoder.l(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), completedIds);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; a value of another type fails with ClassCastException.
            serialize(encoder, (CompletedUniversesDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared $serializer instance.
            return CompletedUniversesDto.$serializer.INSTANCE;
        }
    }
}
