/*
 * Holds learning-progress counters (planets and slides completed, attempt counts, success rate,
 * gems, minutes spent) plus an optional nested coding rank, and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding reads elements by index
 * in a loop, records which ones appeared in a bitmask, and passes that mask to the constructor,
 * which falls back to zero or null for any element whose bit is clear. Encoding skips an element
 * whose value equals that same default unless the encoder's check on the descriptor returns true,
 * so both paths share one set of defaults. Equality, hashing and the string form cover all nine
 * fields.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.UnknownFieldHandler;
import unnamed.fj1;
import unnamed.fj2;
import unnamed.go4;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.qd2;
import unnamed.wl4;
import unnamed.zt3;

@hp8
public final class ProgressStatsDto {

    /**
     * Single shared holder through which callers obtain the serializer singleton.
     */
    public static final Companion Companion = new Companion();

    @qd2
    public static final class $serializer implements zt3 {

        /**
         * Stateless singleton; every encode and decode call shares it together with the static
         * descriptor.
         */
        public static final dev.tellario.app.network.ProgressStatsDto.$serializer INSTANCE = new dev.tellario.app.network.ProgressStatsDto.$serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes each field's index, and deserialize, serialize,
            // childSerializers and the constructor's bit positions all rely on the same order, so
            // adding, removing or reordering an element must be mirrored in each of them.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ProgressStatsDto", INSTANCE, 9);
            generatedDescriptor.addElement("planetsCompleted", true);
            generatedDescriptor.addElement("planetsStarted", true);
            generatedDescriptor.addElement("slidesCompleted", true);
            generatedDescriptor.addElement("totalAttempts", true);
            generatedDescriptor.addElement("successfulAttempts", true);
            generatedDescriptor.addElement("successRate", true);
            generatedDescriptor.addElement("totalGemsEarned", true);
            generatedDescriptor.addElement("totalTimeSpentMinutes", true);
            generatedDescriptor.addElement("codingRank", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Only the ninth entry is made nullable, matching codingRank as the one field that may
            // be null; the array must follow the descriptor's element order.
            KSerializer codingRankDtoser = BuiltinSerializers.nullable(CodingRankDto.$serializer.INSTANCE);
            return new KSerializer[] {
                    wl4.a,
                    wl4.a,
                    wl4.a,
                    wl4.a,
                    wl4.a,
                    fj2.a,
                    wl4.a,
                    wl4.a,
                    codingRankDtoser,
            };
        }

        @Override
        public final dev.tellario.app.network.ProgressStatsDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = dev.tellario.app.network.ProgressStatsDto.$serializer.descriptor;
            // The loop below keeps asking this structure decoder for the next element index until
            // it returns -1.
            fj1 decoder2 = decoder.c_3(descriptor);

            // Locals start at the same defaults the constructor uses, so an absent field ends at
            // its default whether or not its bit is checked.
            int planetsCompleted = 0;
            int planetsStarted = 0;
            int slidesCompleted = 0;
            int totalAttempts = 0;
            int successfulAttempts = 0;
            double successRate = 0.0;
            int totalGemsEarned = 0;
            int totalTimeSpentMinutes = 0;
            CodingRankDto codingRank = null;

            // i gains bit k for each element index k that is decoded; for example, input holding
            // only planetsStarted (index 1) and successRate (index 5) gives 2 | 32 = 34.
            int i = 0;
            int x;
            boolean done = false;
            while (!done) {
                // Indexes may come in any order; a repeated index overwrites the earlier value and
                // sets the same bit again.
                x = decoder2.K(descriptor);
                switch (x) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        planetsCompleted = decoder2.x(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        planetsStarted = decoder2.x(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        slidesCompleted = decoder2.x(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        totalAttempts = decoder2.x(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        successfulAttempts = decoder2.x(descriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        successRate = decoder2.T(descriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        totalGemsEarned = decoder2.x(descriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        totalTimeSpentMinutes = decoder2.x(descriptor, 7);
                        i |= 128;
                        break;
                    case 8:
                        // The value decoded so far (null on the first occurrence) is passed into
                        // the call along with the nested serializer.
                        codingRank = (CodingRankDto) decoder2.R(descriptor, 8, CodingRankDto.$serializer.INSTANCE, codingRank);
                        i |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 goes to the unknown-field handler and no object
                        // is built.
                        UnknownFieldHandler.throwUnknownField(x);
                        return null;
                }
            }
            // Reached only after -1 ends the loop; the structure is closed before the object is
            // built.
            decoder2.b(descriptor);

            // The mask travels with the values so the constructor can tell a decoded value from an
            // untouched local.
            return new dev.tellario.app.network.ProgressStatsDto(i, planetsCompleted, planetsStarted, slidesCompleted, totalAttempts, successfulAttempts, successRate, totalGemsEarned, totalTimeSpentMinutes, codingRank);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static initializer.
            return dev.tellario.app.network.ProgressStatsDto.$serializer.descriptor;
        }

        public final void serialize(Encoder encoder, dev.tellario.app.network.ProgressStatsDto obj) {
            SerialDescriptor descriptor = dev.tellario.app.network.ProgressStatsDto.$serializer.descriptor;
            hj1 encoder2 = encoder.c(descriptor);

            // Each element is written when the check returns true or the value differs from its
            // default; when the check is false, an object of all zeros with no rank yields an
            // empty structure, and decoding that gives back all zeros through the constructor
            // defaults.
            if (encoder2.d0(descriptor) || obj.planetsCompleted != 0) {
                encoder2.r(0, obj.planetsCompleted, descriptor);
            }
            if (encoder2.d0(descriptor) || obj.planetsStarted != 0) {
                encoder2.r(1, obj.planetsStarted, descriptor);
            }
            if (encoder2.d0(descriptor) || obj.slidesCompleted != 0) {
                encoder2.r(2, obj.slidesCompleted, descriptor);
            }
            if (encoder2.d0(descriptor) || obj.totalAttempts != 0) {
                encoder2.r(3, obj.totalAttempts, descriptor);
            }
            if (encoder2.d0(descriptor) || obj.successfulAttempts != 0) {
                encoder2.r(4, obj.successfulAttempts, descriptor);
            }
            // Double.compare rather than != means -0.0 and NaN both count as different from 0.0,
            // so each of them is written.
            if (encoder2.d0(descriptor) || Double.compare(obj.successRate, 0.0) != 0) {
                encoder2.W(descriptor, 5, obj.successRate);
            }
            if (encoder2.d0(descriptor) || obj.totalGemsEarned != 0) {
                encoder2.r(6, obj.totalGemsEarned, descriptor);
            }
            if (encoder2.d0(descriptor) || obj.totalTimeSpentMinutes != 0) {
                encoder2.r(7, obj.totalTimeSpentMinutes, descriptor);
            }
            // A present rank is always written; a null rank is written only when the check returns
            // true.
            if (encoder2.d0(descriptor) || obj.codingRank != null) {
                encoder2.D(descriptor, 8, CodingRankDto.$serializer.INSTANCE, obj.codingRank);
            }
            // Closes the structure once all nine elements have been considered.
            encoder2.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so there are no serializers to supply.
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; an argument that is not a ProgressStatsDto throws
            // ClassCastException at this cast.
            serialize(encoder, (dev.tellario.app.network.ProgressStatsDto) obj);
        }
    }

    // Each bit of seen marks a field present in the input; absent fields get their defaults.
    public ProgressStatsDto(
            int seen,
            int planetsCompleted,
            int planetsStarted,
            int slidesCompleted,
            int totalAttempts,
            int successfulAttempts,
            double successRate,
            int totalGemsEarned,
            int totalTimeSpentMinutes,
            CodingRankDto codingRank) {
        // Bit values follow descriptor indexes, from 1 for planetsCompleted up to 256 for
        // codingRank; seen = 511 keeps every argument, while seen = 34 keeps only planetsStarted
        // and successRate and sets the rest to zero or null even if their arguments are nonzero.
        if ((seen & 1) == 0) {
            this.planetsCompleted = 0;
        }
        else {
            this.planetsCompleted = planetsCompleted;
        }
        if ((seen & 2) == 0) {
            this.planetsStarted = 0;
        }
        else {
            this.planetsStarted = planetsStarted;
        }
        if ((seen & 4) == 0) {
            this.slidesCompleted = 0;
        }
        else {
            this.slidesCompleted = slidesCompleted;
        }
        if ((seen & 8) == 0) {
            this.totalAttempts = 0;
        }
        else {
            this.totalAttempts = totalAttempts;
        }
        if ((seen & 16) == 0) {
            this.successfulAttempts = 0;
        }
        else {
            this.successfulAttempts = successfulAttempts;
        }
        if ((seen & 32) == 0) {
            this.successRate = 0.0;
        }
        else {
            this.successRate = successRate;
        }
        if ((seen & 64) == 0) {
            this.totalGemsEarned = 0;
        }
        else {
            this.totalGemsEarned = totalGemsEarned;
        }
        if ((seen & 128) == 0) {
            this.totalTimeSpentMinutes = 0;
        }
        else {
            this.totalTimeSpentMinutes = totalTimeSpentMinutes;
        }
        if ((seen & 256) == 0) {
            this.codingRank = null;
        }
        else {
            this.codingRank = codingRank;
        }
    }
    /**
     * Counters carry no range checks and no checks against each other; for example,
     * successfulAttempts is never compared with totalAttempts here.
     */
    public final int planetsCompleted;
    public final int planetsStarted;
    public final int slidesCompleted;
    public final int totalAttempts;
    public final int successfulAttempts;
    /**
     * Stored as received; nothing here derives it from the attempt counts.
     */
    public final double successRate;
    public final int totalGemsEarned;
    public final int totalTimeSpentMinutes;

    /**
     * Null both when the element was absent from input and when it was decoded as null.
     */
    public final CodingRankDto codingRank;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ProgressStatsDto)) {
            return false;
        }

        ProgressStatsDto that = (ProgressStatsDto) o;
        if (this.planetsCompleted != that.planetsCompleted) {
            return false;
        }

        if (this.planetsStarted != that.planetsStarted) {
            return false;
        }

        if (this.slidesCompleted != that.slidesCompleted) {
            return false;
        }

        if (this.totalAttempts != that.totalAttempts) {
            return false;
        }

        if (this.successfulAttempts != that.successfulAttempts) {
            return false;
        }

        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // consistent with the Double.hashCode used in hashCode.
        if (Double.compare(this.successRate, that.successRate) != 0) {
            return false;
        }

        if (this.totalGemsEarned != that.totalGemsEarned) {
            return false;
        }

        if (this.totalTimeSpentMinutes != that.totalTimeSpentMinutes) {
            return false;
        }

        // Reached only when all eight numeric fields match, so the rank comparison alone decides
        // the result.
        return go4.x(this.codingRank, that.codingRank);
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31, and int overflow wraps silently;
        // an object of all zeros with a null rank hashes to 0.
        int result = Integer.hashCode(this.planetsCompleted);
        result = result * 31 + Integer.hashCode(this.planetsStarted);
        result = result * 31 + Integer.hashCode(this.slidesCompleted);
        result = result * 31 + Integer.hashCode(this.totalAttempts);
        result = result * 31 + Integer.hashCode(this.successfulAttempts);
        result = result * 31 + Double.hashCode(this.successRate);
        result = result * 31 + Integer.hashCode(this.totalGemsEarned);
        result = result * 31 + Integer.hashCode(this.totalTimeSpentMinutes);
        // A null rank contributes 0, matching the null handling in equals.
        result = result * 31 + (this.codingRank == null ? 0 : this.codingRank.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields appear in declaration order; a null codingRank prints as "null" through
        // StringBuilder.append(Object).
        sb.append("ProgressStatsDto(planetsCompleted=").append(this.planetsCompleted)
                .append(", planetsStarted=").append(this.planetsStarted)
                .append(", slidesCompleted=").append(this.slidesCompleted)
                .append(", totalAttempts=").append(this.totalAttempts)
                .append(", successfulAttempts=").append(this.successfulAttempts)
                .append(", successRate=").append(this.successRate)
                .append(", totalGemsEarned=").append(this.totalGemsEarned)
                .append(", totalTimeSpentMinutes=").append(this.totalTimeSpentMinutes)
                .append(", codingRank=").append(this.codingRank)
                .append(")");
        return sb.toString();
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the shared singleton, so every caller gets the same descriptor and element
            // order.
            return dev.tellario.app.network.ProgressStatsDto.$serializer.INSTANCE;
        }
    }
}
