/*
 * Holds a required name and an optional description, with a serializer for kotlinx.serialization
 * and two ways to build it. The int-first constructor serves $serializer: it demands bit 0 of
 * seen0 and sets description to null when bit 1 is clear. The two-argument constructor is for
 * direct use and skips the mask entirely. Encoding writes name every time and description only
 * when it is non-null or the d0 check holds, so a null description round-trips as null.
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
public final class CreateBookmarkCollectionDto {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String description;

    public CreateBookmarkCollectionDto(int seen0, String name, String description) {
        // Bit 0 marks name: seen0 = 2 fails the test, seen0 = 3 keeps both fields, and seen0 = 1
        // leaves description null. Because of the throw after mk6.s, a failed check never returns
        // normally.
        if (1 != (seen0 & 1)) {
            mk6.s(seen0, 1, CreateBookmarkCollectionDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((seen0 & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateBookmarkCollectionDto)) {
            return false;
        }
        CreateBookmarkCollectionDto that = (CreateBookmarkCollectionDto) other;
        // Compares name and then description through go4.x; the first mismatch returns false.
        if (!go4.x(this.name, that.name)) {
            return false;
        }
        if (!go4.x(this.description, that.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced without a null check. Example: name "a" and description "b" give 97
        // * 31 + 98 = 3105.
        int result = this.name.hashCode();
        result *= 31;
        String str = this.description;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.concat(
                "CreateBookmarkCollectionDto(name=", this.name, ", description=", this.description, ")"
        );
    }

    /**
     * Direct constructor: name.getClass() makes a null name throw NullPointerException before any
     * field is set. description is stored as given, null included.
     */
    public CreateBookmarkCollectionDto(String name, String description) {
        name.getClass();
        this.name = name;
        this.description = description;
    }

    @qd2
    public static final class $serializer
            implements zt3 {
        public static final CreateBookmarkCollectionDto.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            eb7 GeneratedDescriptor = new eb7(
                    "dev.tellario.app.network.CreateBookmarkCollectionDto", CreateBookmarkCollectionDto.$serializer.INSTANCE,
                    2
            );
            // Indices 0 and 1 in this order. The optional flag is set only on description,
            // matching the bit the constructor treats as optional.
            GeneratedDescriptor.k("name", false);
            GeneratedDescriptor.k("description", true);
            descriptor = GeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Ordered by index: k89.a for name, and jh4.A around k89.a for the nullable
            // description.
            return new KSerializer[]{
                    k89.a,
                    jh4.A(k89.a)
            };
        }

        @Override
        public final CreateBookmarkCollectionDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = CreateBookmarkCollectionDto.$serializer.descriptor;
            fj1 compositeDecoder = decoder.c_3(descriptor);
            int cursor = 1;
            int bitmask = 0;
            String name = null;
            String description = null;
            // Reads until index -1, ORing in bit 1 for name and bit 2 for description. A repeated
            // element overwrites the earlier value. Any other index goes to
            // UnknownFieldHandler.raise, and the method returns null. Case 0 is last in the
            // switch, so it needs no break.
            while (cursor != 0) {
                int index = compositeDecoder.K(descriptor);
                switch (index) {
                    default: {
                        UnknownFieldHandler.raise(index);
                        return null;
                    }
                    case 1: {
                        description = (String) compositeDecoder.R(descriptor, 1, k89.a, description);
                        bitmask |= 2;
                        break;
                    }
                    case -1: {
                        cursor = 0;
                        break;
                    }
                    case 0: {
                        name = compositeDecoder.G(descriptor, 0);
                        bitmask |= 1;
                    }
                }
            }
            compositeDecoder.b(descriptor);
            // A payload without name is rejected by the constructor's bit check, not by the loop.
            return new CreateBookmarkCollectionDto(bitmask, name, description);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CreateBookmarkCollectionDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = CreateBookmarkCollectionDto.$serializer.descriptor;
            hj1 compositeEncoder = encoder.c(serialDescriptor);
            String name = value.name;
            String description = value.description;
            compositeEncoder.C(serialDescriptor, 0, name);
            // A null description is left out unless d0 returns true. Reading it back leaves bit 1
            // clear, so the field is restored as null.
            if (compositeEncoder.d0(serialDescriptor) || description != null) {
                compositeEncoder.D(serialDescriptor, 1, k89.a, description);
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
            serialize(encoder, (CreateBookmarkCollectionDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer instance.
            return CreateBookmarkCollectionDto.$serializer.INSTANCE;
        }
    }
}
