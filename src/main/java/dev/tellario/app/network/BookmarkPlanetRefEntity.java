/*
 * Holds a planet reference made of four required strings and an optional nested galaxy reference,
 * and serializes it through the nested serializer. The galaxy element is handled by
 * BookmarkGalaxyRefEntity's own serializer wrapped as nullable, so the structure nests one level
 * deep. Decoding tracks the elements it has seen in a bit mask that the constructor checks: id,
 * name, slug and planetType must be present, and a missing galaxy becomes null. Encoding writes
 * the four strings in index order and writes the galaxy under the rule noted in serialize.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Field order sets descriptor indexes 0 to 4, and the masks and the decode branches follow that
 * order.
 */
@Serializable
public final class BookmarkPlanetRefEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String slug;
    public final String planetType;
    /**
     * Optional, and null when the input has no galaxy element.
     */
    public final BookmarkGalaxyRefEntity galaxy;

    // Used by the serializer: each bit of seen marks a field present in the input.
    public BookmarkPlanetRefEntity(int seen, String id, String name, String slug, String planetType, BookmarkGalaxyRefEntity galaxy) {
        super();
        // 15 is 1+2+4+8, so all four strings are required. For example, a mask of 23 (16+4+2+1)
        // lacks planetType's bit 8 and fails.
        if (15 != (seen & 15)) {
            MissingFieldHandler.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.planetType = planetType;
        // Bit 16 (index 4) marks the galaxy. Without that bit the argument is ignored and the
        // field becomes null.
        if ((seen & 16) == 0) {
            this.galaxy = null;
        } else {
            this.galaxy = galaxy;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookmarkPlanetRefEntity)) return false;
        BookmarkPlanetRefEntity that = (BookmarkPlanetRefEntity) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.slug, that.slug)) return false;
        if (!Intrinsics.areEqual(this.planetType, that.planetType)) return false;
        if (!Intrinsics.areEqual(this.galaxy, that.galaxy)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, name, slug and planetType in that order through HashUtils.combine, then adds
        // the galaxy's hash, or 0 if it is null, without a final multiply.
        final int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.name), 31, this.slug), 31, this.planetType);
        final BookmarkGalaxyRefEntity galaxy = this.galaxy;
        return result + (galaxy == null ? 0 : galaxy.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The galaxy is appended through StringBuilder.append(Object), so its own toString output,
        // or "null", appears inside this string.
        sb.append("BookmarkPlanetRefEntity(id=").append(this.id).append(", name=").append(this.name).append(", slug=").append(this.slug).append(", planetType=").append(this.planetType).append(", galaxy=").append(this.galaxy).append(')');
        return sb.toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements, of which only galaxy is flagged optional.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.BookmarkPlanetRefEntity", INSTANCE, 5);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", false);
            serialDesc.addElement("slug", false);
            serialDesc.addElement("planetType", false);
            serialDesc.addElement("galaxy", true);
            descriptor = serialDesc;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The galaxy slot uses the galaxy type's serializer wrapped as nullable, matching how
            // deserialize and serialize handle index 4.
            KSerializer galaxySerializer = BuiltinSerializers.nullable(BookmarkGalaxyRefEntity.$serializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[5];
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = galaxySerializer;
            return serializers;
        }

        @Override
        public BookmarkPlanetRefEntity deserialize(Decoder decoder) {
            int index;
            // Dereferences decoder so that a null argument throws NullPointerException before
            // decoding begins.
            decoder.getClass();
            final SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            boolean reading = true;
            int idx = 0;
            String id = null;
            String name = null;
            String slug = null;
            String planetType = null;
            BookmarkGalaxyRefEntity galaxy = null;
            // The nested ifs act as a switch on index. -1 ends the loop, 0 to 4 set a field and OR
            // in 1 << index, and any other index goes to the unknown-field handler.
            while (reading) {
                index = dec.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // Decodes the galaxy as a nested structure with its own
                                    // serializer and passes the galaxy read so far as the previous
                                    // value.
                                    galaxy = (BookmarkGalaxyRefEntity) dec.decodeNullableSerializableElement(desc, 4, BookmarkGalaxyRefEntity.$serializer.INSTANCE, galaxy);
                                    idx |= 16;
                                } else {
                                    UnknownFieldHandler.throwUnknownField(index);
                                    return null;
                                }
                            } else {
                                planetType = dec.decodeStringElement(desc, 3);
                                idx |= 8;
                            }
                        } else {
                            slug = dec.decodeStringElement(desc, 2);
                            idx |= 4;
                        }
                    } else {
                        name = dec.decodeStringElement(desc, 1);
                        idx |= 2;
                    }
                } else {
                    id = dec.decodeStringElement(desc, 0);
                    idx |= 1;
                }
            }
            dec.endStructure(desc);
            // Example: input with only id, name, slug and planetType gives idx 15, so the check
            // passes and galaxy is null.
            return new BookmarkPlanetRefEntity(idx, id, name, slug, planetType, galaxy);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, BookmarkPlanetRefEntity value) {
            // Dereferences both arguments, so a null encoder or value throws NullPointerException
            // before output begins.
            encoder.getClass();
            value.getClass();
            final SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            final String id = value.id;
            final BookmarkGalaxyRefEntity galaxy = value.galaxy;
            // The four required strings are always written, in index order, before the optional
            // galaxy.
            output.encodeStringElement(serialDescriptor, 0, id);
            output.encodeStringElement(serialDescriptor, 1, value.name);
            output.encodeStringElement(serialDescriptor, 2, value.slug);
            output.encodeStringElement(serialDescriptor, 3, value.planetType);
            // The optional galaxy is written when set or when the format asks for defaults.
            if (output.d0(serialDescriptor) || galaxy != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, BookmarkGalaxyRefEntity.$serializer.INSTANCE, galaxy);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookmarkPlanetRefEntity) value);
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Returns the shared serializer instance; the serializer's constructor is private.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
