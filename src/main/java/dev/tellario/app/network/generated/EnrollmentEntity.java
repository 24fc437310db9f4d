/*
 * Holds one enrollment record with its progress counters, scores and timestamps, and carries a
 * serializer that maps it to and from seventeen named elements. Deserialization walks the
 * elements, fills locals and builds a presence bitmask. The constructor requires the first
 * thirteen bits and sets each of the last four strings to null when its bit is absent.
 * Serialization always writes the required elements and writes an optional one only when it is
 * non-null or defaults are encoded. A change to the field list has to reach every member that
 * handles fields.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringBuilderAppender;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class EnrollmentEntity {
    /**
     * Counts, scores and durations are held as double, matching the DoubleSerializer used for
     * elements 3 and 5 to 10.
     */
    public final double attemptCount;

    /**
     * This is one of the four optional strings, with currentSlideId, startedAt and lastAccessedAt;
     * it is null when the input lacked it.
     */
    public final String completedAt;
    public final boolean completed;

    public final String currentSlideId;

    public final String createdAt;

    public final String id;

    public final String lastAccessedAt;
    public final double masteryScore;

    public final String planetId;
    public final double progressPercent;

    public final String startedAt;
    public final double totalSlides;
    public final double totalTimeSpent;

    public final String updatedAt;

    public final String userId;
    public final double bestScore;
    public final double slidesCompleted;

    // seen1 holds one bit per field that was present in the input; the first 13 are required
    public EnrollmentEntity(int seen1, String id, String userId, String planetId, double progressPercent, boolean completed, double masteryScore, double slidesCompleted, double totalSlides, double attemptCount, double bestScore, double totalTimeSpent, String createdAt, String updatedAt, String completedAt, String currentSlideId, String startedAt, String lastAccessedAt) {
        // 8191 is 0x1FFF, bits 0 to 12: the thirteen required fields, id through updatedAt in
        // descriptor order. Every one of them must be set, not just some.
        if ((seen1 & 8191) == 8191) {
            this.id = id;
            this.userId = userId;
            this.planetId = planetId;
            this.progressPercent = progressPercent;
            this.completed = completed;
            this.masteryScore = masteryScore;
            this.slidesCompleted = slidesCompleted;
            this.totalSlides = totalSlides;
            this.attemptCount = attemptCount;
            this.bestScore = bestScore;
            this.totalTimeSpent = totalTimeSpent;
            this.createdAt = createdAt;
            this.updatedAt = updatedAt;
            // Bits 13 to 16 mark the optional strings. For example, seen1 = 0x1FFF | 0x4000 =
            // 24575 keeps currentSlideId and nulls completedAt, startedAt and lastAccessedAt.
            if ((seen1 & 8192) == 0) {
                // An absent optional field is forced to null whatever the matching argument holds.
                this.completedAt = null;
            } else {
                this.completedAt = completedAt;
            }
            if ((seen1 & 16384) == 0) {
                this.currentSlideId = null;
            } else {
                this.currentSlideId = currentSlideId;
            }
            if ((32768 & seen1) == 0) {
                this.startedAt = null;
            } else {
                this.startedAt = startedAt;
            }
            if ((seen1 & 65536) == 0) {
                this.lastAccessedAt = null;
                return;
            } else {
                this.lastAccessedAt = lastAccessedAt;
                return;
            }
        }
        // Reached only when a required bit is clear. The handler gets the mask, the required mask
        // 8191 and the descriptor, and throw null keeps the constructor from finishing if the
        // handler returns.
        MissingFieldHandler.throwMissingFieldException(seen1, 8191, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrollmentEntity)) {
            return false;
        }
        EnrollmentEntity enrollmentEntity = (EnrollmentEntity) obj;
        // Fields are compared in descriptor order, with the strings going through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.id, enrollmentEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, enrollmentEntity.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planetId, enrollmentEntity.planetId)) {
            return false;
        }
        // Double.compare rather than == treats two NaN values as equal and 0.0 and -0.0 as
        // different.
        if (Double.compare(this.progressPercent, enrollmentEntity.progressPercent) != 0) {
            return false;
        }
        if (this.completed != enrollmentEntity.completed) {
            return false;
        }
        if (Double.compare(this.masteryScore, enrollmentEntity.masteryScore) != 0) {
            return false;
        }
        if (Double.compare(this.slidesCompleted, enrollmentEntity.slidesCompleted) != 0) {
            return false;
        }
        if (Double.compare(this.totalSlides, enrollmentEntity.totalSlides) != 0) {
            return false;
        }
        if (Double.compare(this.attemptCount, enrollmentEntity.attemptCount) != 0) {
            return false;
        }
        if (Double.compare(this.bestScore, enrollmentEntity.bestScore) != 0) {
            return false;
        }
        if (Double.compare(this.totalTimeSpent, enrollmentEntity.totalTimeSpent) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, enrollmentEntity.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, enrollmentEntity.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAt, enrollmentEntity.completedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentSlideId, enrollmentEntity.currentSlideId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startedAt, enrollmentEntity.startedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastAccessedAt, enrollmentEntity.lastAccessedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The thirteen required fields are folded with multiplier 31 in the same order as equals.
        // id is dereferenced directly, so it must be non-null; deserialize meets this by decoding
        // it as a string element and requiring its bit.
        int m = HashUtils.addString(HashUtils.addString(HashUtils.addDouble(HashUtils.addDouble(HashUtils.addDouble(HashUtils.addDouble(HashUtils.addDouble(HashUtils.addDouble(HashUtils.addBoolean(HashUtils.addDouble(HashUtils.addString(HashUtils.addString(this.id.hashCode() * 31, 31, this.userId), 31, this.planetId), 31, this.progressPercent), 31, this.completed), 31, this.masteryScore), 31, this.slidesCompleted), 31, this.totalSlides), 31, this.attemptCount), 31, this.bestScore), 31, this.totalTimeSpent), 31, this.createdAt), 31, this.updatedAt);
        String completedAt = this.completedAt;
        // Each optional string adds 0 when null, and each step is (hash + field hash) * 31. The
        // last field is added without the final multiply.
        int hashCode = (m + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        String currentSlideId = this.currentSlideId;
        int hashCode2 = (hashCode + (currentSlideId == null ? 0 : currentSlideId.hashCode())) * 31;
        String startedAt = this.startedAt;
        int hashCode3 = (hashCode2 + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        String lastAccessedAt = this.lastAccessedAt;
        return hashCode3 + (lastAccessedAt != null ? lastAccessedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels follow descriptor order, the same order as the constructor and equals.
        StringBuilder builder = StringBuilders.startBuilder("EnrollmentEntity(id=", this.id, ", userId=", this.userId, ", planetId=");
        builder.append(this.planetId);
        builder.append(", progressPercent=");
        builder.append(this.progressPercent);
        builder.append(", completed=");
        builder.append(this.completed);
        builder.append(", masteryScore=");
        builder.append(this.masteryScore);
        StringBuilderAppender.appendDouble(builder, ", slidesCompleted=", this.slidesCompleted, ", totalSlides=");
        builder.append(this.totalSlides);
        StringBuilderAppender.appendDouble(builder, ", attemptCount=", this.attemptCount, ", bestScore=");
        builder.append(this.bestScore);
        StringBuilderAppender.appendDouble(builder, ", totalTimeSpent=", this.totalTimeSpent, ", createdAt=");
        StringBuilders.appendAll(builder, this.createdAt, ", updatedAt=", this.updatedAt, ", completedAt=");
        StringBuilders.appendAll(builder, this.completedAt, ", currentSlideId=", this.currentSlideId, ", startedAt=");
        return StringConcat.appendAndFinish(builder, this.startedAt, ", lastAccessedAt=", this.lastAccessedAt, ")");
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // There are 17 elements. INSTANCE already exists here because it is declared, and so
            // initialised, before this block.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.EnrollmentEntity", INSTANCE, 17);
            // Element indices follow call order, from 0 for id up to 16 for lastAccessedAt. These
            // indices equal the bit positions used in deserialize and in the constructor.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("userId", false);
            generatedDescriptor.addElement("planetId", false);
            generatedDescriptor.addElement("progressPercent", false);
            generatedDescriptor.addElement("completed", false);
            generatedDescriptor.addElement("masteryScore", false);
            generatedDescriptor.addElement("slidesCompleted", false);
            generatedDescriptor.addElement("totalSlides", false);
            generatedDescriptor.addElement("attemptCount", false);
            generatedDescriptor.addElement("bestScore", false);
            generatedDescriptor.addElement("totalTimeSpent", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("updatedAt", false);
            // The true flag marks the last four elements optional, matching the bits the
            // constructor does not require.
            generatedDescriptor.addElement("completedAt", true);
            generatedDescriptor.addElement("currentSlideId", true);
            generatedDescriptor.addElement("startedAt", true);
            generatedDescriptor.addElement("lastAccessedAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The optional strings get nullable wrappers of the string serializer, while indices 0
            // to 2, 11 and 12 take it unwrapped.
            KSerializer completedAtSerializer = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer currentSlideIdSerializer = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer startedAtSerializer = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer lastAccessedAtSerializer = BuiltinSerializers.getNullable(stringSerializer);
            // Slot i must hold the serializer for element i, or element types and indices would
            // disagree.
            KSerializer[] serializers = new KSerializer[17];
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[3] = doubleSerializer;
            serializers[4] = BooleanSerializer.INSTANCE;
            serializers[5] = doubleSerializer;
            serializers[6] = doubleSerializer;
            serializers[7] = doubleSerializer;
            serializers[8] = doubleSerializer;
            serializers[9] = doubleSerializer;
            serializers[10] = doubleSerializer;
            serializers[11] = stringSerializer;
            serializers[12] = stringSerializer;
            serializers[13] = completedAtSerializer;
            serializers[14] = currentSlideIdSerializer;
            serializers[15] = startedAtSerializer;
            serializers[16] = lastAccessedAtSerializer;
            return serializers;
        }

        @Override
        public final EnrollmentEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // The starting values null, 0.0 and false are only placeholders. A required element
            // left unread keeps its bit clear, and the constructor rejects the result.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            double progressPercent = 0.0;
            double masteryScore = 0.0;
            double slidesCompleted = 0.0;
            double totalSlides = 0.0;
            double attemptCount = 0.0;
            double bestScore = 0.0;
            double totalTimeSpent = 0.0;
            String lastAccessedAt = null;
            String startedAt = null;
            int decoding = 1;
            String completedAt = null;
            String currentSlideId = null;
            int seen1 = 0;
            String id = null;
            String userId = null;
            String planetId = null;
            boolean completed = false;
            String createdAt = null;
            String updatedAt = null;
            while (decoding != 0) {
                // -1 ends the loop. Each index from 0 to 16 stores its value and sets bit 1 <<
                // index; for example, index 11 sets 0x800.
                int index = composite.decodeElementIndex(descriptor);
                int bit;
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        continue;
                    case 1:
                        userId = composite.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        continue;
                    case 2:
                        planetId = composite.decodeStringElement(descriptor, 2);
                        seen1 |= 4;
                        continue;
                    case 3:
                        progressPercent = composite.decodeDoubleElement(descriptor, 3);
                        seen1 |= 0x8;
                        continue;
                    case 4:
                        completed = composite.decodeBooleanElement(descriptor, 4);
                        seen1 |= 0x10;
                        continue;
                    case 5:
                        masteryScore = composite.decodeDoubleElement(descriptor, 5);
                        seen1 |= 0x20;
                        continue;
                    case 6:
                        slidesCompleted = composite.decodeDoubleElement(descriptor, 6);
                        seen1 |= 0x40;
                        continue;
                    case 7:
                        totalSlides = composite.decodeDoubleElement(descriptor, 7);
                        seen1 |= 0x80;
                        continue;
                    case 8:
                        attemptCount = composite.decodeDoubleElement(descriptor, 8);
                        seen1 |= 0x100;
                        continue;
                    case 9:
                        bestScore = composite.decodeDoubleElement(descriptor, 9);
                        seen1 |= 0x200;
                        continue;
                    case 10:
                        totalTimeSpent = composite.decodeDoubleElement(descriptor, 10);
                        seen1 |= 0x400;
                        continue;
                    case 11:
                        createdAt = composite.decodeStringElement(descriptor, 11);
                        seen1 |= 0x800;
                        continue;
                    case 12:
                        updatedAt = composite.decodeStringElement(descriptor, 12);
                        seen1 |= 0x1000;
                        continue;
                    case 13:
                        // The value read so far is passed as the previous value for this element.
                        completedAt = (String) composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, completedAt);
                        seen1 |= 0x2000;
                        continue;
                    case 14:
                        currentSlideId = (String) composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, currentSlideId);
                        seen1 |= 0x4000;
                        continue;
                    case 15:
                        startedAt = (String) composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, startedAt);
                        // Unlike the cases above, these two leave the switch and reach the shared
                        // OR below. bit is assigned on every path that gets there, since the
                        // default case returns.
                        bit = 32768;
                        break;
                    case 16:
                        lastAccessedAt = (String) composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, lastAccessedAt);
                        bit = 65536;
                        break;
                    default:
                        // An index outside -1 to 16 goes to the unknown-field handler, and
                        // decoding stops without an object.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
                seen1 |= bit;
            }
            composite.endStructure(descriptor);
            // The mask is passed so that the constructor, not this loop, decides whether required
            // fields are missing and which optional ones become null.
            return new EnrollmentEntity(seen1, id, userId, planetId, progressPercent, completed, masteryScore, slidesCompleted, totalSlides, attemptCount, bestScore, totalTimeSpent, createdAt, updatedAt, completedAt, currentSlideId, startedAt, lastAccessedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EnrollmentEntity entity) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // The optional fields are read into locals so each is tested for null once, just
            // before it is written.
            String id = entity.id;
            String lastAccessedAt = entity.lastAccessedAt;
            String startedAt = entity.startedAt;
            String currentSlideId = entity.currentSlideId;
            String completedAt = entity.completedAt;
            // Required elements are written unconditionally, in index order 0 to 12.
            composite.encodeStringElement(descriptor, 0, id);
            composite.encodeStringElement(descriptor, 1, entity.userId);
            composite.encodeStringElement(descriptor, 2, entity.planetId);
            composite.encodeDoubleElement(descriptor, 3, entity.progressPercent);
            composite.encodeBooleanElement(descriptor, 4, entity.completed);
            composite.encodeDoubleElement(descriptor, 5, entity.masteryScore);
            composite.encodeDoubleElement(descriptor, 6, entity.slidesCompleted);
            composite.encodeDoubleElement(descriptor, 7, entity.totalSlides);
            composite.encodeDoubleElement(descriptor, 8, entity.attemptCount);
            composite.encodeDoubleElement(descriptor, 9, entity.bestScore);
            composite.encodeDoubleElement(descriptor, 10, entity.totalTimeSpent);
            composite.encodeStringElement(descriptor, 11, entity.createdAt);
            composite.encodeStringElement(descriptor, 12, entity.updatedAt);
            // An optional field is skipped when null unless the encoder encodes defaults. On
            // reading back, the skipped element leaves its bit clear and the constructor restores
            // the same null. For example, currentSlideId = "s2" with the other three null writes
            // only element 14 of the four.
            if (composite.encodesDefaults(descriptor) || completedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, completedAt);
            }
            if (composite.encodesDefaults(descriptor) || currentSlideId != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, currentSlideId);
            }
            if (composite.encodesDefaults(descriptor) || startedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, startedAt);
            }
            if (composite.encodesDefaults(descriptor) || lastAccessedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, lastAccessedAt);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; an argument that is not an EnrollmentEntity fails the
            // cast.
            serialize(encoder, (EnrollmentEntity) o);
        }
    }
}
