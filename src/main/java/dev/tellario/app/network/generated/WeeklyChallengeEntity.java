/*
 * Holds six required string fields as a value type and pairs them with a serializer. serialize
 * writes the fields as structure elements 0 to 5 in declaration order. deserialize reads elements
 * in whatever order the decoder reports them, keeps the values in locals and records each one in a
 * bitmask. The seen-mask constructor then rejects the result unless all six bits are set. The
 * descriptor indices, the element calls and the mask bits must stay aligned; equals, hashCode and
 * toString each cover all six fields.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class WeeklyChallengeEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;
    public final String description;
    public final String language;
    public final String createdAt;
    public final String createdBy;

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Static initializers run in textual order, so INSTANCE is already non-null when the
         * static block below passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            // The fully qualified class name names the descriptor and 6 is its element count. The
            // addElement calls then assign indices 0 to 5 in call order, and serialize,
            // deserialize and childSerializers all use those indices, so reordering a line here
            // means reordering all of them.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.WeeklyChallengeEntity", INSTANCE, 6);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("description", false);
            generatedDescriptor.addElement("language", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("createdBy", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Writes every field, with none skipped, at its fixed index between beginStructure and
         * endStructure.
         */
        public final void serialize(Encoder encoder, WeeklyChallengeEntity self) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.title);
            output.encodeStringElement(serialDesc, 2, self.description);
            output.encodeStringElement(serialDesc, 3, self.language);
            output.encodeStringElement(serialDesc, 4, self.createdAt);
            output.encodeStringElement(serialDesc, 5, self.createdBy);
            output.endStructure(serialDesc);
        }

        /**
         * Untyped bridge for GeneratedSerializer; any argument that is not a WeeklyChallengeEntity
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WeeklyChallengeEntity) obj);
        }

        @Override
        public final WeeklyChallengeEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            // Bit values per element: id 1, title 2, description 4, language 8, createdAt 16,
            // createdBy 32, so a complete record ends with 63.
            int seen = 0;
            String id = null;
            String title = null;
            String description = null;
            String language = null;
            String createdAt = null;
            String createdBy = null;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean done = false;
            // Asks the decoder for the next index until it returns -1, so fields may arrive in any
            // order. A repeated index overwrites the earlier value and sets the same bit again.
            while (!done) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        done = true;
                        continue;
                    case 0:
                        id = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        title = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        description = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        language = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        createdAt = input.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        createdBy = input.decodeStringElement(serialDesc, 5);
                        seen |= 32;
                        continue;
                    default:
                        // Any index other than -1 and 0 to 5 goes to
                        // UnknownFieldHandler.throwUnknownField; if control comes back, decoding
                        // ends with null and endStructure is not reached.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // Missing fields are not checked here but by the constructor's mask test: a payload
            // without createdBy reaches it with seen 31, and 31 & 63 is 31, not 63, so it is
            // rejected.
            input.endStructure(serialDesc);
            return new WeeklyChallengeEntity(seen, id, title, description, language, createdAt, createdBy);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Returns one serializer per element in index order; all six are StringSerializer.INSTANCE
         * because every field is a String.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Static entry point whose serializer() returns the shared $serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The first argument is the bitmask built by deserialize, so any other caller must pass 63 to
     * build a complete value. Bits above 63 are masked off and ignored.
     */
    public WeeklyChallengeEntity(int seen, String id, String title, String description, String language, String createdAt, String createdBy) {
        // every field is required
        if (63 != (seen & 63)) {
            MissingFieldHandler.throwMissingFields(seen, 63, $serializer.INSTANCE.getDescriptor());
            // Because of throw null, the field assignments below are never reached when a bit is
            // missing, even if the handler returns; throw null raises NullPointerException.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.description = description;
        this.language = language;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
    }

    /**
     * Identity short-circuits to true. Otherwise the six fields are compared through
     * Intrinsics.areEqual in declaration order, returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklyChallengeEntity)) {
            return false;
        }
        WeeklyChallengeEntity weeklyChallengeEntity = (WeeklyChallengeEntity) obj;
        if (!Intrinsics.areEqual(this.id, weeklyChallengeEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, weeklyChallengeEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, weeklyChallengeEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, weeklyChallengeEntity.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, weeklyChallengeEntity.createdAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.createdBy, weeklyChallengeEntity.createdBy);
    }

    /**
     * Starts from id.hashCode() times 31 and folds in title, description, language and createdAt
     * through nested HashUtils.addStringHash calls with multiplier 31, then adds createdBy's hash.
     * It covers the same fields as equals and should stay in step with it.
     */
    @Override
    public final int hashCode() {
        return this.createdBy.hashCode() + HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(this.id.hashCode() * 31, 31, this.title), 31, this.description), 31, this.language), 31, this.createdAt);
    }

    /**
     * Renders each field as name=value in declaration order, e.g. WeeklyChallengeEntity(id=7,
     * title=Loops, description=..., language=en, createdAt=..., createdBy=...).
     */
    @Override
    public final String toString() {
        return "WeeklyChallengeEntity(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", language=" + this.language + ", createdAt=" + this.createdAt + ", createdBy=" + this.createdBy + ")";
    }
}
