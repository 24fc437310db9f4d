/*
 * Holds a public learning summary (a streak, three counters, three visibility flags and three
 * lists) and converts it to and from kotlinx.serialization formats. The nested $serializer
 * singleton writes the ten elements in index order. It skips an element when d0 returns false and
 * the value still equals its default. Its deserialize loop records which indices arrived in a bit
 * mask, and the mask constructor fills defaults for the rest. The list elements take lazily
 * resolved serializers from $childSerializers by index, so indices 5, 7 and 9 must line up across
 * that array, childSerializers, serialize and deserialize.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.SerializerSupplier;
import unnamed.StringConcat;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class PublicLearningDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slots 5, 7 and 9 (courses, certificates, badges) hold lazy
     * serializers, each created on first getValue with LazyMode.PUBLICATION. The null slots belong
     * to elements whose serializers are referenced directly.
     */
    public static final Lazy[] $childSerializers =
            new Lazy[]{null, null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerSupplier(21)), null, EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerSupplier(22)), null, EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerSupplier(23))};
    /**
     * Fields are declared in a different order from the serial elements, where streak is index 0
     * and badges is index 9. The constructors, descriptor and serializer all go by element index,
     * not by this declaration order.
     */
    public final List badges;
    public final boolean certificatesHidden;
    public final int slidesCompleted;
    public final int totalGemsEarned;
    public final boolean activityHidden;
    public final List courses;
    public final List certificates;
    public final boolean coursesHidden;
    public final PublicStreakDto streak;
    public final int planetsCompleted;

    @Override
    public final boolean equals(final Object other) {
        // Compares all ten elements in serial order: the object ones with Intrinsics.areEqual and
        // the primitives with !=. It returns false at the first difference.
        if (this == other) return true;
        if (!(other instanceof PublicLearningDto)) return false;
        final PublicLearningDto obj = (PublicLearningDto) other;
        if (!Intrinsics.areEqual(streak, obj.streak)) return false;
        if (planetsCompleted != obj.planetsCompleted) return false;
        if (slidesCompleted != obj.slidesCompleted) return false;
        if (totalGemsEarned != obj.totalGemsEarned) return false;
        if (coursesHidden != obj.coursesHidden) return false;
        if (!Intrinsics.areEqual(courses, obj.courses)) return false;
        if (certificatesHidden != obj.certificatesHidden) return false;
        if (!Intrinsics.areEqual(certificates, obj.certificates)) return false;
        if (activityHidden != obj.activityHidden) return false;
        if (!Intrinsics.areEqual(badges, obj.badges)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in element order. It starts from streak.hashCode() * 31 and passes 31
        // as the multiplier at each step, then adds badges.hashCode() last without a multiplier.
        // Both streak and badges are dereferenced directly, so they must be non-null.
        return HashUtils.combineBoolean(HashUtils.combineList(HashUtils.combineBoolean(HashUtils.combineList(HashUtils.combineBoolean(StringConcat.mix(totalGemsEarned, StringConcat.mix(slidesCompleted, StringConcat.mix(planetsCompleted, streak.hashCode() * 31, 31), 31), 31), 31, coursesHidden), 31, courses), 31, certificatesHidden), 31, certificates), 31, activityHidden) + badges.hashCode();
    }

    @Override
    public final String toString() {
        // Prints elements in serial order. The appendParts call below writes the slidesCompleted
        // value through the ", coursesHidden=" label in one step.
        final StringBuilder sb = new StringBuilder("PublicLearningDto(streak=");
        sb.append(streak);
        sb.append(", planetsCompleted=");
        sb.append(planetsCompleted);
        sb.append(", slidesCompleted=");
        StringConcat.appendParts(sb, slidesCompleted, ", totalGemsEarned=", totalGemsEarned, ", coursesHidden=");
        sb.append(coursesHidden);
        sb.append(", courses=");
        sb.append(courses);
        sb.append(", certificatesHidden=");
        sb.append(certificatesHidden);
        sb.append(", certificates=");
        sb.append(certificates);
        sb.append(", activityHidden=");
        sb.append(activityHidden);
        sb.append(", badges=");
        sb.append(badges);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every element takes its default: a fresh PublicStreakDto, zero counters, false flags and
     * EmptyList.INSTANCE for all three lists. These are the same values serialize compares against
     * when deciding whether to write an element.
     */
    public PublicLearningDto() {
        final PublicStreakDto publicStreakDto = new PublicStreakDto();
        this.streak = publicStreakDto;
        this.planetsCompleted = 0;
        this.slidesCompleted = 0;
        this.totalGemsEarned = 0;
        this.coursesHidden = false;
        final EmptyList obj = EmptyList.INSTANCE;
        this.courses = obj;
        this.certificatesHidden = false;
        this.certificates = obj;
        this.activityHidden = false;
        this.badges = obj;
    }

    // Bit n of the mask is set when element n was present; absent elements take their defaults.
    public PublicLearningDto(final int n, final PublicStreakDto publicStreakDto, final int planetsCompleted, final int slidesCompleted, final int totalGemsEarned, final boolean coursesHidden, final List courses, final boolean certificatesHidden, final List certificates, final boolean activityHidden, final List badges) {
        // Example: a mask of 514 (2 | 512) keeps planetsCompleted and badges from the arguments
        // and defaults the other eight. A non-null streak argument is then ignored, and a fresh
        // PublicStreakDto is used instead.
        if ((n & 1) == 0) {
            this.streak = new PublicStreakDto();
        } else {
            this.streak = publicStreakDto;
        }
        if ((n & 2) == 0) {
            this.planetsCompleted = 0;
        } else {
            this.planetsCompleted = planetsCompleted;
        }
        if ((n & 4) == 0) {
            this.slidesCompleted = 0;
        } else {
            this.slidesCompleted = slidesCompleted;
        }
        if ((n & 8) == 0) {
            this.totalGemsEarned = 0;
        } else {
            this.totalGemsEarned = totalGemsEarned;
        }
        if ((n & 16) == 0) {
            this.coursesHidden = false;
        } else {
            this.coursesHidden = coursesHidden;
        }
        // One EmptyList.INSTANCE reference is the default for courses, certificates and badges,
        // the same instance serialize compares these lists against.
        final EmptyList obj = EmptyList.INSTANCE;
        if ((n & 32) == 0) {
            this.courses = obj;
        } else {
            this.courses = courses;
        }
        if ((n & 64) == 0) {
            this.certificatesHidden = false;
        } else {
            this.certificatesHidden = certificatesHidden;
        }
        if ((n & 128) == 0) {
            this.certificates = obj;
        } else {
            this.certificates = certificates;
        }
        if ((n & 256) == 0) {
            this.activityHidden = false;
        } else {
            this.activityHidden = activityHidden;
        }
        if ((n & 512) == 0) {
            this.badges = obj;
        } else {
            this.badges = badges;
        }
    }

    public static final class Companion {
        /**
         * Always returns the single $serializer.INSTANCE, so every caller shares one descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @qd2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        /**
         * Reads every field first, opens a structure on the descriptor, writes elements 0 to 9 in
         * index order and closes with endStructure. The getClass calls dereference both arguments,
         * so a null encoder or value fails on entry.
         */
        public final void serialize(final Encoder encoder, final PublicLearningDto publicLearningDto) {
            encoder.getClass();
            publicLearningDto.getClass();
            final List badges = publicLearningDto.badges;
            final boolean activityHidden = publicLearningDto.activityHidden;
            final List certificates = publicLearningDto.certificates;
            final boolean certificatesHidden = publicLearningDto.certificatesHidden;
            final List courses = publicLearningDto.courses;
            final boolean coursesHidden = publicLearningDto.coursesHidden;
            final int totalGemsEarned = publicLearningDto.totalGemsEarned;
            final int slidesCompleted = publicLearningDto.slidesCompleted;
            final int planetsCompleted = publicLearningDto.planetsCompleted;
            final PublicStreakDto streak = publicLearningDto.streak;
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final Lazy[] $childSerializers = PublicLearningDto.$childSerializers;

            // Each element is written when d0 returns true or when its value differs from the
            // default. For example, planetsCompleted of 0 with d0 false is left out, and on
            // reading its mask bit stays clear, so the constructor restores 0.
            if (beginStructure.d0(descriptor) || !Intrinsics.areEqual(streak, new PublicStreakDto())) {
                beginStructure.encodeSerializableElement(descriptor, 0, PublicStreakDto.$serializer.INSTANCE, streak);
            }

            if (beginStructure.d0(descriptor) || planetsCompleted != 0) {
                // Int elements go through r with the index first and the descriptor last. The
                // boolean and serializable calls take the descriptor first.
                beginStructure.r(1, planetsCompleted, descriptor);
            }

            if (beginStructure.d0(descriptor) || slidesCompleted != 0) {
                beginStructure.r(2, slidesCompleted, descriptor);
            }

            if (beginStructure.d0(descriptor) || totalGemsEarned != 0) {
                beginStructure.r(3, totalGemsEarned, descriptor);
            }

            if (beginStructure.d0(descriptor) || coursesHidden) {
                beginStructure.encodeBooleanElement(descriptor, 4, coursesHidden);
            }

            if (beginStructure.d0(descriptor) || !Intrinsics.areEqual(courses, EmptyList.INSTANCE)) {
                // The serializer comes from slot 5 of $childSerializers, matching element index 5.
                // Changing either index without the other would pair courses with the wrong
                // serializer.
                beginStructure.encodeSerializableElement(descriptor, 5, (KSerializer) $childSerializers[5].getValue(), courses);
            }

            if (beginStructure.d0(descriptor) || certificatesHidden) {
                beginStructure.encodeBooleanElement(descriptor, 6, certificatesHidden);
            }

            if (beginStructure.d0(descriptor) || !Intrinsics.areEqual(certificates, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor, 7, (KSerializer) $childSerializers[7].getValue(), certificates);
            }

            if (beginStructure.d0(descriptor) || activityHidden) {
                beginStructure.encodeBooleanElement(descriptor, 8, activityHidden);
            }

            if (beginStructure.d0(descriptor) || !Intrinsics.areEqual(badges, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor, 9, (KSerializer) $childSerializers[9].getValue(), badges);
            }

            // Must follow all element writes, since it closes the structure opened by
            // beginStructure.
            beginStructure.endStructure(descriptor);
        }

        @Override
        public final PublicLearningDto deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final Lazy[] $childSerializers = PublicLearningDto.$childSerializers;
            int totalGemsEarned = 0;
            PublicStreakDto publicStreakDto = null;

            // Bit n is set once element n has been decoded, from 1 for streak up to 512 for
            // badges. The constructor reads this mask to decide which arguments to keep.
            int presentMask = 0;

            int planetsCompleted = 0;

            int slidesCompleted = 0;

            boolean coursesHidden = false;

            List courses = null;

            boolean certificatesHidden = false;

            List certificates = null;

            boolean activityHidden = false;

            List badges = null;

            while (true) {

                // Indices may arrive in any order. A repeated index overwrites the earlier value
                // and sets the same bit again.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);

                switch (decodeElementIndex) {
                    default: {

                        // Any index outside 0 to 9 and -1 goes to
                        // UnknownFieldHandler.onUnknownField. If that call returns, deserialize
                        // returns null without calling endStructure.
                        UnknownFieldHandler.onUnknownField(decodeElementIndex);

                        return null;
                    }

                    case 0: {

                        // The value decoded so far (null on first occurrence) is passed back in as
                        // the previous value for this element.
                        publicStreakDto = (PublicStreakDto) beginStructure.decodeSerializableElement(descriptor, 0, PublicStreakDto.$serializer.INSTANCE, publicStreakDto);

                        presentMask |= 1;

                        continue;
                    }

                    case 1: {

                        planetsCompleted = beginStructure.decodeIntElement(descriptor, 1);

                        presentMask |= 2;

                        continue;
                    }

                    case 2: {

                        slidesCompleted = beginStructure.decodeIntElement(descriptor, 2);

                        presentMask |= 4;

                        continue;
                    }

                    case 3: {

                        totalGemsEarned = beginStructure.decodeIntElement(descriptor, 3);

                        presentMask |= 8;

                        continue;
                    }

                    case 4: {

                        coursesHidden = beginStructure.decodeBooleanElement(descriptor, 4);

                        presentMask |= 16;

                        continue;
                    }

                    case 5: {

                        courses = (List) beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) $childSerializers[5].getValue(), courses);

                        presentMask |= 32;

                        continue;
                    }

                    case 6: {

                        certificatesHidden = beginStructure.decodeBooleanElement(descriptor, 6);

                        presentMask |= 64;

                        continue;
                    }

                    case 7: {

                        certificates = (List) beginStructure.decodeSerializableElement(descriptor, 7, (KSerializer) $childSerializers[7].getValue(), certificates);

                        presentMask |= 128;

                        continue;
                    }

                    case 8: {

                        activityHidden = beginStructure.decodeBooleanElement(descriptor, 8);

                        presentMask |= 256;

                        continue;
                    }

                    case 9: {

                        badges = (List) beginStructure.decodeSerializableElement(descriptor, 9, (KSerializer) $childSerializers[9].getValue(), badges);

                        presentMask |= 512;

                        continue;
                    }

                    // An index of -1 ends decoding. This break leaves the switch, and the break
                    // after it leaves the loop.
                    case -1: {

                        break;
                    }
                }

                break;
            }

            beginStructure.endStructure(descriptor);

            // Locals for absent elements still hold null, zero or false. Their mask bits are
            // clear, so the constructor replaces them with the real defaults, such as a fresh
            // PublicStreakDto for a null streak.
            return new PublicLearningDto(presentMask, publicStreakDto, planetsCompleted, slidesCompleted, totalGemsEarned, coursesHidden, courses, certificatesHidden, certificates, activityHidden, badges);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final Lazy[] $childSerializers = PublicLearningDto.$childSerializers;

            // Array position equals element index. It uses direct singletons for the streak, int
            // and boolean elements, and the lazy slots for indices 5, 7 and 9.
            return (KSerializer[]) new KSerializer[]{PublicStreakDto.$serializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) $childSerializers[5].getValue(), BooleanSerializer.INSTANCE, (KSerializer) $childSerializers[7].getValue(), BooleanSerializer.INSTANCE, (KSerializer) $childSerializers[9].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {

            serialize(encoder, (PublicLearningDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {

            // The class has no type parameters, so there are no parameter serializers to report.
            return EmptySerializers.EMPTY;
        }

        static {
            INSTANCE = new $serializer();
            // Registers ten named elements, each with true as the second argument, in the same
            // index order that serialize and deserialize use. The count 10 matches the ten
            // addElement calls.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.PublicLearningDto", INSTANCE, 10);
            generatedDescriptor.addElement("streak", true);
            generatedDescriptor.addElement("planetsCompleted", true);
            generatedDescriptor.addElement("slidesCompleted", true);
            generatedDescriptor.addElement("totalGemsEarned", true);
            generatedDescriptor.addElement("coursesHidden", true);
            generatedDescriptor.addElement("courses", true);
            generatedDescriptor.addElement("certificatesHidden", true);
            generatedDescriptor.addElement("certificates", true);
            generatedDescriptor.addElement("activityHidden", true);
            generatedDescriptor.addElement("badges", true);

            descriptor = generatedDescriptor;
        }
    }
}
