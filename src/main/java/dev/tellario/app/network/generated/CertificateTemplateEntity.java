/*
 * Holds one certificate template and converts it through the nested $serializer singleton. The
 * template has three strings, two doubles for image size, four config values of type c, a double
 * count and two timestamps. Decoding reads elements by index in any order, sets one bit per
 * element in an int mask, and hands the mask and the values to the public constructor, which
 * rejects the object unless all twelve bits are set. Encoding writes the twelve elements in index
 * order with text, double or JsonValueSerializer element calls. The descriptor, childSerializers,
 * deserialize and serialize share one index order (0 id through 11 updatedAt), so any field change
 * must be made in all of them.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.c;

import unnamed.ClassSerializer;
import unnamed.DoubleValueSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.JsonValueSerializer;
import unnamed.MissingFieldHandler;
import unnamed.ObjectEquality;
import unnamed.SerializableModel;
import unnamed.SerializerMarker;
import unnamed.StringAppender;
import unnamed.StringBuilders;
import unnamed.StringTail;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TextSerializer;
import unnamed.UnknownFieldHandler;

@SerializableModel
public final class CertificateTemplateEntity {

    /**
     * Static access to the serializer singleton through Companion.serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Travels under the serial name id, and templateName travels under name; toString uses these
     * same two labels.
     */
    public final String templateId;
    public final String templateName;
    public final String imageUrl;
    /**
     * imageWidth, imageHeight and planetCount are the double fields, and equals compares them with
     * Double.compare rather than ==.
     */
    public final double imageWidth;
    public final double imageHeight;
    /**
     * The four config fields share type c and are each written and read with JsonValueSerializer.
     */
    public final c nameConfig;
    public final c courseNameConfig;
    public final c serialConfig;
    public final c dateConfig;
    public final double planetCount;
    public final String createdAt;
    public final String updatedAt;

    /**
     * Parameters follow the mask in descriptor index order: strings 0 to 2, doubles 3 and 4,
     * config values 5 to 8, the double at 9, and strings 10 and 11.
     */
    public CertificateTemplateEntity(int i,
                                     String str,
                                     String str2,
                                     String str3,
                                     double d,
                                     double d2,
                                     c cVar,
                                     c cVar2,
                                     c cVar3,
                                     c cVar4,
                                     double d3,
                                     String str4,
                                     String str5) {
        // Each bit of the mask marks a decoded field; all twelve are required.
        if (4095 != (i & 4095)) {
            // 4095 covers bits 0 through 11. Example: a payload with no dateConfig (index 8)
            // yields 4095 - 256 = 3839, and 3839 & 4095 is 3839, so the handler receives 3839,
            // 4095 and the descriptor. A missing double would otherwise arrive as 0.0, so this
            // check is what separates an absent size from a zero one.
            MissingFieldHandler.throwMissing(i, 4095, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the handler returns, so no partly
            // assigned object escapes.
            throw null;
        }
        this.templateId = str;
        this.templateName = str2;
        this.imageUrl = str3;
        this.imageWidth = d;
        this.imageHeight = d2;
        this.nameConfig = cVar;
        this.courseNameConfig = cVar2;
        this.serialConfig = cVar3;
        this.dateConfig = cVar4;
        this.planetCount = d3;
        this.createdAt = str4;
        this.updatedAt = str5;
    }

    /**
     * Compares the twelve fields in declaration order and stops at the first difference. Because
     * doubles go through Double.compare, two NaN widths count as equal while 0.0 and -0.0 do not,
     * unlike ==.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CertificateTemplateEntity)) {
            return false;
        }
        CertificateTemplateEntity data = (CertificateTemplateEntity) object;
        if (!ObjectEquality.areEqual(this.templateId, data.templateId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.templateName, data.templateName)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.imageUrl, data.imageUrl)) {
            return false;
        }
        if (Double.compare(this.imageWidth, data.imageWidth) != 0) {
            return false;
        }
        if (Double.compare(this.imageHeight, data.imageHeight) != 0) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.nameConfig, data.nameConfig)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.courseNameConfig, data.courseNameConfig)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.serialConfig, data.serialConfig)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.dateConfig, data.dateConfig)) {
            return false;
        }
        if (Double.compare(this.planetCount, data.planetCount) != 0) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.createdAt, data.createdAt)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.updatedAt, data.updatedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from templateId's hash times 31 and folds in the other fields in declaration order
     * with factor 31, using separate HashUtils combiners for the doubles and for the four config
     * fields, then adds updatedAt's hash. templateId, updatedAt and the four config fields are
     * dereferenced directly, so each must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.updatedAt.hashCode() + HashUtils.combineHash(HashUtils.combineDouble(HashUtils.combineInt(this.dateConfig.a, HashUtils.combineInt(this.serialConfig.a, HashUtils.combineInt(this.courseNameConfig.a, HashUtils.combineInt(this.nameConfig.a, HashUtils.combineDouble(HashUtils.combineDouble(HashUtils.combineHash(HashUtils.combineHash(this.templateId.hashCode() * 31, 31, this.templateName), 31, this.imageUrl), 31, this.imageWidth), 31, this.imageHeight), 31), 31), 31), 31), 31, this.planetCount), 31, this.createdAt);
    }

    /**
     * Mixes the StringBuilders, StringAppender and StringTail helpers with plain appends; each
     * helper call ends with the label of the field that follows, so labels must move with any
     * reordering. Doubles use StringBuilder's double formatting.
     */
    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.start("CertificateTemplateEntity(id=", this.templateId, ", name=", this.templateName, ", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", imageWidth=");
        sb.append(this.imageWidth);
        StringAppender.appendLabeled(sb, ", imageHeight=", this.imageHeight, ", nameConfig=");
        sb.append(this.nameConfig);
        sb.append(", courseNameConfig=");
        sb.append(this.courseNameConfig);
        sb.append(", serialConfig=");
        sb.append(this.serialConfig);
        sb.append(", dateConfig=");
        sb.append(this.dateConfig);
        sb.append(", planetCount=");
        sb.append(this.planetCount);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        return StringTail.finish(sb, ", updatedAt=", this.updatedAt, ")");
    }

    /**
     * Stateless singleton that maps CertificateTemplateEntity to and from an encoder or decoder;
     * INSTANCE and descriptor are fixed once in the static block.
     */
    @SerializerMarker
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * One serializer per descriptor index: indices 0 to 2 are text, 3 and 4 double, 5 to 8
         * JsonValueSerializer, 9 double, and 10 and 11 text. This must stay aligned with the
         * element order in the static block.
         */
        @Override
        public final KSerializer[] childSerializers() {
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            DoubleValueSerializer doubleSerializer = DoubleValueSerializer.INSTANCE;
            JsonValueSerializer jsonSerializer = JsonValueSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, doubleSerializer, doubleSerializer, jsonSerializer, jsonSerializer, jsonSerializer, jsonSerializer, doubleSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares twelve elements, registered in index order; id and name are the serial
            // names for templateId and templateName.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CertificateTemplateEntity", $serializer, 12);
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("name", false);
            generatedSerialDescriptor.addElement("imageUrl", false);
            generatedSerialDescriptor.addElement("imageWidth", false);
            generatedSerialDescriptor.addElement("imageHeight", false);
            generatedSerialDescriptor.addElement("nameConfig", false);
            generatedSerialDescriptor.addElement("courseNameConfig", false);
            generatedSerialDescriptor.addElement("serialConfig", false);
            generatedSerialDescriptor.addElement("dateConfig", false);
            generatedSerialDescriptor.addElement("planetCount", false);
            generatedSerialDescriptor.addElement("createdAt", false);
            generatedSerialDescriptor.addElement("updatedAt", false);
            descriptor = generatedSerialDescriptor;
        }

        /**
         * Reads element indices until the decoder returns -1, storing each value and setting bit 1
         * << index. Strings and config values start at null and doubles at 0.0. Those defaults
         * survive only until the constructor's mask check, which rejects any element that never
         * arrived. A repeated index overwrites the earlier value.
         */
        @Override
        public final CertificateTemplateEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
            String id = null;
            String name = null;
            String imageUrl = null;
            double imageWidth = 0.0d;
            double imageHeight = 0.0d;
            c nameConfig = null;
            c courseNameConfig = null;
            c serialConfig = null;
            c dateConfig = null;
            double planetCount = 0.0d;
            String createdAt = null;
            String updatedAt = null;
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
                        name = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        imageUrl = beginStructure.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        imageWidth = beginStructure.decodeDoubleElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        imageHeight = beginStructure.decodeDoubleElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // The value decoded so far is passed back in as the previous value, which
                        // is null the first time this element is seen.
                        nameConfig = (c) beginStructure.decodeSerializableElement(descriptor2, 5, JsonValueSerializer.INSTANCE, nameConfig);
                        mask |= 32;
                        break;
                    case 6:
                        courseNameConfig = (c) beginStructure.decodeSerializableElement(descriptor2, 6, JsonValueSerializer.INSTANCE, courseNameConfig);
                        mask |= 64;
                        break;
                    case 7:
                        serialConfig = (c) beginStructure.decodeSerializableElement(descriptor2, 7, JsonValueSerializer.INSTANCE, serialConfig);
                        mask |= 128;
                        break;
                    case 8:
                        dateConfig = (c) beginStructure.decodeSerializableElement(descriptor2, 8, JsonValueSerializer.INSTANCE, dateConfig);
                        mask |= 256;
                        break;
                    case 9:
                        planetCount = beginStructure.decodeDoubleElement(descriptor2, 9);
                        mask |= 512;
                        break;
                    case 10:
                        createdAt = beginStructure.decodeStringElement(descriptor2, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        updatedAt = beginStructure.decodeStringElement(descriptor2, 11);
                        mask |= 2048;
                        break;
                    // Indices past 11 go to UnknownFieldHandler; return null is reached only if
                    // that handler returns.
                    default:
                        UnknownFieldHandler.throwUnknown(decodeElementIndex);
                        return null;
                }
            }
            // The structure is closed before construction, so the missing-field check runs only
            // after the whole structure has been read.
            beginStructure.endStructure(descriptor2);
            return new CertificateTemplateEntity(mask, id, name, imageUrl, imageWidth, imageHeight, nameConfig, courseNameConfig, serialConfig, dateConfig, planetCount, createdAt, updatedAt);
        }

        /**
         * Writes all twelve elements in index order with the matching typed call for each, then
         * closes the structure.
         */
        public final void serialize(Encoder encoder, CertificateTemplateEntity certificateTemplateEntity) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, certificateTemplateEntity.templateId);
            beginStructure.encodeStringElement(descriptor2, 1, certificateTemplateEntity.templateName);
            beginStructure.encodeStringElement(descriptor2, 2, certificateTemplateEntity.imageUrl);
            beginStructure.encodeDoubleElement(descriptor2, 3, certificateTemplateEntity.imageWidth);
            beginStructure.encodeDoubleElement(descriptor2, 4, certificateTemplateEntity.imageHeight);
            // One JsonValueSerializer reference serves all four config fields at indices 5 to 8,
            // the same serializer deserialize uses for them.
            JsonValueSerializer jsonSerializer = JsonValueSerializer.INSTANCE;
            beginStructure.encodeSerializableElement(descriptor2, 5, jsonSerializer, certificateTemplateEntity.nameConfig);
            beginStructure.encodeSerializableElement(descriptor2, 6, jsonSerializer, certificateTemplateEntity.courseNameConfig);
            beginStructure.encodeSerializableElement(descriptor2, 7, jsonSerializer, certificateTemplateEntity.serialConfig);
            beginStructure.encodeSerializableElement(descriptor2, 8, jsonSerializer, certificateTemplateEntity.dateConfig);
            beginStructure.encodeDoubleElement(descriptor2, 9, certificateTemplateEntity.planetCount);
            beginStructure.encodeStringElement(descriptor2, 10, certificateTemplateEntity.createdAt);
            beginStructure.encodeStringElement(descriptor2, 11, certificateTemplateEntity.updatedAt);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped bridge; any argument that is not a CertificateTemplateEntity fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (CertificateTemplateEntity) object);
        }
    }

    /**
     * Returns the $serializer singleton for callers that reach it through
     * CertificateTemplateEntity.Companion.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
