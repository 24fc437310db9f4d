/*
 * Holds a league standing as three ints (level, weekly points and weekly rank) and converts it to
 * and from a serialized form through the nested $serializer, which Companion.serializer hands out.
 * Decoding accepts the properties in any order and records in a bitmask which ones appeared. The
 * four-argument constructor then fills any missing property with its default: 1 for level and 0
 * for the other two. Encoding skips a property that equals its default unless output.d0 asks for
 * it, so a missing value and a default value decode alike.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilderFactory;
import unnamed.StringConcat;
import unnamed.d74;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.qd2;
import unnamed.wl4;
import unnamed.zt3;

@hp8
public final class LeagueStandingDto {
    public static final Companion Companion = new Companion();

    public final int level;

    public final int weeklyPoints;

    public final int weeklyRank;

    /**
     * Sets weeklyPoints to 220 and weeklyRank to 7, not the serializer's defaults of 0. For
     * example, new LeagueStandingDto(1) is written without level, because it equals 1, but with
     * weeklyPoints 220 and weeklyRank 7. That output decodes back to level 1, 220 and 7.
     */
    public LeagueStandingDto(int level) {
        this.level = level;
        this.weeklyPoints = 220;
        this.weeklyRank = 7;
    }

    // Used by the serializer; each bit of seenFields marks a property that was present in the input.
    public LeagueStandingDto(int seenFields, int level, int weeklyPoints, int weeklyRank) {
        // Bit 1 is level, bit 2 weeklyPoints and bit 4 weeklyRank. When a bit is clear, the passed
        // argument is ignored. For example, seenFields 4 with arguments (0, 0, 3) gives level 1,
        // weeklyPoints 0 and weeklyRank 3.
        if ((seenFields & 1) == 0) {
            this.level = 1;
        } else {
            this.level = level;
        }
        if ((seenFields & 2) == 0) {
            this.weeklyPoints = 0;
        } else {
            this.weeklyPoints = weeklyPoints;
        }
        if ((seenFields & 4) == 0) {
            this.weeklyRank = 0;
        } else {
            this.weeklyRank = weeklyRank;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueStandingDto)) {
            return false;
        }
        LeagueStandingDto leagueStandingDto = (LeagueStandingDto) obj;
        if (this.level != leagueStandingDto.level) {
            return false;
        }
        if (this.weeklyPoints != leagueStandingDto.weeklyPoints) {
            return false;
        }
        return this.weeklyRank == leagueStandingDto.weeklyRank;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal standings hash alike.
        return Integer.hashCode(this.weeklyRank) + StringConcat.combineHash(this.weeklyPoints, Integer.hashCode(this.level) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Passes level, weeklyPoints and the three labels to the helper; weeklyRank and the
        // closing parenthesis are appended afterwards.
        StringBuilder builder = StringBuilderFactory.create(this.level, this.weeklyPoints, "LeagueStandingDto(level=", ", weeklyPoints=", ", weeklyRank=");
        return StringConcat.appendAndBuild(this.weeklyRank, ")", builder);
    }

    @qd2
    public static final class $serializer implements zt3 {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        static {
            // INSTANCE is assigned before the descriptor is built because eb7 takes the serializer
            // instance. The 3 is the property count. The k calls fix element indices 0, 1 and 2 in
            // this order, and both deserialize and serialize rely on that order.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.LeagueStandingDto", instance, 3);
            // The true flag marks each property as one that may be absent, which matches the
            // defaults in the serializer constructor.
            generatedDescriptor.k("level", true);
            generatedDescriptor.k("weeklyPoints", true);
            generatedDescriptor.k("weeklyRank", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One int serializer per element, in the same index order as the descriptor.
            wl4 intSerializer = wl4.a;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public final LeagueStandingDto deserialize(Decoder decoder) {
            int seenFields = 0;
            // getClass() serves only as a null check: a null decoder throws NullPointerException
            // here.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            fj1 input = decoder.beginStructure(serialDescriptor);
            int level = 0;
            int weeklyPoints = 0;
            int weeklyRank = 0;
            // K returns the next element index, and -1 ends the loop. Properties may therefore
            // arrive in any order, and an absent one leaves its bit clear.
            int reading = 1;
            while (reading != 0) {
                int index = input.K(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0 to 2 is handed to d74.c, and no object is
                                // returned.
                                d74.c(index);
                                return null;
                            }
                            weeklyRank = input.x(serialDescriptor, 2);
                            seenFields |= 4;
                        } else {
                            weeklyPoints = input.x(serialDescriptor, 1);
                            seenFields |= 2;
                        }
                    } else {
                        level = input.x(serialDescriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            // b closes the structure only after the loop has consumed every element.
            input.b(serialDescriptor);
            return new LeagueStandingDto(seenFields, level, weeklyPoints, weeklyRank);
        }

        public final void serialize(Encoder encoder, LeagueStandingDto leagueStandingDto) {
            // Both getClass calls reject a null encoder or a null value before anything is
            // written.
            encoder.getClass();
            leagueStandingDto.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            hj1 output = encoder.beginStructure(serialDescriptor);
            // A property equal to its default (level 1, the others 0) is written only when
            // output.d0 returns true. Leaving it out still decodes to the same value.
            if (output.d0(serialDescriptor) || leagueStandingDto.level != 1) {
                output.r(0, leagueStandingDto.level, serialDescriptor);
            }
            if (output.d0(serialDescriptor) || leagueStandingDto.weeklyPoints != 0) {
                output.r(1, leagueStandingDto.weeklyPoints, serialDescriptor);
            }
            if (output.d0(serialDescriptor) || leagueStandingDto.weeklyRank != 0) {
                output.r(2, leagueStandingDto.weeklyRank, serialDescriptor);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an object of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (LeagueStandingDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton rather than making a serializer per call.
            return $serializer.INSTANCE;
        }
    }
}
