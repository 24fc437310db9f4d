/*
 * Holds one public project summary and converts it to and from a serialized form through
 * kotlinx.serialization, using the nested serializer for both directions. Decoding reads elements
 * in any order and records each one seen as a bit in an int mask. It then passes the values and
 * the mask to the masked constructor, which rejects input lacking id or title and fills defaults
 * for the other five fields. Encoding always writes id and title, and writes each other field only
 * when it differs from that same default or the encoder asks for defaults, so the defaults in the
 * constructor and in serialize must stay in step.
 */
package dev.tellario.app.network;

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
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PublicProjectSummaryDto {
    public final String id;
    public final String title;
    public final String description;
    /**
     * Becomes "python" when the input omits it, and serialize leaves it out while it still equals
     * "python".
     */
    public final String language;
    public final String publishedAt;
    /**
     * Both counts become 0 when absent, and a 0 count is left out on encode unless defaults are
     * forced.
     */
    public final int runCount;
    public final int forkCount;
    public static final Companion Companion = new Companion();
    
    // seen0 is a bit mask of the fields present in the decoded input
    public PublicProjectSummaryDto(
            int seen0,
            int runCount,
            int forkCount,
            String id,
            String title,
            String description,
            String language,
            String publishedAt) {
        // Bits 1 and 2 mark id and title, so both must be set. For example, seen0 = 5 (id and
        // description) gives 5 & 3 = 1, which is not 3, so construction fails.
        if (3 != (seen0 & 3)) {
            // The handler reports the missing required elements against the shared descriptor. The
            // throw null that follows ends the constructor if the handler returns without
            // throwing.
            MissingFieldHandler.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        // Each optional field checks its own bit (4, 8, 16, 32 and 64 for the third through
        // seventh elements) and takes its default when that bit is clear. A description decoded as
        // explicit null still counts as present.
        if ((seen0 & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen0 & 8) == 0) {
            this.language = "python";
        } else {
            this.language = language;
        }
        if ((seen0 & 16) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((seen0 & 32) == 0) {
            this.runCount = 0;
        } else {
            this.runCount = runCount;
        }
        // Same rule as runCount with the branches swapped: bit 64 set keeps the decoded value,
        // otherwise 0.
        if ((seen0 & 64) != 0) {
            this.forkCount = forkCount;
        } else {
            this.forkCount = 0;
        }
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PublicProjectSummaryDto)) return false;
        PublicProjectSummaryDto dto = (PublicProjectSummaryDto) other;
        // Intrinsics.areEqual is used for every string so that null on either side compares
        // without dereferencing. The two ints are compared by value.
        if (!Intrinsics.areEqual(this.id, dto.id)) return false;
        if (!Intrinsics.areEqual(this.title, dto.title)) return false;
        if (!Intrinsics.areEqual(this.description, dto.description)) return false;
        if (!Intrinsics.areEqual(this.language, dto.language)) return false;
        if (!Intrinsics.areEqual(this.publishedAt, dto.publishedAt)) return false;
        if (this.runCount != dto.runCount) return false;
        if (this.forkCount != dto.forkCount) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds all seven fields in declaration order with the usual multiplier 31. Description
        // and publishedAt contribute 0 when null.
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + language.hashCode();
        result = 31 * result + (publishedAt != null ? publishedAt.hashCode() : 0);
        result = 31 * result + Integer.hashCode(runCount);
        result = 31 * result + Integer.hashCode(forkCount);
        return result;
    }
    
    @Override
    public String toString() {
        return "PublicProjectSummaryDto(" +
                "id=" +
                id +
                ", " +
                "title=" +
                title +
                ", " +
                "description=" +
                description +
                ", " +
                "language=" +
                language +
                ", " +
                "publishedAt=" +
                publishedAt +
                ", " +
                "runCount=" +
                runCount +
                ", " +
                "forkCount=" +
                forkCount +
                ")";
    }
    
    public static final class Companion {
        /**
         * Returns the one shared serializer instance that callers use to encode or decode this
         * type.
         */
        public KSerializer<PublicProjectSummaryDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // Declares seven elements whose indices are used by deserialize, serialize and
            // childSerializers. The boolean marks an element optional, so only id and title
            // (false) must appear in input.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.PublicProjectSummaryDto", INSTANCE, 7);
            serialDesc.addElement("id", false);
            serialDesc.addElement("title", false);
            serialDesc.addElement("description", true);
            serialDesc.addElement("language", true);
            serialDesc.addElement("publishedAt", true);
            serialDesc.addElement("runCount", true);
            serialDesc.addElement("forkCount", true);
            descriptor = serialDesc;
        }
        
        private $serializer() {}
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
        
        @Override
        public PublicProjectSummaryDto deserialize(Decoder decoder) {
            // Loops on decodeElementIndex until it returns -1, so elements may arrive in any
            // order. A repeated element overwrites the earlier value and sets the same bit again.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String local_id = null;
            int seen0 = 0;
            int runCount = 0;
            int forkCount = 0;
            String local_title = null;
            String local_description = null;
            String local_language = null;
            String local_publishedAt = null;
            boolean shouldDecode = true;
            while (shouldDecode) {
                int readFieldIndex = input.decodeElementIndex(descriptor);
                switch (readFieldIndex) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        local_id = input.decodeStringElement(descriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        local_title = input.decodeStringElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        // The current value is passed along to the decoder, and an explicit null
                        // is accepted and still sets bit 4.
                        local_description = (String) input.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                StringSerializer.INSTANCE,
                                local_description);
                        seen0 |= 4;
                        break;
                    case 3:
                        local_language = input.decodeStringElement(descriptor, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        local_publishedAt = (String) input.decodeNullableSerializableElement(
                                descriptor,
                                4,
                                StringSerializer.INSTANCE,
                                local_publishedAt);
                        seen0 |= 16;
                        break;
                    case 5:
                        runCount = input.decodeIntElement(descriptor, 5);
                        seen0 |= 32;
                        break;
                    case 6:
                        forkCount = input.decodeIntElement(descriptor, 6);
                        seen0 |= 64;
                        break;
                    default:
                        // Any index outside 0..6 is handed to the unknown-field handler, and no
                        // object is built.
                        UnknownFieldHandler.throwUnknownField(readFieldIndex);
                        return null;
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(descriptor);
            // Arguments follow the constructor's order (mask, the two ints, then the five
            // strings), not the descriptor's element order.
            return new PublicProjectSummaryDto(
                    seen0,
                    runCount,
                    forkCount,
                    local_id,
                    local_title,
                    local_description,
                    local_language,
                    local_publishedAt);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public void serialize(
                Encoder encoder,
                PublicProjectSummaryDto data) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // The same output encoder receives all elements between beginStructure and
            // endStructure. For example, language "python", runCount 0, forkCount 0 and both
            // nullable strings null write only id and title unless defaults are forced.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            int runCount = data.runCount;
            String publishedAt = data.publishedAt;
            String language = data.language;
            String description = data.description;
            output.encodeStringElement(descriptor, 0, data.id);
            output.encodeStringElement(descriptor, 1, data.title);
            // Each optional element is written when the encoder asks for defaults or the value
            // differs from the default the masked constructor would assign.
            if (output.shouldEncodeElementDefault(descriptor) || description != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(language, "python")) {
                output.encodeStringElement(descriptor, 3, language);
            }
            if (output.shouldEncodeElementDefault(descriptor) || publishedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, publishedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor) || runCount != 0) {
                output.encodeIntElement(5, runCount, descriptor);
            }
            if (output.shouldEncodeElementDefault(descriptor) || data.forkCount != 0) {
                output.encodeIntElement(6, data.forkCount, descriptor);
            }
            output.endStructure(descriptor);
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped overload that casts and forwards to the typed serialize above.
            serialize(encoder, (PublicProjectSummaryDto) o);
        }
        
        @Override
        public KSerializer[] childSerializers() {
            // Lists element serializers in descriptor order. The nullable wrappers sit at the two
            // elements that accept null, description and publishedAt.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE};
        }
    }
}
