/*
 * Holds a cohort tag made of a slug and a name and converts it through kotlinx.serialization via
 * the nested $serializer singleton. Decoding marks each element read as bit 1<<index, and the
 * constructor throws unless both bits are set. Both keys must therefore appear in the input, even
 * though name may decode to null. Encoding always writes both elements, including a null name.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonNodeSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Cohort tag: a slug and its name.
 */
@Serializable
public final class ForumCohortTagEntity {
    public static final Companion Companion = new Companion();
    /**
     * name has type b and is read and written with JsonNodeSerializer wrapped as nullable, so it
     * may hold null.
     */
    public final b name;
    public final String slug;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumCohortTagEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, ((ForumCohortTagEntity) other).slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((ForumCohortTagEntity) other).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 fold of slug then name, using 0 for a null name, over the same two fields
        // that equals compares.
        return this.slug.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        return "ForumCohortTagEntity(slug=" + this.slug + ", name=" + this.name + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seenFields has one bit per field present in the input; both fields are required
    public ForumCohortTagEntity(int seenFields, String slug, b name) {
        // Mask 3 needs both bits: seenFields = 1 (slug only) gives 1 and fails, while 3 passes
        // even if name decoded as null.
        if (3 != (seenFields & 3)) {
            MissingFieldHandler.throwMissingFields(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the handler ever returns, so a
            // half-built tag never escapes.
            throw null;
        }
        this.slug = slug;
        this.name = name;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final ForumCohortTagEntity.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            final ForumCohortTagEntity.$serializer serializer = new ForumCohortTagEntity.$serializer();
            INSTANCE = serializer;
            // Both elements are registered as required (false), and their order fixes index 0 for
            // slug and index 1 for name.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumCohortTagEntity", serializer, 2);
            generatedDescriptor.addElement("slug", false);
            generatedDescriptor.addElement("name", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // name's serializer is the nullable wrapper, matching the decode and encode calls for
            // index 1.
            final KSerializer nameSerializer = BuiltinSerializers.nullable(JsonNodeSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, nameSerializer};
        }

        @Override
        public final ForumCohortTagEntity deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            String slug = null;
            b name = null;
            int seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop. Any other index outside 0..1 goes to the unknown-field
                // handler, and deserialize returns null if that handler returns.
                int elementIndex = composite.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        slug = composite.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        // The bit is set after the decode, and an explicit null still sets bit 2.
                        // A present null name therefore passes the required check, unlike a
                        // missing one.
                        name = (b) composite.decodeNullableSerializableElement(descriptor, 1, JsonNodeSerializer.INSTANCE, name);
                        seenFields |= 2;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(elementIndex);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            return new ForumCohortTagEntity(seenFields, slug, name);
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            // Untyped bridge; any other type fails with ClassCastException.
            serialize(encoder, (ForumCohortTagEntity) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(final Encoder encoder, final ForumCohortTagEntity value) {
            encoder.getClass();
            // getClass() on encoder and on value throws a NullPointerException when either is
            // null.
            value.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.slug);
            // name is written unconditionally, so a null name is still encoded as element 1. This
            // keeps the key present for the required check on decode.
            composite.encodeNullableSerializableElement(descriptor, 1, JsonNodeSerializer.INSTANCE, value.name);
            composite.endStructure(descriptor);
        }
    }
}
