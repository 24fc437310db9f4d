/*
 * Holds the outcome of a legacy progress migration: a required alreadyMigrated flag and three
 * optional Double counts, planetsCreated, slidesCreated and errors. The nested $serializer reads
 * and writes it through a four-element descriptor that its static block builds once. deserialize
 * loops over element indices and records each element it sees as a bit in an int mask. It then
 * passes the values and that mask to the flags constructor, which rejects a missing
 * alreadyMigrated and nulls any absent count. serialize always writes alreadyMigrated, and writes
 * each count only when it is non-null or when d0 on the encoder returns true.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class MigrateLegacyProgressResultEntity {

    /**
     * Shared Companion instance; its serializer() method is how callers obtain this type's
     * serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0 and the only required element; the constructor goes to MissingFieldHandler when
     * bit 0 of flags is clear.
     */
    public final boolean alreadyMigrated;

    /**
     * Element 1; null both when the input omitted it and when it carried an explicit null, so
     * after decoding the two cases cannot be told apart.
     */
    public final Double planetsCreated;

    public final Double slidesCreated;

    public final Double errors;

    // Bit n of flags is set when element n was present in the input.
    public MigrateLegacyProgressResultEntity(int flags, boolean alreadyMigrated, Double planetsCreated, Double slidesCreated, Double errors) {
        // Mask 1 isolates bit 0. For example, flags 6 (only planetsCreated and slidesCreated seen)
        // gives 0 here and fails, while flags 5 passes.
        if (1 != (flags & 1)) {
            MissingFieldHandler.throwMissingFieldException(flags, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.alreadyMigrated = alreadyMigrated;
        // Each optional count is kept only when its bit is set, so a value passed with a clear bit
        // is dropped. For example, flags 5 keeps slidesCreated (bit 2, mask 4) and sets
        // planetsCreated and errors to null.
        if ((flags & 2) == 0) {
            this.planetsCreated = null;
        } else {
            this.planetsCreated = planetsCreated;
        }
        if ((flags & 4) == 0) {
            this.slidesCreated = null;
        } else {
            this.slidesCreated = slidesCreated;
        }
        if ((flags & 8) == 0) {
            this.errors = null;
        } else {
            this.errors = errors;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MigrateLegacyProgressResultEntity)) return false;
        var that = (MigrateLegacyProgressResultEntity) other;
        if (this.alreadyMigrated != that.alreadyMigrated) return false;
        // Intrinsics.areEqual compares the boxed Doubles so that two nulls count as equal.
        if (!Intrinsics.areEqual(this.planetsCreated, that.planetsCreated)) return false;
        if (!Intrinsics.areEqual(this.slidesCreated, that.slidesCreated)) return false;
        if (!Intrinsics.areEqual(this.errors, that.errors)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Ordinary 31-multiplier chain over all four fields, using 0 for a null count, which keeps
        // it consistent with equals.
        int result = Boolean.hashCode(this.alreadyMigrated);
        result = 31 * result + (this.planetsCreated != null ? this.planetsCreated.hashCode() : 0);
        result = 31 * result + (this.slidesCreated != null ? this.slidesCreated.hashCode() : 0);
        result = 31 * result + (this.errors != null ? this.errors.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MigrateLegacyProgressResultEntity(alreadyMigrated=" + this.alreadyMigrated + ", planetsCreated=" + this.planetsCreated + ", slidesCreated=" + this.slidesCreated + ", errors=" + this.errors + ")";
    }

    @qd2
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array follows element indices 0 to 3: a plain Boolean serializer for the
            // required flag, then nullable Double serializers for the three counts.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MigrateLegacyProgressResultEntity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Locals start at false or null, so an element that never arrives keeps that default;
            // the constructor then discards or rejects it according to flags.
            boolean alreadyMigrated = false;
            Double planetsCreated = null;
            Double slidesCreated = null;
            Double errors = null;
            int lastRead;
            int flags = 0;
            boolean shouldContinue = true;

            while (shouldContinue) {
                // decodeElementIndex yields the next element's index, or -1 when the structure
                // ends; the switch handles each index as it comes, whatever the arrival order.
                lastRead = beginStructure.decodeElementIndex(descriptor2);
                switch (lastRead) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        alreadyMigrated = beginStructure.decodeBooleanElement(descriptor2, 0);
                        // OR-ing in the bit rather than assigning it keeps the bits already set
                        // for other elements.
                        flags |= 1;
                        break;
                    case 1:
                        planetsCreated = (Double) beginStructure.decodeNullableSerializableElement(descriptor2, 1, DoubleSerializer.INSTANCE, planetsCreated);
                        flags |= 2;
                        break;
                    case 2:
                        slidesCreated = (Double) beginStructure.decodeNullableSerializableElement(descriptor2, 2, DoubleSerializer.INSTANCE, slidesCreated);
                        flags |= 4;
                        break;
                    case 3:
                        errors = (Double) beginStructure.decodeNullableSerializableElement(descriptor2, 3, DoubleSerializer.INSTANCE, errors);
                        flags |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 goes to UnknownFieldHandler; the return null is
                        // reached only if that handler returns.
                        UnknownFieldHandler.throwUnknownField(lastRead);
                        return null;
                }
            }
            // Closes the structure opened above before the object is built from the collected
            // values and mask.
            beginStructure.endStructure(descriptor2);
            return new MigrateLegacyProgressResultEntity(flags, alreadyMigrated, planetsCreated, slidesCreated, errors);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so no serializers are supplied for them.
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, MigrateLegacyProgressResultEntity value) {
            // getClass() on encoder and value throws NullPointerException for a null argument
            // before anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            boolean alreadyMigrated = value.alreadyMigrated;
            Double errors = value.errors;
            Double slidesCreated = value.slidesCreated;
            Double planetsCreated = value.planetsCreated;
            beginStructure.encodeBooleanElement(serialDesc, 0, alreadyMigrated);
            // A null count is omitted unless d0 on the encoder returns true for this descriptor; a
            // non-null count is always written.
            if (beginStructure.d0(serialDesc) || planetsCreated != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, planetsCreated);
            }
            if (beginStructure.d0(serialDesc) || slidesCreated != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, slidesCreated);
            }
            if (beginStructure.d0(serialDesc) || errors != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, errors);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts to this type, so a value of any other type throws
            // ClassCastException.
            serialize(encoder, (MigrateLegacyProgressResultEntity) value);
        }

        static {
            // The names and order of the addElement calls define indices 0 to 3, which deserialize
            // and serialize both use; the boolean marks optional elements, and only
            // alreadyMigrated is required.
            var pluginGeneratedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.MigrateLegacyProgressResultEntity", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("alreadyMigrated", false);
            pluginGeneratedSerialDescriptor.addElement("planetsCreated", true);
            pluginGeneratedSerialDescriptor.addElement("slidesCreated", true);
            pluginGeneratedSerialDescriptor.addElement("errors", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
