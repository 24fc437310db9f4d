/*
 * Holds one certificate record as ten required strings and converts it to and from an encoder or
 * decoder through the nested $serializer singleton. $serializer.deserialize reads elements by
 * index, records each one as a bit in an int mask, and passes the mask and the values to the
 * public constructor. The constructor rejects the object unless all ten bits are set. Encoding
 * walks the same ten indices in order. The descriptor built in the static block, childSerializers,
 * deserialize and serialize all share one index order (0 is id, 9 is pngUrl), so a field that is
 * added or moved must be changed in all four together.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.MissingFieldHandler;
import unnamed.ObjectEquality;
import unnamed.SerializableModel;
import unnamed.SerializerMarker;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TextSerializer;
import unnamed.UnknownFieldHandler;

@SerializableModel
public final class CertificateEntity {

    /**
     * Shared entry point for code that needs the serializer without naming the nested class; see
     * Companion.serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Travels under the serial name id, as registered in the descriptor, and toString also labels
     * it id=.
     */
    public final String certificateId;
    public final String serialNumber;
    public final String userId;
    public final String planetId;
    public final String planetName;
    public final String universeId;
    public final String universeName;
    public final String courseName;
    public final String issuedAt;
    public final String pngUrl;

    /**
     * Takes the presence mask first and then the ten values in descriptor index order; deserialize
     * is the caller shown, and any caller must pass a mask whose low ten bits are all set.
     */
    public CertificateEntity(int i,
                             String str,
                             String str2,
                             String str3,
                             String str4,
                             String str5,
                             String str6,
                             String str7,
                             String str8,
                             String str9,
                             String str10) {
        // Each bit of the mask marks a decoded field; all ten are required.
        if (1023 != (i & 1023)) {
            // Example: a payload lacking pngUrl leaves bit 9 clear, so the mask reaches 511; 511 &
            // 1023 is 511, not 1023, and the handler receives the mask, the expected 1023 and the
            // descriptor naming the fields. Bits above the tenth are ignored by the & test.
            MissingFieldHandler.throwMissing(i, 1023, $serializer.INSTANCE.getDescriptor());
            // If the handler returns instead of throwing, throw null raises a
            // NullPointerException, so no object with unassigned fields is built.
            throw null;
        }
        this.certificateId = str;
        this.serialNumber = str2;
        this.userId = str3;
        this.planetId = str4;
        this.planetName = str5;
        this.universeId = str6;
        this.universeName = str7;
        this.courseName = str8;
        this.issuedAt = str9;
        this.pngUrl = str10;
    }

    /**
     * Value equality over all ten fields in declaration order, returning false at the first field
     * that differs.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CertificateEntity)) {
            return false;
        }
        CertificateEntity data = (CertificateEntity) object;
        if (!ObjectEquality.areEqual(this.certificateId, data.certificateId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.serialNumber, data.serialNumber)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.userId, data.userId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.planetId, data.planetId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.planetName, data.planetName)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.universeId, data.universeId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.universeName, data.universeName)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.courseName, data.courseName)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.issuedAt, data.issuedAt)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.pngUrl, data.pngUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from certificateId's hash times 31, folds in the next eight strings in declaration
     * order with factor 31 through HashUtils.combineHash, then adds pngUrl's hash. certificateId
     * and pngUrl are dereferenced directly, so this depends on both being non-null.
     */
    @Override
    public final int hashCode() {
        return this.pngUrl.hashCode() + HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.certificateId.hashCode() * 31, 31, this.serialNumber), 31, this.userId), 31, this.planetId), 31, this.planetName), 31, this.universeId), 31, this.universeName), 31, this.courseName), 31, this.issuedAt);
    }

    /**
     * Builds the text in pieces through the helpers, using serial names as labels where they
     * differ, so certificateId shows as id=. Each helper call ends with the label of the field
     * that follows, so inserting a field means moving labels between calls.
     */
    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.start("CertificateEntity(id=", this.certificateId, ", serialNumber=", this.serialNumber, ", userId=");
        StringBuilders.appendPairs(sb, this.userId, ", planetId=", this.planetId, ", planetName=");
        StringBuilders.appendPairs(sb, this.planetName, ", universeId=", this.universeId, ", universeName=");
        StringBuilders.appendPairs(sb, this.universeName, ", courseName=", this.courseName, ", issuedAt=");
        return StringConcat.finish(sb, this.issuedAt, ", pngUrl=", this.pngUrl, ")");
    }

    /**
     * Stateless singleton that maps between CertificateEntity and an encoder or decoder; its one
     * instance and its descriptor are fixed in the static block below.
     */
    @SerializerMarker
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Element serializers by descriptor index, all ten of them text; the array order must
         * match the order of the descriptor elements.
         */
        @Override
        public final KSerializer[] childSerializers() {
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * The class takes no type parameters, so there are no serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares ten elements, registered in index order; this addElement order defines the
            // indices that deserialize and serialize use, and id is the name certificateId travels
            // under.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CertificateEntity", $serializer, 10);
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("serialNumber", false);
            generatedSerialDescriptor.addElement("userId", false);
            generatedSerialDescriptor.addElement("planetId", false);
            generatedSerialDescriptor.addElement("planetName", false);
            generatedSerialDescriptor.addElement("universeId", false);
            generatedSerialDescriptor.addElement("universeName", false);
            generatedSerialDescriptor.addElement("courseName", false);
            generatedSerialDescriptor.addElement("issuedAt", false);
            generatedSerialDescriptor.addElement("pngUrl", false);
            descriptor = generatedSerialDescriptor;
        }

        /**
         * Loops, asking the decoder for the next element index until it returns -1, storing each
         * value and setting bit 1 << index in the mask. Elements may arrive in any order. A
         * repeated index overwrites the earlier value and leaves its bit set. Fields never seen
         * stay null and are caught by the constructor's mask check.
         */
        @Override
        public final CertificateEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
            String id = null;
            String serialNumber = null;
            String userId = null;
            String planetId = null;
            String planetName = null;
            String universeId = null;
            String universeName = null;
            String courseName = null;
            String issuedAt = null;
            String pngUrl = null;
            int mask = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        serialNumber = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        userId = beginStructure.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        planetId = beginStructure.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        planetName = beginStructure.decodeStringElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        universeId = beginStructure.decodeStringElement(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        universeName = beginStructure.decodeStringElement(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        courseName = beginStructure.decodeStringElement(descriptor2, 7);
                        mask |= 128;
                        break;
                    case 8:
                        issuedAt = beginStructure.decodeStringElement(descriptor2, 8);
                        mask |= 256;
                        break;
                    case 9:
                        pngUrl = beginStructure.decodeStringElement(descriptor2, 9);
                        mask |= 512;
                        break;
                    // An index outside 0 to 9 goes to UnknownFieldHandler; the return null ends
                    // the method only if that handler comes back.
                    default:
                        UnknownFieldHandler.throwUnknown(decodeElementIndex);
                        return null;
                }
            }
            // The structure is closed before the object is constructed, so a missing-field failure
            // in the constructor comes after the decoder has consumed the whole structure.
            beginStructure.endStructure(descriptor2);
            return new CertificateEntity(mask, id, serialNumber, userId, planetId, planetName, universeId, universeName, courseName, issuedAt, pngUrl);
        }

        /**
         * Writes every field at its fixed index, 0 to 9 in index order, and then closes the
         * structure; nothing is skipped, matching the constructor's demand that all ten be present
         * when the value is read back.
         */
        public final void serialize(Encoder encoder, CertificateEntity certificateEntity) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, certificateEntity.certificateId);
            beginStructure.encodeStringElement(descriptor2, 1, certificateEntity.serialNumber);
            beginStructure.encodeStringElement(descriptor2, 2, certificateEntity.userId);
            beginStructure.encodeStringElement(descriptor2, 3, certificateEntity.planetId);
            beginStructure.encodeStringElement(descriptor2, 4, certificateEntity.planetName);
            beginStructure.encodeStringElement(descriptor2, 5, certificateEntity.universeId);
            beginStructure.encodeStringElement(descriptor2, 6, certificateEntity.universeName);
            beginStructure.encodeStringElement(descriptor2, 7, certificateEntity.courseName);
            beginStructure.encodeStringElement(descriptor2, 8, certificateEntity.issuedAt);
            beginStructure.encodeStringElement(descriptor2, 9, certificateEntity.pngUrl);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped bridge for the ClassSerializer interface; a value of any other type fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (CertificateEntity) object);
        }
    }

    /**
     * Gives callers the $serializer singleton, for example through
     * CertificateEntity.Companion.serializer() when a serializer must be passed to an encode or
     * decode call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
