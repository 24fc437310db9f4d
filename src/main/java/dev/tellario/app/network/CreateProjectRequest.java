/*
 * Holds the title and language for a new project and converts it through the nested $serializer
 * singleton. Both elements are required, non-nullable strings, so there is no optional handling.
 * deserialize reads them in any order into locals with a seen bitmask, and the mask constructor
 * accepts nothing but both bits set. serialize always writes both elements in index order.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateProjectRequest {

    public static final Companion Companion = new Companion();
    public final String title;
    public final String language;

    /**
     * App-side constructor with no checks. title and language must be non-null, since hashCode
     * calls hashCode on each directly.
     */
    public CreateProjectRequest(final String title, final String language) {
        this.title = title;
        this.language = language;
    }

    /**
     * Used by deserialize, with bit 1 for title and bit 2 for language. Example: a payload with
     * only title gives seen1 = 1, and since 1 & 3 = 1 differs from 3, MissingFieldHandler is
     * called and throw null stops construction. With both present, seen1 = 3 and both fields are
     * assigned.
     */
    public CreateProjectRequest(final int seen1, final String title, final String language) {
        if (0x3 != (seen1 & 0x3)) {
            MissingFieldHandler.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.language = language;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateProjectRequest)) {
            return false;
        }
        final CreateProjectRequest that = (CreateProjectRequest)other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, that.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31 in field order, covering the same two
        // fields equals compares.
        int result = this.title.hashCode();
        result = result * 31 + this.language.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("CreateProjectRequest(title=", this.title, ", language=", this.language, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // Both elements are added with false, agreeing with the 0x3 requirement in the
            // constructor. A new field needs matching changes to the count 2, the mask,
            // childSerializers, deserialize and serialize.
            final GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.CreateProjectRequest", $serializer.INSTANCE, 2);
            generated.addElement("title", false);
            generated.addElement("language", false);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same StringSerializer instance serves both indices, non-nullable to match
            // decodeStringElement.
            return new KSerializer[] { stringSerializer, stringSerializer };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public final CreateProjectRequest deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String title = null;
            String language = null;
            while (reading) {
                // Keys may arrive in either order. -1 ends the loop, and any other unexpected
                // index goes to UnknownFieldHandler.
                final int elementIndex = composite.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    reading = false;
                }
                else if (elementIndex == 0) {
                    title = composite.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                }
                else if (elementIndex == 1) {
                    language = composite.decodeStringElement(descriptor, 1);
                    seen |= 0x2;
                }
                else {
                    UnknownFieldHandler.throwUnknownField(elementIndex);
                    return null;
                }
            }
            composite.endStructure(descriptor);
            return new CreateProjectRequest(seen, title, language);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final CreateProjectRequest value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            // No shouldEncodeElementDefault check is needed here because neither element is
            // optional.
            composite.encodeStringElement(descriptor, 0, value.title);
            composite.encodeStringElement(descriptor, 1, value.language);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (CreateProjectRequest) value);
        }
    }
}
