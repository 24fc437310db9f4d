/*
 * Holds a response body whose status string and three maps (info, error, details) are all
 * optional, and converts it to and from a serialized form through the nested $serializer
 * singleton. deserialize reads properties by index in whatever order the decoder yields them. It
 * records each one seen as a bit and hands the bits to the public constructor, which leaves unseen
 * properties null. serialize writes them back in index order 0 to 3, skipping null ones unless d0
 * returns true. The static $childSerializers array is shared by deserialize, serialize and
 * childSerializers, which all read its entries 1 to 3 for the three maps.
 */
package dev.tellario.app.network.generated;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedMarker;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class HealthControllerCheck503Response {
    public static final Companion Companion = new Companion();
    /**
     * Shared table indexed like the properties, fetched with getValue only when a map property is
     * read, written or listed by childSerializers.
     */
    public static final Lazy[] $childSerializers;
    public final String status;
    public final Map info;
    public final Map error;
    public final Map details;

    static {
        // Slot 0 stays null because status is handled with StringSerializer.a directly, so only
        // entries 1 to 3 are ever read.
        Lazy lazy = null;
        $childSerializers = new Lazy[]{
                lazy,
                EnumSerializers.I(LazyMode.PUBLICATION, new LazyInitializer(21)),
                EnumSerializers.I(LazyMode.PUBLICATION, new LazyInitializer(22)),
                EnumSerializers.I(LazyMode.PUBLICATION, new LazyInitializer(23))
        };
    }

    // Bit n of i is set when the n-th property was present in the input.
    public HealthControllerCheck503Response(int i, String str, Map map, Map map2, Map map3) {
        // An unset bit leaves its property null even when an argument was passed, so the mask
        // decides presence. For example, i = 9 (bits 0 and 3) keeps status and details and sets
        // info and error to null.
        if ((i & 1) == 0) {
            this.status = null;
        } else {
            this.status = str;
        }
        if ((i & 2) == 0) {
            this.info = null;
        } else {
            this.info = map;
        }
        if ((i & 4) == 0) {
            this.error = null;
        } else {
            this.error = map2;
        }
        if ((i & 8) == 0) {
            this.details = null;
        } else {
            this.details = map3;
        }
    }

    /**
     * Identity returns true at once; otherwise the four properties are compared with Intrinsics.x
     * in declaration order, returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HealthControllerCheck503Response)) {
            return false;
        }
        HealthControllerCheck503Response health_controller_check503_response = (HealthControllerCheck503Response) o;
        if (!Intrinsics.x(this.status, health_controller_check503_response.status)) {
            return false;
        }
        if (!Intrinsics.x(this.info, health_controller_check503_response.info)) {
            return false;
        }
        if (!Intrinsics.x(this.error, health_controller_check503_response.error)) {
            return false;
        }
        if (!Intrinsics.x(this.details, health_controller_check503_response.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four properties with multiplier 31 and counts a null as 0. An instance with
        // all four null hashes to 0, and one with only status set hashes to status.hashCode() * 31
        // * 31 * 31.
        String str = this.status;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Map map = this.info;
        int iHashCode2 = (iHashCode + (map == null ? 0 : map.hashCode())) * 31;
        Map map2 = this.error;
        int iHashCode3 = (iHashCode2 + (map2 == null ? 0 : map2.hashCode())) * 31;
        Map map3 = this.details;
        return iHashCode3 + (map3 != null ? map3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null properties appear as the text null, since Java string concatenation turns a null
        // reference into that word.
        return "HealthControllerCheck503Response(status=" + this.status + ", info=" + this.info + ", error=" + this.error + ", details=" + this.details + ")";
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registration order fixes the indices 0 to 3 that deserialize, serialize and
            // childSerializers switch on. Reordering these calls would misalign them.
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.HealthControllerCheck503Response", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.k("status", true);
            pluginGeneratedSerialDescriptor.k("info", true);
            pluginGeneratedSerialDescriptor.k("error", true);
            pluginGeneratedSerialDescriptor.k("details", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE is the only instance of this serializer.
         */
        private $serializer() {
        }

        @Override
        public final HealthControllerCheck503Response deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoderC_3 = decoder.c_3(serialDescriptor);
            Lazy[] lazyArr = HealthControllerCheck503Response.$childSerializers;
            boolean z = true;
            int i2 = 0;
            String str = null;
            Map map = null;
            Map map2 = null;
            Map map3 = null;
            // The loop ends when the index call returns -1. Each index 0 to 3 stores its value and
            // sets the matching bit, so a body holding only error yields i2 = 4. Input order does
            // not matter, and a repeated index stores again while its bit stays set.
            while (z) {
                int iC = compositeDecoderC_3.K(serialDescriptor);
                if (iC == -1) {
                    z = false;
                } else if (iC == 0) {
                    str = (String) compositeDecoderC_3.R(serialDescriptor, 0, StringSerializer.a, str);
                    i2 |= 1;
                } else if (iC == 1) {
                    map = (Map) compositeDecoderC_3.R(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), map);
                    i2 |= 2;
                } else if (iC == 2) {
                    map2 = (Map) compositeDecoderC_3.R(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), map2);
                    i2 |= 4;
                } else if (iC == 3) {
                    map3 = (Map) compositeDecoderC_3.R(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), map3);
                    i2 |= 8;
                } else {
                    // Any index other than -1 to 3 is passed to UnknownFieldHandler.c, and if that
                    // call returns, deserialize returns null.
                    UnknownFieldHandler.c(iC);
                    return null;
                }
            }
            compositeDecoderC_3.b(serialDescriptor);
            return new HealthControllerCheck503Response(i2, str, map, map2, map3);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.n;
        }

        public final void serialize(Encoder encoder, HealthControllerCheck503Response value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoderC = encoder.c(serialDescriptor);
            Lazy[] lazyArr = HealthControllerCheck503Response.$childSerializers;
            // With d0 false, a response where only status is set emits only index 0. Decoding that
            // output sets only bit 1, so the other three come back null again.
            if (compositeEncoderC.d0(serialDescriptor) || value.status != null) {
                compositeEncoderC.D(serialDescriptor, 0, StringSerializer.a, value.status);
            }
            if (compositeEncoderC.d0(serialDescriptor) || value.info != null) {
                compositeEncoderC.D(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), value.info);
            }
            if (compositeEncoderC.d0(serialDescriptor) || value.error != null) {
                compositeEncoderC.D(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), value.error);
            }
            if (compositeEncoderC.d0(serialDescriptor) || value.details != null) {
                compositeEncoderC.D(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), value.details);
            }
            compositeEncoderC.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point that casts before delegating, so an argument of another type
            // fails with ClassCastException.
            serialize(encoder, (HealthControllerCheck503Response) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = HealthControllerCheck503Response.$childSerializers;
            // One entry per index 0 to 3, in descriptor order, each passed through
            // BuiltinSerializers.A.
            return new KSerializer[]{BuiltinSerializers.A(StringSerializer.a), BuiltinSerializers.A((KSerializer) lazyArr[1].getValue()), BuiltinSerializers.A((KSerializer) lazyArr[2].getValue()), BuiltinSerializers.A((KSerializer) lazyArr[3].getValue())};
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Callers obtain this type's serializer here, and it returns the single INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
