/*
 * Holds a forum profile's name and an optional avatarUrl, and converts it to and from a structured
 * encoding via the nested $serializer. Decoding records which elements arrived in a bit mask. The
 * constructor demands the name and leaves avatarUrl null when it was absent. Encoding always
 * writes the name, but writes avatarUrl only when it is non-null or the encoder asks for defaults.
 * A null avatar is therefore omitted on output and decodes back to null.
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
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateForumProfileDto {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String avatarUrl;

    // Each bit of seen marks one decoded element; only the name is required.
    public CreateForumProfileDto(int seen, String name, String avatarUrl) {
        // Only the name bit is required. seen = 2 (avatar only) gives 2 & 1 = 0 and fails, while
        // seen = 1 or 3 passes.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // An absent avatarUrl and an explicitly decoded null both end as null, so the two inputs
        // produce equal objects.
        if ((seen & 2) == 0) {
            this.avatarUrl = null;
            return;
        }
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateForumProfileDto)) return false;
        final CreateForumProfileDto that = (CreateForumProfileDto) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // A null avatarUrl adds 0, giving 31 * hash(name) for a profile without an avatar.
        result = 31 * result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "CreateForumProfileDto(name=" + this.name + ", avatarUrl=" + this.avatarUrl + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element count 2. The addElement order sets index 0 for name and index 1 for
            // avatarUrl, which the bits 1 and 2 in seen follow.
            final GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateForumProfileDto", INSTANCE, 2);
            desc.addElement("name", false);
            // true marks avatarUrl as optional, the element the constructor defaults to null.
            desc.addElement("avatarUrl", true);
            descriptor = desc;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateForumProfileDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer sIns1 = StringSerializer.INSTANCE;
            final StringSerializer sIns2 = StringSerializer.INSTANCE;
            // Both entries are the same StringSerializer. Only the second is wrapped as nullable,
            // because only avatarUrl may hold null.
            return new KSerializer[]{sIns1, BuiltinSerializers.getNullable(sIns2)};
        }

        public final void serialize(Encoder encoder, CreateForumProfileDto value) {
            encoder.getClass();
            // A null encoder or value fails here with NullPointerException before any output
            // begins.
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            String name = value.name;
            String avatarUrl = value.avatarUrl;
            composite.encodeString(desc, 0, name);
            // Example: a null avatarUrl with defaults off writes only element 0. A non-null
            // avatarUrl is written in every case.
            if (composite.shouldEncodeDefaults(desc) || avatarUrl != null) {
                composite.encodeNullable(desc, 1, StringSerializer.INSTANCE, avatarUrl);
            }
            composite.endStructure(desc);
        }

        @Override
        public final CreateForumProfileDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            int reading = 1;
            int seen = 0;
            String name = null;
            String avatarUrl = null;
            // Elements may arrive in any order. Each case stores its value and sets bit 1 <<
            // index, and -1 from decodeIndex ends the loop.
            while (reading != 0) {
                int index = composite.decodeIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        name = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current avatarUrl is passed as the previous value, and bit 2 is set
                        // even when the decoded value is null.
                        avatarUrl = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, avatarUrl);
                        seen |= 2;
                        break;
                    default:
                        // Indexes other than -1, 0 and 1 go to UnknownFieldHandler, and the method
                        // returns null if that call returns.
                        UnknownFieldHandler.unknownField(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            // The mask lets the constructor tell a missing avatarUrl from a read one before it
            // applies the default.
            return new CreateForumProfileDto(seen, name, avatarUrl);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Hands out the shared singleton, so all callers use one descriptor.
            return $serializer.INSTANCE;
        }
    }
}
