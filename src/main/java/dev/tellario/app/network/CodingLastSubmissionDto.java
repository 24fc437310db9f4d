/*
 * Holds one coding submission record of four required strings, two integer counts and an optional
 * creation-time string, and converts it to and from serialized form. The nested $serializer builds
 * a seven-element descriptor once, in its static initializer. Its deserialize reads elements by
 * index and records each one seen as a bit in a mask, then passes the values and the mask to the
 * mask-taking constructor, which checks the required bits and fills in defaults. Its serialize
 * always writes the required fields but skips default-valued optional ones unless the encoder asks
 * for them. The companion exposes the single serializer instance.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.StringConcat;
import unnamed.HashUtils;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.BuiltinSerializers;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.StringBuilders;
import unnamed.SynthesizedDeclaration;
import unnamed.IntSerializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class CodingLastSubmissionDto {
    /**
     * Static entry point through which callers obtain the serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String language;
    public final String code;
    public final String verdict;
    /**
     * Defaults to 0 when absent from the input, and likewise totalCount below.
     */
    public final int passedCount;
    public final int totalCount;
    /**
     * The only field the constructor can leave null, and the only one wrapped for nullability in
     * childSerializers.
     */
    public final String createdAt;

    /**
     * Bit i of seenFields means element i was decoded: bits 0-3 are the strings, 16 is
     * passedCount, 32 is totalCount and 64 is createdAt. For example, a mask of 31 keeps
     * passedCount from its argument, sets totalCount to 0 and leaves createdAt null.
     */
    public CodingLastSubmissionDto(int seenFields, int passedCount, int totalCount, String id, String language, String code, String verdict, String createdAt) {
        super();
        // The first four fields (bits 0-3) are required; the rest fall back to defaults.
        if ((seenFields & 15) != 15) {
            MissingFieldHandler.s(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.language = language;
        this.code = code;
        this.verdict = verdict;
        // Setting 0 here mirrors serialize, which omits a zero count, so a zero survives a round
        // trip.
        if ((seenFields & 16) == 0) {
            this.passedCount = 0;
        } else {
            this.passedCount = passedCount;
        }
        if ((seenFields & 32) == 0) {
            this.totalCount = 0;
        } else {
            this.totalCount = totalCount;
        }
        if ((seenFields & 64) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CodingLastSubmissionDto)) {
            return false;
        }
        CodingLastSubmissionDto other = (CodingLastSubmissionDto) object;
        if (!Intrinsics.x(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.x(this.language, other.language)) {
            return false;
        }
        if (!Intrinsics.x(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.x(this.verdict, other.verdict)) {
            return false;
        }
        if (this.passedCount != other.passedCount) {
            return false;
        }
        if (this.totalCount != other.totalCount) {
            return false;
        }
        return Intrinsics.x(this.createdAt, other.createdAt);
    }

    @Override
    public final int hashCode() {
        // The hash starts from id.hashCode() directly, so id must be non-null here. Each later
        // field is folded in with multiplier 31 in declaration order, matching the order used by
        // equals.
        int hash = HashUtils.f(HashUtils.f(HashUtils.f(this.id.hashCode() * 31, 31, this.language), 31, this.code), 31, this.verdict);
        hash = StringConcat.b(this.passedCount, hash, 31);
        hash = StringConcat.b(this.totalCount, hash, 31);
        String string = this.createdAt;
        // A null createdAt contributes 0 rather than being dereferenced.
        return hash + (string == null ? 0 : string.hashCode());
    }

    @Override
    public final String toString() {
        // Produces CodingLastSubmissionDto(id=…, language=…, code=…, verdict=…, passedCount=…,
        // totalCount=…, createdAt=…), with the full code text included.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CodingLastSubmissionDto(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", language=");
        stringBuilder.append(this.language);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", verdict=");
        stringBuilder.append(this.verdict);
        stringBuilder.append(", passedCount=");
        stringBuilder.append(this.passedCount);
        stringBuilder.append(", totalCount=");
        stringBuilder.append(this.totalCount);
        stringBuilder.append(", createdAt=");
        return StringBuilders.k(this.createdAt, ")", stringBuilder);
    }

    @SynthesizedDeclaration
    public static final class $serializer
    implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer;
            // INSTANCE is assigned before the descriptor is built because the descriptor is
            // constructed with this serializer instance.
            INSTANCE = serializer = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CodingLastSubmissionDto", serializer, 7);
            generatedDescriptor.k("id", false);
            generatedDescriptor.k("language", false);
            generatedDescriptor.k("code", false);
            generatedDescriptor.k("verdict", false);
            // The three trailing elements get true, and they are exactly the three the constructor
            // defaults when their bits are missing.
            generatedDescriptor.k("passedCount", true);
            generatedDescriptor.k("totalCount", true);
            generatedDescriptor.k("createdAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.a;
            KSerializer nullableString = BuiltinSerializers.A(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.a, IntSerializer.a, nullableString};
        }

        @Override
        public final CodingLastSubmissionDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.c_3(serialDescriptor);
            boolean running = true;
            int seenFields = 0;
            // Counts start at 0 and strings at null; the constructor uses the mask, not these
            // initial values, to decide what was present.
            int passedCount = 0;
            int totalCount = 0;
            String id = null;
            String language = null;
            String code = null;
            String verdict = null;
            String createdAt = null;
            // Each decoded element sets its bit in seenFields.
            while (running) {
                int index = compositeDecoder.K(serialDescriptor);
                switch (index) {
                    // Index -1 ends the loop, and decoding then proceeds to close the structure.
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        id = compositeDecoder.G(serialDescriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        language = compositeDecoder.G(serialDescriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        code = compositeDecoder.G(serialDescriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        verdict = compositeDecoder.G(serialDescriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        passedCount = compositeDecoder.x(serialDescriptor, 4);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        totalCount = compositeDecoder.x(serialDescriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        // The current createdAt is passed along with the string serializer when
                        // reading element 6.
                        createdAt = (String) compositeDecoder.R(serialDescriptor, 6, StringSerializer.a, createdAt);
                        seenFields |= 0x40;
                        continue;
                    default:
                        // Any index above 6 goes to UnknownFieldHandler.c; the null return is
                        // reached only if that call returns.
                        UnknownFieldHandler.c(index);
                        return null;
                }
            }
            // The structure is closed before construction, so the required-field check runs only
            // after all input has been consumed.
            compositeDecoder.b(serialDescriptor);
            // For example, input with all four strings and passedCount 3 gives mask 31, so the
            // result has passedCount 3, totalCount 0 and createdAt null.
            return new CodingLastSubmissionDto(seenFields, passedCount, totalCount, id, language, code, verdict, createdAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CodingLastSubmissionDto codingLastSubmissionDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
            String createdAt = codingLastSubmissionDto.createdAt;
            int totalCount = codingLastSubmissionDto.totalCount;
            int passedCount = codingLastSubmissionDto.passedCount;
            // The four required strings are written unconditionally, in index order.
            compositeEncoder.C(serialDescriptor, 0, codingLastSubmissionDto.id);
            compositeEncoder.C(serialDescriptor, 1, codingLastSubmissionDto.language);
            compositeEncoder.C(serialDescriptor, 2, codingLastSubmissionDto.code);
            compositeEncoder.C(serialDescriptor, 3, codingLastSubmissionDto.verdict);
            // Optional fields are written only when they differ from their defaults, unless the encoder wants defaults.
            if (compositeEncoder.d0(serialDescriptor) || passedCount != 0) {
                // When d0 is false and passedCount is 0, element 4 is skipped; on decode bit 16
                // stays clear and the constructor restores 0.
                compositeEncoder.r(4, passedCount, serialDescriptor);
            }
            if (compositeEncoder.d0(serialDescriptor) || totalCount != 0) {
                compositeEncoder.r(5, totalCount, serialDescriptor);
            }
            if (compositeEncoder.d0(serialDescriptor) || createdAt != null) {
                // A null createdAt is likewise skipped unless d0 is true, and decoding it back
                // yields null again.
                compositeEncoder.D(serialDescriptor, 6, StringSerializer.a, createdAt);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty serializer array is returned.
            return EmptySerializers.n;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // Untyped entry point that casts and delegates, so passing any other type throws
            // ClassCastException.
            serialize(encoder, (CodingLastSubmissionDto) object);
        }
    }

    public static final class Companion {
        /**
         * Always returns the same singleton built in $serializer's static initializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
