/*
 * Holds a partial update for a collection with two nullable strings and a serializer that maps
 * them to element indices 0 and 1. Deserialize stores each element it finds and sets bit 1 or 2 in
 * seenFlags, then the constructor keeps only fields whose bit is set. Serialize writes a field
 * when it is non-null or when output.d0(desc) is true. Both directions depend on the element order
 * in the static block.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.SerializerUtils;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateCollectionDto {

    public final String name;

    public final String description;

    // Each bit of seen marks a field that was present in the input; absent fields stay null.
    public UpdateCollectionDto(int seen, String name, String description) {
        // Bit 1 is name and bit 2 is description. For example, seen = 2 keeps description and sets
        // name to null even if a name was passed, and seen = 3 keeps both.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    public final static Companion Companion = new Companion();
    @Deprecated
    public final static class $serializer implements GeneratedSerializer {
        private $serializer() {}

        public final static $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public final void serialize(Encoder encoder, UpdateCollectionDto value) {
            encoder.getClass();
            // getClass() throws NullPointerException for a null encoder or value before anything
            // is written.
            value.getClass();

            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            // Index 0 is name and 1 is description, matching the addElement order; changing one
            // without the other would pair values with the wrong names.
            if (output.d0(desc) || value.name != null) output.D(desc, 0, StringSerializer.INSTANCE, value.name);
            if (output.d0(desc) || value.description != null) output.D(desc, 1, StringSerializer.INSTANCE, value.description);
            output.b(desc);
        }

        @Override
        public final UpdateCollectionDto deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c_3(desc);

            String name = null;
            String description = null;
            boolean notDone = true;
            int seenFlags = 0;
            while (notDone) {
                // input.K(desc) feeds the switch: -1 ends reading, 0 and 1 fill name and
                // description, and any other value goes to UnknownFieldHandler.
                int idx = input.K(desc);
                switch (idx) {
                    case -1:
                        notDone = false;
                        break;
                    case 0:
                        name = (String) input.R(desc, 0, StringSerializer.INSTANCE, name);
                        seenFlags |= 0x00000001;
                        break;
                    case 1:
                        // A repeated description is read again and overwrites the earlier one, and
                        // the bit stays set.
                        description = (String) input.R(desc, 1, StringSerializer.INSTANCE, description);
                        seenFlags |= 0x00000002;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(idx);
                        return null;
                }
            }
            input.b(desc);
            return new UpdateCollectionDto(
                seenFlags,
                name,
                description
            );
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Two nullable string serializers in index order, one for each field.
            return new KSerializer[] { SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE) };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (UpdateCollectionDto) o);
        }

        static {
            INSTANCE = new $serializer();
            // The count 2 matches the two addElement calls and the two bits set in deserialize,
            // and both elements use true, in line with both fields being nullable.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateCollectionDto", INSTANCE, 2);
            desc.addElement("name", true);
            desc.addElement("description", true);
            descriptor = desc;
        }
    }
    public final static class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateCollectionDto)) return false;
        UpdateCollectionDto that = (UpdateCollectionDto) o;
        return true
            && Intrinsics.areEqual(name, that.name)
            && Intrinsics.areEqual(description, that.description);
    }

  @Override
  public final int hashCode() {
    // Counts null as 0, so a fully null instance hashes to 0, and name = null with description =
    // "x" gives "x".hashCode().
    int result = name == null ? 0 : name.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        return result;
  }

  @Override
  public final String toString() {
      return StringConcat.concat("UpdateCollectionDto(name=", name, ", description=", description, ")");
  }

}
