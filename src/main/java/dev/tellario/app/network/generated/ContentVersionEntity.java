/*
 * Holds one immutable record describing a version of some entity, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer fixes eleven elements in index order. Its
 * deserialize reads them in any order, sets one bit per element seen in an int mask, and passes
 * the values plus the mask to the mask-taking constructor. That constructor checks that the eight
 * required elements arrived and sets the three optional ones to null when absent. serialize writes
 * the same indices back and skips null optional elements unless the encoder asks for defaults.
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
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ContentVersionEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String entityType;
    public final String entityId;
    public final String versionLabel;
    /**
     * A primitive double, so it can never be null; deserialize starts it at 0.0 until element 4 is
     * read.
     */
    public final double versionNumber;
    /**
     * snapshot, publishedBy, publishNote and adminUser all have type b and go through
     * JsonElementSerializer; of these four, only snapshot is required.
     */
    public final b snapshot;
    public final String publishedAt;
    public final String createdAt;
    public final b publishedBy;
    public final b publishNote;
    public final b adminUser;

    /**
     * Bit i of seen means element i, in descriptor order, was decoded. Example: seen = 0x1FF (511)
     * gives 511 & 0xff = 255, so the check passes. Bit 0x100 is set, so publishedBy keeps its
     * argument. Bits 0x200 and 0x400 are clear, so publishNote and adminUser become null whatever
     * was passed in.
     */
    public ContentVersionEntity(int seen, String id, String entityType, String entityId, String versionLabel, double versionNumber, b snapshot, String publishedAt, String createdAt, b publishedBy, b publishNote, b adminUser) {
        // The first eight fields are required
        if (255 != (seen & 0xff)) {
            // Reached when any of bits 0 to 7 is clear; the handler gets the actual mask, the
            // expected mask 255 and the descriptor, and the throw after it stops construction from
            // continuing if the handler returns, so no field is assigned on this path.
            MissingFieldHandler.handle(seen, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.entityType = entityType;
        this.entityId = entityId;
        this.versionLabel = versionLabel;
        this.versionNumber = versionNumber;
        this.snapshot = snapshot;
        this.publishedAt = publishedAt;
        this.createdAt = createdAt;
        // An absent optional element is stored as null instead of the passed argument, so
        // deserialize can pass its unset locals without checking them.
        if ((seen & 0x100) == 0) {
            this.publishedBy = null;
        } else {
            this.publishedBy = publishedBy;
        }
        if ((seen & 0x200) == 0) {
            this.publishNote = null;
        } else {
            this.publishNote = publishNote;
        }
        if ((seen & 0x400) == 0) {
            this.adminUser = null;
        } else {
            this.adminUser = adminUser;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every field in declaration order and returns false at the first difference;
        // object fields go through Intrinsics.areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentVersionEntity)) {
            return false;
        }
        ContentVersionEntity thisObj = this;
        ContentVersionEntity otherObj = (ContentVersionEntity) other;
        if (!Intrinsics.areEqual(thisObj.id, otherObj.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.entityType, otherObj.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.entityId, otherObj.entityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.versionLabel, otherObj.versionLabel)) {
            return false;
        }
        // Double.compare, unlike ==, treats two NaN values as equal and tells 0.0 apart from -0.0.
        if (Double.compare(thisObj.versionNumber, otherObj.versionNumber) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.snapshot, otherObj.snapshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.publishedAt, otherObj.publishedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.createdAt, otherObj.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.publishedBy, otherObj.publishedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.publishNote, otherObj.publishNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.adminUser, otherObj.adminUser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ContentVersionEntity thisObj = this;
        // Folds the fields in the same order as equals, multiplying the running value by 31
        // between steps. id is dereferenced directly here and snapshot below, so both must be
        // non-null. The three optional fields add 0 when null.
        int iHashCode = thisObj.id.hashCode();
        int iF = HashUtils.combineString(iHashCode * 31, 31, thisObj.entityType);
        String str = thisObj.entityId;
        int iF2 = HashUtils.combineDouble(HashUtils.combineString(HashUtils.combineString(iF, 31, str), 31, thisObj.versionLabel), 31, thisObj.versionNumber);
        // snapshot's own hash is added to the running value before the next multiply by 31,
        // instead of going through a HashUtils helper.
        int iF3 = HashUtils.combineString(HashUtils.combineString((thisObj.snapshot.hashCode() + iF2) * 31, 31, thisObj.publishedAt), 31, thisObj.createdAt);
        b bVar = thisObj.publishedBy;
        int iHashCode3 = (iF3 + (bVar == null ? 0 : bVar.hashCode())) * 31;
        b bVar2 = thisObj.publishNote;
        int iHashCode5 = (iHashCode3 + (bVar2 == null ? 0 : bVar2.hashCode())) * 31;
        b bVar3 = thisObj.adminUser;
        return iHashCode5 + (bVar3 != null ? bVar3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; a null optional field appears as the text null,
        // because StringBuilder.append does that for a null reference.
        StringBuilder sb = new StringBuilder("ContentVersionEntity(id=");
        b bVar = this.snapshot;
        b bVar2 = this.publishedBy;
        b bVar3 = this.publishNote;
        b bVar4 = this.adminUser;
        sb.append(this.id);
        sb.append(", entityType=");
        sb.append(this.entityType);
        sb.append(", entityId=");
        sb.append(this.entityId);
        sb.append(", versionLabel=");
        sb.append(this.versionLabel);
        sb.append(", versionNumber=");
        sb.append(this.versionNumber);
        sb.append(", snapshot=");
        sb.append(bVar);
        sb.append(", publishedAt=");
        sb.append(this.publishedAt);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", publishedBy=");
        sb.append(bVar2);
        sb.append(", publishNote=");
        sb.append(bVar3);
        sb.append(", adminUser=");
        sb.append(bVar4);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless singleton; the descriptor is built once in the static block and shared by every
     * call.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            // The order of the addElement calls fixes indices 0 to 10. childSerializers,
            // serialize, deserialize and the constructor's bit mask all depend on those indices,
            // so reordering here means changing all of them. The second argument marks an element
            // optional, which is true only for the last three.
            GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ContentVersionEntity", INSTANCE, 11);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("entityType", false);
            serialDescriptor.addElement("entityId", false);
            serialDescriptor.addElement("versionLabel", false);
            serialDescriptor.addElement("versionNumber", false);
            serialDescriptor.addElement("snapshot", false);
            serialDescriptor.addElement("publishedAt", false);
            serialDescriptor.addElement("createdAt", false);
            serialDescriptor.addElement("publishedBy", true);
            serialDescriptor.addElement("publishNote", true);
            serialDescriptor.addElement("adminUser", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element index: strings for 0 to 3, 6 and 7, the double
         * serializer for 4, the plain JSON element serializer for the required snapshot at 5, and
         * nullable wrappers for 8 to 10.
         */
        @Override
        public final KSerializer[] childSerializers() {
            JsonElementSerializer jsonSerializer = JsonElementSerializer.INSTANCE;
            KSerializer nullableJsonSerializer = BuiltinSerializers.nullable(jsonSerializer);
            KSerializer nullableJsonSerializer2 = BuiltinSerializers.nullable(jsonSerializer);
            KSerializer nullableJsonSerializer3 = BuiltinSerializers.nullable(jsonSerializer);
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, jsonSerializer, stringSerializer, stringSerializer, nullableJsonSerializer, nullableJsonSerializer2, nullableJsonSerializer3};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bridge for the untyped interface; passing a value of another type fails with
         * ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ContentVersionEntity) value);
        }

        /**
         * Required elements 0 to 7 are written every time, in index order, between beginStructure
         * and endStructure.
         */
        public final void serialize(Encoder encoder, ContentVersionEntity value) {

            CompositeEncoder compositeOutput = encoder.beginStructure(descriptor);
            compositeOutput.encodeStringElement(descriptor, 0, value.id);
            compositeOutput.encodeStringElement(descriptor, 1, value.entityType);
            compositeOutput.encodeStringElement(descriptor, 2, value.entityId);
            compositeOutput.encodeStringElement(descriptor, 3, value.versionLabel);
            compositeOutput.encodeDoubleElement(descriptor, 4, value.versionNumber);
            JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
            compositeOutput.encodeSerializableElement(descriptor, 5, jsonElementSerializer, value.snapshot);
            compositeOutput.encodeStringElement(descriptor, 6, value.publishedAt);
            compositeOutput.encodeStringElement(descriptor, 7, value.createdAt);
            // A null optional element is skipped unless shouldEncodeElementDefault says the
            // encoder wants defaults written. Because the constructor turns an absent element into
            // null, a skipped null still decodes to an equal object.
            if (compositeOutput.shouldEncodeElementDefault(descriptor) || value.publishedBy != null) {
                compositeOutput.encodeNullableSerializableElement(descriptor, 8, jsonElementSerializer, value.publishedBy);
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor) || value.publishNote != null) {
                compositeOutput.encodeNullableSerializableElement(descriptor, 9, jsonElementSerializer, value.publishNote);
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor) || value.adminUser != null) {
                compositeOutput.encodeNullableSerializableElement(descriptor, 10, jsonElementSerializer, value.adminUser);
            }
            compositeOutput.endStructure(descriptor);
        }
        /**
         * Reads elements until decodeElementIndex yields -1, keeping each value in a local and
         * setting bit (1 << index) in seen1. Example: input holding only elements 0 to 7 leaves
         * seen1 = 255.
         */
        @Override
        public final ContentVersionEntity deserialize(Decoder decoder) {

            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            int seen1 = 0;
            String field1 = null;
            String field2 = null;
            String field3 = null;
            String field4 = null;
            double field5 = 0.0;
            b field6 = null;
            String field7 = null;
            String field8 = null;
            b field9 = null;
            b field10 = null;
            b field11 = null;
            boolean running = true;
            while (running) {
                int index = dec.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        field1 = dec.decodeStringElement(serialDesc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        field2 = dec.decodeStringElement(serialDesc, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        field3 = dec.decodeStringElement(serialDesc, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        field4 = dec.decodeStringElement(serialDesc, 3);
                        seen1 |= 8;
                        break;
                    case 4:
                        field5 = dec.decodeDoubleElement(serialDesc, 4);
                        seen1 |= 16;
                        break;
                    case 5:
                        // The current local is passed back in as the earlier value for this
                        // element, which also happens for the nullable elements 8 to 10.
                        field6 = (b) dec.decodeSerializableElement(serialDesc, 5, JsonElementSerializer.INSTANCE, field6);
                        seen1 |= 32;
                        break;
                    case 6:
                        field7 = dec.decodeStringElement(serialDesc, 6);
                        seen1 |= 64;
                        break;
                    case 7:
                        field8 = dec.decodeStringElement(serialDesc, 7);
                        seen1 |= 128;
                        break;
                    case 8:
                        field9 = (b) dec.decodeNullableSerializableElement(serialDesc, 8, JsonElementSerializer.INSTANCE, field9);
                        seen1 |= 256;
                        break;
                    case 9:
                        field10 = (b) dec.decodeNullableSerializableElement(serialDesc, 9, JsonElementSerializer.INSTANCE, field10);
                        seen1 |= 512;
                        break;
                    case 10:
                        field11 = (b) dec.decodeNullableSerializableElement(serialDesc, 10, JsonElementSerializer.INSTANCE, field11);
                        seen1 |= 1024;
                        break;
                    default:
                        // Any index other than -1 and 0 to 10 goes to UnknownFieldHandler; if that
                        // returns, the method returns null without calling endStructure.
                        UnknownFieldHandler.handle(index);
                        return null;
                }
            }
            // endStructure runs only after the -1 marker; the constructor then uses seen1 to
            // reject input lacking a required element.
            dec.endStructure(serialDesc);
            return new ContentVersionEntity(seen1, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
        }
    }

    /**
     * serializer() hands out the same $serializer singleton on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
