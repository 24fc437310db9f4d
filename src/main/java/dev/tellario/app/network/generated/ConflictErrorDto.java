/*
 * Carries a conflict reply made of a message, the server's version number as a double and the
 * server's SlideProgressEntity record. The nested $serializer reads the three elements by index,
 * sets one bit per element in an int mask, and passes them to the public constructor. The
 * constructor throws through MissingFieldHandler unless all three bits are set. serverRecord is
 * read and written through SlideProgressEntity's own $serializer, so its layout is defined there.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerializer;
import unnamed.DoubleValueSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.MissingFieldHandler;
import unnamed.ObjectEquality;
import unnamed.SerializableModel;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TextSerializer;
import unnamed.UnknownFieldHandler;

@SerializableModel
public final class ConflictErrorDto {

    /**
     * Static access to the serializer singleton through Companion.serializer.
     */
    public static final Companion Companion = new Companion();
    public final String message;
    public final double serverVersion;
    public final SlideProgressEntity serverRecord;

    /**
     * Parameters follow the mask in index order: message at 0, serverVersion at 1, serverRecord at
     * 2.
     */
    public ConflictErrorDto(int i,
                            String str,
                            double d,
                            SlideProgressEntity slideProgressEntity) {
        // Each bit of the mask marks a decoded field; all three are required.
        if (7 != (i & 7)) {
            // 7 covers bits 0 to 2. Example: a reply without serverRecord gives mask 3, and 3 & 7
            // is 3, not 7, so the handler receives 3, 7 and the descriptor.
            MissingFieldHandler.throwMissing(i, 7, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the handler returns, so construction
            // never proceeds with unset fields.
            throw null;
        }
        this.message = str;
        this.serverVersion = d;
        this.serverRecord = slideProgressEntity;
    }

    /**
     * Because serverVersion is compared with Double.compare, NaN equals NaN and 0.0 differs from
     * -0.0; message and serverRecord go through ObjectEquality.areEqual.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConflictErrorDto)) {
            return false;
        }
        ConflictErrorDto data = (ConflictErrorDto) object;
        if (!ObjectEquality.areEqual(this.message, data.message)) {
            return false;
        }
        if (Double.compare(this.serverVersion, data.serverVersion) != 0) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.serverRecord, data.serverRecord)) {
            return false;
        }
        return true;
    }

    /**
     * Folds serverVersion with factor 31 into message's hash times 31, then adds serverRecord's
     * hash; message and serverRecord are dereferenced directly, so both must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.serverRecord.hashCode() + HashUtils.combineDouble(this.message.hashCode() * 31, 31, this.serverVersion);
    }

    @Override
    public final String toString() {
        return "ConflictErrorDto(message=" + this.message + ", serverVersion=" + this.serverVersion + ", serverRecord=" + this.serverRecord + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * The index order is text, then double, then the nested SlideProgressEntity serializer,
         * matching the descriptor elements.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{TextSerializer.INSTANCE, DoubleValueSerializer.INSTANCE, dev.tellario.app.network.generated.SlideProgressEntity.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ConflictErrorDto", $serializer, 3);
            generatedSerialDescriptor.addElement("message", false);
            generatedSerialDescriptor.addElement("serverVersion", false);
            generatedSerialDescriptor.addElement("serverRecord", false);
            descriptor = generatedSerialDescriptor;
        }

        /**
         * Uses the same decode loop as the other serializers, written as an if chain: it reads
         * indices until -1, stores each element and sets bit 1 << index. For serverRecord, the
         * record decoded so far is passed back as the previous value. A repeated index overwrites
         * the earlier value, and a missing one is caught by the constructor.
         */
        @Override
        public final ConflictErrorDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
            String message = null;
            double serverVersion = 0.0d;
            SlideProgressEntity serverRecord = null;
            int mask = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    message = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    serverVersion = beginStructure.decodeDoubleElement(descriptor2, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    serverRecord = (SlideProgressEntity) beginStructure.decodeSerializableElement(descriptor2, 2, dev.tellario.app.network.generated.SlideProgressEntity.$serializer.INSTANCE, serverRecord);
                    mask |= 4;
                } else {
                    // Any index above 2 goes to UnknownFieldHandler; return null is reached only
                    // if that handler returns.
                    UnknownFieldHandler.throwUnknown(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new ConflictErrorDto(mask, message, serverVersion, serverRecord);
        }

        /**
         * Writes the three elements in index order and closes the structure; the nested record is
         * written by SlideProgressEntity's serializer inside this structure.
         */
        public final void serialize(Encoder encoder, ConflictErrorDto conflictErrorDto) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, conflictErrorDto.message);
            beginStructure.encodeDoubleElement(descriptor2, 1, conflictErrorDto.serverVersion);
            beginStructure.encodeSerializableElement(descriptor2, 2, dev.tellario.app.network.generated.SlideProgressEntity.$serializer.INSTANCE, conflictErrorDto.serverRecord);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped bridge; an argument that is not a ConflictErrorDto fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (ConflictErrorDto) object);
        }
    }

    /**
     * Hands out the $serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
