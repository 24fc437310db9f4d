/*
 * Describes a galaxy to create. The owning universeId and a slug are required, while name,
 * description, thumbnailUrl and order are optional. The nested $serializer writes elements in
 * index order 0 to 5. Unless the encoder asks for defaults, it skips each optional element that
 * still holds its default: null for the three strings and 0.0 for order. Decoding gathers a
 * six-bit mask of the elements seen. The constructor uses that mask to reject a missing universeId
 * or slug and to restore the default of every optional element that did not arrive, so skipped
 * defaults come back unchanged.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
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
public final class CreateGalaxyDto {
    public static final Companion Companion = new Companion();
    public final String universeId;
    public final String slug;
    public final String name;
    public final String description;
    public final String thumbnailUrl;
    /**
     * Boxed, so it can hold null after an explicit null is decoded. When the element is absent,
     * the constructor sets it to 0.0.
     */
    public final Double order;

    // Each bit of seen marks one decoded element; universeId and slug are required.
    public CreateGalaxyDto(int seen, String universeId, String slug, String name, String description, String thumbnailUrl, Double order) {
        // Example: seen = 35 (binary 100011: universeId, slug and order) gives 35 & 3 = 3 and
        // passes. seen = 33 lacks slug, gives 33 & 3 = 1 and fails.
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.universeId = universeId;
        this.slug = slug;
        // Each optional element is tested on its own bit, 1 << index. With seen = 35, bits 4, 8
        // and 16 are clear, so name, description and thumbnailUrl become null while order keeps
        // its decoded value.
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 16) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
        if ((seen & 32) == 0) {
            // Unlike the three optional strings, an absent order becomes 0.0 rather than null.
            // This matches the value serialize leaves out.
            this.order = 0.0;
            return;
        }
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateGalaxyDto)) return false;
        final CreateGalaxyDto that = (CreateGalaxyDto) other;
        if (!Intrinsics.areEqual(this.universeId, that.universeId)) return false;
        if (!Intrinsics.areEqual(this.slug, that.slug)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) return false;
        if (!Intrinsics.areEqual(this.order, that.order)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all six fields in declaration order as result = 31 * result + hash. Null optionals
        // add 0, while universeId and slug are hashed without a null test.
        int result = this.universeId.hashCode();
        result = 31 * result + this.slug.hashCode();
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        result = 31 * result + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode());
        result = 31 * result + (this.order == null ? 0 : this.order.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "CreateGalaxyDto(universeId=" + this.universeId + ", slug=" + this.slug + ", name=" + this.name + ", description=" + this.description + ", thumbnailUrl=" + this.thumbnailUrl + ", order=" + this.order + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The count of 6 matches the six addElement calls. Their order defines the indices 0
            // to 5 used by serialize, deserialize and the bits of seen.
            final GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateGalaxyDto", INSTANCE, 6);
            desc.addElement("universeId", false);
            desc.addElement("slug", false);
            // From here on, true marks each of the four optional elements that the constructor
            // defaults when absent.
            desc.addElement("name", true);
            desc.addElement("description", true);
            desc.addElement("thumbnailUrl", true);
            desc.addElement("order", true);
            descriptor = desc;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateGalaxyDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer sIns1 = StringSerializer.INSTANCE;
            final StringSerializer sIns2 = StringSerializer.INSTANCE;
            final StringSerializer sIns3 = StringSerializer.INSTANCE;
            final StringSerializer sIns4 = StringSerializer.INSTANCE;
            final StringSerializer sIns5 = StringSerializer.INSTANCE;
            final DoubleSerializer dIns6 = DoubleSerializer.INSTANCE;
            // Entries follow element order. The four optional elements are wrapped as nullable,
            // matching encodeNullable and decodeNullableSerializableElement for indices 2 to 5.
            return new KSerializer[]{sIns1, sIns2, BuiltinSerializers.getNullable(sIns3), BuiltinSerializers.getNullable(sIns4), BuiltinSerializers.getNullable(sIns5), BuiltinSerializers.getNullable(dIns6)};
        }

        public final void serialize(Encoder encoder, CreateGalaxyDto value) {
            encoder.getClass();
            // A null encoder or value fails here with NullPointerException before beginStructure
            // runs.
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            String universeId = value.universeId;
            Double order = value.order;
            String thumbnailUrl = value.thumbnailUrl;
            String description = value.description;
            String name = value.name;
            // The two required elements are written first and unconditionally, as indices 0 and 1.
            composite.encodeString(desc, 0, universeId);
            composite.encodeString(desc, 1, value.slug);
            // Each optional element is written when defaults are requested or when its value
            // differs from the default the constructor would restore.
            if (composite.shouldEncodeDefaults(desc) || name != null) {
                composite.encodeNullable(desc, 2, StringSerializer.INSTANCE, name);
            }
            if (composite.shouldEncodeDefaults(desc) || description != null) {
                composite.encodeNullable(desc, 3, StringSerializer.INSTANCE, description);
            }
            if (composite.shouldEncodeDefaults(desc) || thumbnailUrl != null) {
                composite.encodeNullable(desc, 4, StringSerializer.INSTANCE, thumbnailUrl);
            }
            // Example: with defaults off, an order of 0.0 is skipped and decodes back to 0.0
            // through the clear bit 32. An order of 2.5 is written as element 5.
            if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(order, 0.0)) {
                composite.encodeNullable(desc, 5, DoubleSerializer.INSTANCE, order);
            }
            composite.endStructure(desc);
        }

        @Override
        public final CreateGalaxyDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Loops until decodeIndex returns -1. Elements may arrive in any order, and each sets
            // bit 1 << index in seen.
            int reading = 1;
            int seen = 0;
            String universeId = null;
            String slug = null;
            String name = null;
            String description = null;
            String thumbnailUrl = null;
            Double order = null;
            while (reading != 0) {
                int index = composite.decodeIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        universeId = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        slug = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Each optional case passes its current local as the previous value and
                        // sets its bit even when the decoded value is null.
                        name = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                        seen |= 4;
                        break;
                    case 3:
                        description = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
                        seen |= 8;
                        break;
                    case 4:
                        thumbnailUrl = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, thumbnailUrl);
                        seen |= 16;
                        break;
                    case 5:
                        order = (Double) composite.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, order);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside -1 to 5 goes to UnknownFieldHandler, and the method
                        // returns null if that call returns.
                        UnknownFieldHandler.unknownField(index);
                        return null;
                }
            }

            // The structure is closed before construction, so a missing universeId or slug is
            // reported only after the whole input has been read.
            composite.endStructure(desc);
            return new CreateGalaxyDto(seen, universeId, slug, name, description, thumbnailUrl, order);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton, so the descriptor used by the constructor's
            // missing-field report is the same one callers see.
            return $serializer.INSTANCE;
        }
    }
}
