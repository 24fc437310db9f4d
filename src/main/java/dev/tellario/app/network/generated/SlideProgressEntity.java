/*
 * Holds a record of sixteen immutable public fields and converts it to and from
 * kotlinx.serialization formats. Two strings, a boolean and four doubles are required, while id,
 * version, seven further strings and currentState are optional. The nested $serializer singleton
 * fixes an index for each element. Its deserialize reads elements into locals, sets one bit per
 * index read, and passes that mask to the constructor, which rejects records lacking any of
 * elements 1 to 7 and fills defaults for absent optional ones. serialize writes the same indices
 * back, leaving out optional elements that hold their default unless the encoder asks for
 * defaults, and Companion.serializer hands out the singleton.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.c;

import unnamed.BooleanSerializer;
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
import unnamed.StringBuilderAppenders;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SlideProgressEntity {

    /**
     * Static entry point for callers; its serializer method returns the single $serializer
     * instance used for both directions.
     */
    public static final Companion Companion = new Companion();
    /**
     * Optional; null both when the element was absent and when it was decoded as an explicit null.
     */
    public final String id;
    /**
     * userId and slideId are required strings read with decodeStringElement; a record lacking
     * either never becomes an object because the constructor's mask check fails.
     */
    public final String userId;
    public final String slideId;
    public final boolean completed;
    /**
     * The four doubles at indices 4 to 7 are required and have no default, so serialize always
     * writes them whatever their value.
     */
    public final double masteryScore;
    /**
     * Counts are held as doubles and go through DoubleSerializer, so a whole number such as 3 is
     * stored and written as 3.0.
     */
    public final double attemptCount;
    public final double bestScore;
    public final double timeSpentSeconds;
    /**
     * Defaults to 0.0 when absent, and serialize leaves it out at exactly that value unless
     * defaults are requested.
     */
    public final double version;
    /**
     * These timestamp-named strings are stored as received with no parsing or checking here; each
     * is null when absent.
     */
    public final String createdAt;
    public final String updatedAt;
    public final String completedAt;
    /**
     * Read and written with JsonElementSerializer wrapped as nullable; null when the element is
     * absent or explicitly null.
     */
    public final c currentState;
    public final String startedAt;
    public final String lastAttemptAt;
    public final String firstCompletedAt;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Declared before the static block, so INSTANCE is already set when that block hands it to
         * GeneratedDescriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every call; its element order defines the
         * indices used throughout this class.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes each field's index, and that index selects the
            // deserialize case, the bit 1 << index in seenFields, the childSerializers slot and
            // the encode call, so inserting or reordering an element means changing all of these
            // together.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.SlideProgressEntity", $serializer.INSTANCE, 16);
            // The boolean flags an element as optional; the flagged ones, id and indices 8 to 15,
            // are exactly those the constructor defaults when their bit is clear.
            desc.addElement("id", true);
            desc.addElement("userId", false);
            desc.addElement("slideId", false);
            desc.addElement("completed", false);
            desc.addElement("masteryScore", false);
            desc.addElement("attemptCount", false);
            desc.addElement("bestScore", false);
            desc.addElement("timeSpentSeconds", false);
            desc.addElement("version", true);
            desc.addElement("createdAt", true);
            desc.addElement("updatedAt", true);
            desc.addElement("completedAt", true);
            desc.addElement("currentState", true);
            desc.addElement("startedAt", true);
            desc.addElement("lastAttemptAt", true);
            desc.addElement("firstCompletedAt", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in descriptor index order; the nullable wrappers mark
         * the elements that may hold null, and the array must stay in step with the addElement
         * order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableString = BuiltinSerializers.nullable(StringSerializer.INSTANCE);

            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    nullableString,                                                   // id
                    stringSerializer,                                                 // userId
                    stringSerializer,                                                 // slideId
                    BooleanSerializer.INSTANCE,                                       // completed
                    DoubleSerializer.INSTANCE,                                        // masteryScore
                    DoubleSerializer.INSTANCE,                                        // attemptCount
                    DoubleSerializer.INSTANCE,                                        // bestScore
                    DoubleSerializer.INSTANCE,                                        // timeSpentSeconds
                    DoubleSerializer.INSTANCE,                                        // version (default 0.0)
                    BuiltinSerializers.nullable(stringSerializer),                    // createdAt
                    BuiltinSerializers.nullable(stringSerializer),                    // updatedAt
                    BuiltinSerializers.nullable(stringSerializer),                    // completedAt
                    BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE),      // currentState
                    BuiltinSerializers.nullable(stringSerializer),                    // startedAt
                    BuiltinSerializers.nullable(stringSerializer),                    // lastAttemptAt
                    BuiltinSerializers.nullable(stringSerializer)                     // firstCompletedAt
            };
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1, keeping
         * each value in a local and OR-ing its bit into seenFields; the constructor then checks
         * required elements and applies defaults, so all validation happens after the loop.
         */
        @Override
        public final SlideProgressEntity deserialize(Decoder decoder) {
            // Dereferences decoder so a null argument fails at once with NullPointerException
            // before any structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;

            // All element reads go through input until endStructure closes the same descriptor.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String createdAt = null;
            String id = null;
            String updatedAt = null;
            String userId = null;
            String completedAt = null;
            String slideId = null;
            c currentState = null;
            boolean completed = false;
            String startedAt = null;

            boolean running = true;
            String lastAttemptAt = null;
            String firstCompletedAt = null;
            // Bit i is set once element i has been read, for example userId, slideId, completed,
            // the doubles at indices 4 to 7 and version give 2+4+8+16+32+64+128+256 = 510.
            int seenFields = 0;
            // Starting values for the primitives; a required one left unread never reaches an
            // object because its missing bit makes the constructor fail.
            double masteryScore = 0.0;
            double attemptCount = 0.0;
            double bestScore = 0.0;
            double timeSpentSeconds = 0.0;
            double version = 0.0;

            while (running) {
                // Index -1 ends the loop; a repeated index decodes again, replaces the local and
                // ORs the same bit, so the mask is unchanged.
                int index = input.decodeElementIndex(descriptor);

                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // Nullable elements pass the current local as the previous value, and an
                        // explicit null still sets the bit even though the stored value stays
                        // null.
                        id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seenFields |= 1;
                        break;
                    case 1:
                        userId = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        slideId = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        completed = input.decodeBooleanElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        masteryScore = input.decodeDoubleElement(descriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        attemptCount = input.decodeDoubleElement(descriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        bestScore = input.decodeDoubleElement(descriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        timeSpentSeconds = input.decodeDoubleElement(descriptor, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        version = input.decodeDoubleElement(descriptor, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        createdAt = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, createdAt);
                        seenFields |= 512;
                        break;
                    case 10:
                        updatedAt = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, updatedAt);
                        seenFields |= 1024;
                        break;
                    case 11:
                        completedAt = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, completedAt);
                        seenFields |= 2048;
                        break;
                    case 12:
                        currentState = (c) input.decodeNullableSerializableElement(descriptor, 12, JsonElementSerializer.INSTANCE, currentState);
                        seenFields |= 4096;
                        break;
                    case 13:
                        startedAt = (String) input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, startedAt);
                        seenFields |= 8192;
                        break;
                    case 14:
                        lastAttemptAt = (String) input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, lastAttemptAt);
                        seenFields |= 16384;
                        break;
                    case 15:
                        firstCompletedAt = (String) input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, firstCompletedAt);
                        seenFields |= 32768;
                        break;
                    default:
                        // Any index other than -1 and 0 to 15 goes to
                        // UnknownFieldHandler.throwUnknownField.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // Reached only after the loop exits through index -1, closing the structure opened by
            // beginStructure.
            input.endStructure(descriptor);

            // The constructor checks the mask for required elements: 510 & 0xFE = 254 passes,
            // while the same input without slideId gives 506 & 0xFE = 250 and fails.
            return new SlideProgressEntity(seenFields, id, userId, slideId, completed, masteryScore, attemptCount, bestScore, timeSpentSeconds, version, createdAt, updatedAt, completedAt, currentState, startedAt, lastAttemptAt, firstCompletedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes required elements 1 to 7 unconditionally and each optional element only when it
         * differs from its default (null, or 0.0 for version) or when shouldEncodeElementDefault
         * returns true; an omitted element decodes back to that same default through the
         * constructor.
         */
        public final void serialize(Encoder encoder, SlideProgressEntity value) {
            // These calls make a null encoder or value fail with NullPointerException before
            // anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeEncoder output = encoder.beginStructure(descriptor);

            if (output.shouldEncodeElementDefault(descriptor) || value.id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
            }

            // Required elements have no default, so no shouldEncodeElementDefault check guards
            // them.
            output.encodeStringElement(descriptor, 1, value.userId);
            output.encodeStringElement(descriptor, 2, value.slideId);
            output.encodeBooleanElement(descriptor, 3, value.completed);
            output.encodeDoubleElement(descriptor, 4, value.masteryScore);
            output.encodeDoubleElement(descriptor, 5, value.attemptCount);
            output.encodeDoubleElement(descriptor, 6, value.bestScore);
            output.encodeDoubleElement(descriptor, 7, value.timeSpentSeconds);

            // Double.compare treats -0.0 as different from 0.0, so a version of -0.0 is written
            // while 0.0 is left out.
            if (output.shouldEncodeElementDefault(descriptor) || Double.compare(value.version, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 8, value.version);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.createdAt != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.createdAt);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.updatedAt);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.completedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.completedAt);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.currentState != null) {
                output.encodeNullableSerializableElement(descriptor, 12, JsonElementSerializer.INSTANCE, value.currentState);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.startedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.startedAt);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.lastAttemptAt != null) {
                output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.lastAttemptAt);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.firstCompletedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.firstCompletedAt);
            }

            output.endStructure(descriptor);
        }

        /**
         * The class has no type parameters, so this returns the shared empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface method; a value of any other class fails with
         * ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SlideProgressEntity) value);
        }
    }

    public static final class Companion {

        /**
         * Returns the same singleton that the descriptor was built with.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Takes the element mask from deserialize along with every value; after the mask check the
     * required values are stored as given, and each optional field keeps its argument only when
     * its bit is set, otherwise getting null or 0.0.
     */
    public SlideProgressEntity(int seenFields, String id, String userId, String slideId, boolean completed, double masteryScore, double attemptCount, double bestScore, double timeSpentSeconds, double version, String createdAt, String updatedAt, String completedAt, c currentState, String startedAt, String lastAttemptAt, String firstCompletedAt) {
        super();

        // Each bit marks a decoded element; elements 1 to 7 are required.
        if (254 != (seenFields & 0xFE)) {
            // Receives the actual mask, the required mask 254 and the descriptor; for an empty
            // input seenFields is 0, so this path is taken.
            MissingFieldHandler.throwMissingFields(seenFields, 254, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        if ((seenFields & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        this.userId = userId;
        this.slideId = slideId;
        this.completed = completed;
        this.masteryScore = masteryScore;
        this.attemptCount = attemptCount;
        this.bestScore = bestScore;
        this.timeSpentSeconds = timeSpentSeconds;

        // Bit 256 is version; when it is clear the field gets 0.0, the same value serialize leaves
        // out, so a round trip keeps it.
        if ((seenFields & 256) == 0) {
            this.version = 0.0;
        } else {
            this.version = version;
        }

        // Bits 512 through 32768 belong to indices 9 to 15 in descriptor order, and each of those
        // fields falls back to null when its bit is clear.
        if ((seenFields & 512) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }

        if ((seenFields & 1024) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }

        if ((seenFields & 2048) == 0) {
            this.completedAt = null;
        } else {
            this.completedAt = completedAt;
        }

        if ((seenFields & 4096) == 0) {
            this.currentState = null;
        } else {
            this.currentState = currentState;
        }

        if ((seenFields & 8192) == 0) {
            this.startedAt = null;
        } else {
            this.startedAt = startedAt;
        }

        if ((seenFields & 16384) == 0) {
            this.lastAttemptAt = null;
        } else {
            this.lastAttemptAt = lastAttemptAt;
        }

        if ((seenFields & 32768) == 0) {
            this.firstCompletedAt = null;
        } else {
            this.firstCompletedAt = firstCompletedAt;
        }
    }

    /**
     * Compares all sixteen fields in declaration order and stops at the first difference; doubles
     * go through Double.compare, so two NaN scores count as equal and 0.0 differs from -0.0, while
     * object fields go through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideProgressEntity)) {
            return false;
        }

        SlideProgressEntity that = (SlideProgressEntity) other;

        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slideId, that.slideId)) {
            return false;
        }
        if (this.completed != that.completed) {
            return false;
        }
        if (Double.compare(this.masteryScore, that.masteryScore) != 0) {
            return false;
        }
        if (Double.compare(this.attemptCount, that.attemptCount) != 0) {
            return false;
        }
        if (Double.compare(this.bestScore, that.bestScore) != 0) {
            return false;
        }
        if (Double.compare(this.timeSpentSeconds, that.timeSpentSeconds) != 0) {
            return false;
        }
        if (Double.compare(this.version, that.version) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAt, that.completedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentState, that.currentState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startedAt, that.startedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastAttemptAt, that.lastAttemptAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstCompletedAt, that.firstCompletedAt)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields into one value in declaration order, multiplying by 31 between steps, with
     * each null nullable field adding 0; id is handled by hand before the HashUtils helpers take
     * over from userId onward.
     */
    @Override
    public final int hashCode() {
        int result = HashUtils.mixString(HashUtils.mixString((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.userId), 31, this.slideId);
        result = HashUtils.mixBoolean(result, 31, this.completed);
        result = HashUtils.mixDouble(result, 31, this.masteryScore);
        result = HashUtils.mixDouble(result, 31, this.attemptCount);
        result = HashUtils.mixDouble(result, 31, this.bestScore);
        result = HashUtils.mixDouble(result, 31, this.timeSpentSeconds);
        result = HashUtils.mixDouble(result, 31, this.version);
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = (result + (this.completedAt == null ? 0 : this.completedAt.hashCode())) * 31;
        result = (result + (this.currentState == null ? 0 : this.currentState.a.hashCode())) * 31;
        result = (result + (this.startedAt == null ? 0 : this.startedAt.hashCode())) * 31;
        result = (result + (this.lastAttemptAt == null ? 0 : this.lastAttemptAt.hashCode())) * 31;
        result = result + (this.firstCompletedAt == null ? 0 : this.firstCompletedAt.hashCode());
        return result;
    }

    /**
     * Produces text of the form SlideProgressEntity(id=..., userId=..., ...) with fields in
     * declaration order. It passes label strings and values to helper appenders, and fields
     * appended directly with StringBuilder.append show a null value as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.startBuilder("SlideProgressEntity(id=", this.id, ", userId=", this.userId, ", slideId=");
        HashUtils.appendBooleanField(this.slideId, ", completed=", ", masteryScore=", builder, this.completed);
        builder.append(this.masteryScore);
        StringBuilderAppenders.appendDoubleField(builder, ", attemptCount=", this.attemptCount, ", bestScore=");
        builder.append(this.bestScore);
        StringBuilderAppenders.appendDoubleField(builder, ", timeSpentSeconds=", this.timeSpentSeconds, ", version=");
        builder.append(this.version);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        StringBuilders.appendTwoFields(builder, ", updatedAt=", this.updatedAt, ", completedAt=", this.completedAt);
        builder.append(", currentState=");
        builder.append(this.currentState);
        builder.append(", startedAt=");
        builder.append(this.startedAt);
        StringBuilders.appendTwoFields(builder, ", lastAttemptAt=", this.lastAttemptAt, ", firstCompletedAt=", this.firstCompletedAt);
        builder.append(")");
        return builder.toString();
    }
}
