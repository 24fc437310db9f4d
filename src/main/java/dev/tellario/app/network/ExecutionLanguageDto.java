/*
 * Holds a required id and name plus an optional version and two optional lists, packages and
 * packageDetails, and serializes them with kotlinx.serialization through the nested $serializer
 * singleton. Decoding sets one bit per field read and passes the mask to the mask-taking
 * constructor. That constructor requires id and name and fills the other three with "" or
 * EmptyList.INSTANCE. Encoding writes a defaulted field only when it differs from its default or
 * the encoder asks for defaults, so input without those fields encodes back without them. Both
 * decoding and encoding fetch the list serializers from the shared $cachedSerializer$delegate
 * array at indices 3 and 4.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerSupplier;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ExecutionLanguageDto {
    /**
     * Indexed by element position. Slots 0 to 2 stay null because the string fields use
     * StringSerializer directly, and only slots 3 and 4 are ever read.
     */
    public static final Lazy[] $cachedSerializer$delegate;

    public final String id;

    public final String name;

    public final String version;

    public final List packages;

    public final List packageDetails;

    // Constructors
    // Used by the serializer; each bit of seenMask marks a field that was read, missing optional fields get defaults.
    public ExecutionLanguageDto(int seenMask, String id, String name, String version, List packages, List packageDetails) {
        // Only bits 1 (id) and 2 (name) are required. For input with id, name and packages the
        // mask is 1 | 2 | 8 = 11, and 11 & 3 = 3 passes. version then becomes "" because 11 & 4 =
        // 0, and packageDetails becomes EmptyList.INSTANCE because 11 & 16 = 0.
        if (3 != (seenMask & 3)) {
            MissingFieldHandler.throwMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seenMask & 4) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((seenMask & 8) == 0) {
            this.packages = EmptyList.INSTANCE;
        } else {
            this.packages = packages;
        }
        if ((seenMask & 16) == 0) {
            this.packageDetails = EmptyList.INSTANCE;
        } else {
            this.packageDetails = packageDetails;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE rather than building a serializer per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this block, so it is set by the time it is passed in
            // here.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ExecutionLanguageDto", $serializer.INSTANCE, 5);
            final GeneratedDescriptor descriptorBuilder = generatedDescriptor;
            // The call order gives indices 0 to 4, matching the switch in deserialize and the
            // indices in serialize. The boolean is true exactly for the three fields the
            // constructor can default.
            descriptorBuilder.addElement("id", false);
            descriptorBuilder.addElement("name", false);
            descriptorBuilder.addElement("version", true);
            descriptorBuilder.addElement("packages", true);
            descriptorBuilder.addElement("packageDetails", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() { }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order mirrors the descriptor indices. The two list entries call getValue() on
            // the shared delegates rather than holding serializers of their own.
            KSerializer[] serializers = new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) $cachedSerializer$delegate[3].getValue(), (KSerializer) $cachedSerializer$delegate[4].getValue()};
            return serializers;
        }

        @Override
        public final ExecutionLanguageDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Read once into a local, so both list cases use the same array reference.
            Lazy[] lazySerializers = $cachedSerializer$delegate;

            int i = 0;
            boolean decoding = true;
            int index = 0;
            String id = null;
            String name = null;
            String version = null;
            List packages = null;
            List packageDetails = null;
            while (decoding) {
                // -1 ends the loop. Cases are matched by index, so the order in which they are
                // written below has no effect.
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 3: {
                        // The current packages value is passed in as this element's previous
                        // value. Bit 8, set on the next line, is what stops the constructor from
                        // replacing the list with EmptyList.INSTANCE.
                        packages = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), packages);
                        i |= 8;
                        continue;
                    }
                    case 4: {
                        packageDetails = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), packageDetails);
                        i |= 16;
                        continue;
                    }
                    case 0: {
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    }
                    case 1: {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        continue;
                    }
                    case 2: {
                        version = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        continue;
                    }
                    default: {
                        // Indices outside 0 to 4 go to UnknownFieldHandler.throwUnknownField.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // A missing id or name only surfaces here, in the constructor's mask check, after
            // endStructure has already run.
            return new ExecutionLanguageDto(i, id, name, version, packages, packageDetails);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExecutionLanguageDto executionLanguageDto) {
            encoder.getClass();
            executionLanguageDto.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = $cachedSerializer$delegate;
            final String id = executionLanguageDto.id;
            // id and name have no default, so they are written unconditionally.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
            final String name = executionLanguageDto.name;
            compositeEncoder.encodeStringElement(serialDescriptor, 1, name);
            // Skipped when version equals its default "" unless the encoder asks for defaults. On
            // decode, bit 4 then stays clear and the constructor restores "", so the value
            // survives the round trip.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(executionLanguageDto.version, "")) {
                final String version = executionLanguageDto.version;
                compositeEncoder.encodeStringElement(serialDescriptor, 2, version);
            }
            // The lists follow the same rule, compared through Intrinsics.areEqual against
            // EmptyList.INSTANCE.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(executionLanguageDto.packages, EmptyList.INSTANCE)) {
                final List packages = executionLanguageDto.packages;
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), packages);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(executionLanguageDto.packageDetails, EmptyList.INSTANCE)) {
                final List packageDetails = executionLanguageDto.packageDetails;
                compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), packageDetails);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExecutionLanguageDto) value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Pattern-matching instanceof also rejects null, and the fields are then compared in
        // declaration order, stopping at the first difference.
        if (!(other instanceof ExecutionLanguageDto executionLanguageDto)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, executionLanguageDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, executionLanguageDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, executionLanguageDto.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(packages, executionLanguageDto.packages)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageDetails, executionLanguageDto.packageDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, version and packages through HashUtils, then adds packageDetails' hash,
        // so the hash uses the same five fields as equals. id and packageDetails are dereferenced
        // directly here.
        int result = HashUtils.combineList(HashUtils.combine(HashUtils.combine(id.hashCode() * 31, 31, name), 31, version), 31, packages);
        result = result + packageDetails.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order; an empty version shows as nothing after
        // "version=".
        return StringBuilders.newBuilder("ExecutionLanguageDto(id=", id, ", name=", name, ", version=").append(version).append(", packages=")
                .append(packages).append(", packageDetails=").append(packageDetails).append(")").toString();
    }

    static {
        // Creates the delegates for the two list elements, each from its own SerializerSupplier.
        // The three leading nulls keep the array indices aligned with the descriptor.
        $cachedSerializer$delegate = new Lazy[] {null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerSupplier(8)), EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerSupplier(9))};
    }
}
