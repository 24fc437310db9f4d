/*
 * Holds a slug and an optional name, and carries its own serializer for the kotlinx.serialization
 * library. $serializer walks the decoder's element indices and records each element it reads as a
 * bit in a mask. It then hands the values and the mask to the int-first constructor, which demands
 * bit 0 (slug) and sets name to null when bit 1 is clear. Writing goes the other way: slug is
 * always written, and name only when it is non-null or the d0 check on the encoder holds.
 * Companion.serializer returns the one shared $serializer instance.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringConcat;
import unnamed.UnknownFieldHandler;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jh4;
import unnamed.k89;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class CohortTagEntity {
    public static final Companion Companion = new Companion();
    public final String slug;
    public final String name;

    public CohortTagEntity(int seen0, String slug, String name) {
        // Bit 0 stands for slug, the only required element, so seen0 = 2 (name alone) fails this
        // test. After mk6.s is given seen0, the mask and the descriptor, the throw that follows
        // means the constructor cannot return normally.
        if (1 != (seen0 & 1)) {
            mk6.s(seen0, 1, CohortTagEntity.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slug = slug;
        // An absent name becomes null, so a value built with seen0 = 1 has a null name even if a
        // name argument was passed.
        if ((seen0 & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CohortTagEntity)) {
            return false;
        }
        CohortTagEntity that = (CohortTagEntity) other;
        if (!go4.x(this.slug, that.slug)) {
            return false;
        }
        if (!go4.x(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // slug is dereferenced with no null check, unlike name. Example: slug "a" and a null name
        // give 97 * 31 + 0 = 3007.
        int result = this.slug.hashCode();
        result *= 31;
        String str = this.name;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.concat("CohortTagEntity(slug=", this.slug, ", name=", this.name, ")");
    }

    @qd2
    public static final class $serializer
            implements zt3 {
        public static final CohortTagEntity.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers the elements in index order, slug as 0 and name as 1. The flag is true
            // only for the element the constructor treats as optional, and the count 2 equals the
            // number of k calls.
            eb7 GeneratedDescriptor =
                    new eb7("dev.tellario.app.network.CohortTagEntity", CohortTagEntity.$serializer.INSTANCE, 2);
            GeneratedDescriptor.k("slug", false);
            GeneratedDescriptor.k("name", true);
            descriptor = GeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow the descriptor indices: k89.a for slug, and jh4.A wrapping k89.a for
            // the nullable name.
            return new KSerializer[]{
                    k89.a,
                    jh4.A(k89.a)
            };
        }

        @Override
        public final CohortTagEntity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = CohortTagEntity.$serializer.descriptor;
            fj1 compositeDecoder = decoder.c_3(descriptor);
            int cursor = 1;
            int bitmask = 0;
            String slug = null;
            String name = null;
            // Loops until the decoder yields index -1, and each element read ORs its bit into
            // bitmask. A repeated element overwrites the value and leaves the mask unchanged. An
            // index other than 0, 1 or -1 goes to UnknownFieldHandler.raise, and the method
            // returns null.
            while (cursor != 0) {
                int index = compositeDecoder.K(descriptor);
                switch (index) {
                    default: {
                        UnknownFieldHandler.raise(index);
                        return null;
                    }
                    case 1: {
                        name = (String) compositeDecoder.R(descriptor, 1, k89.a, name);
                        bitmask |= 2;
                        break;
                    }
                    case -1: {
                        cursor = 0;
                        break;
                    }
                    // This is the last case in the switch, so without a break it simply leaves the
                    // switch.
                    case 0: {
                        slug = compositeDecoder.G(descriptor, 0);
                        bitmask |= 1;
                    }
                }
            }
            compositeDecoder.b(descriptor);
            // The constructor, not this loop, rejects input that never supplied slug.
            return new CohortTagEntity(bitmask, slug, name);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CohortTagEntity value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = CohortTagEntity.$serializer.descriptor;
            hj1 compositeEncoder = encoder.c(serialDescriptor);
            String slug = value.slug;
            String name = value.name;
            compositeEncoder.C(serialDescriptor, 0, slug);
            // A null name is skipped unless d0 returns true. On reading, the constructor restores
            // null from the clear bit, so skipping it loses nothing.
            if (compositeEncoder.d0(serialDescriptor) || name != null) {
                compositeEncoder.D(serialDescriptor, 1, k89.a, name);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CohortTagEntity) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance shared by every caller.
         */
        public final KSerializer serializer() {
            return CohortTagEntity.$serializer.INSTANCE;
        }
    }
}
