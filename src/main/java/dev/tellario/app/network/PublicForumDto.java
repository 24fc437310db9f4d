/*
 * Holds four int counters (postCount, replyCount, followerCount, followingCount) and converts them
 * to and from a serialized structure. Every element is optional and defaults to 0. Deserialization
 * records each element it reads as a bit in a mask, and the mask constructor keeps only the
 * flagged values. Serialization skips any counter equal to 0 unless the encoder asks for defaults,
 * so an all-zero instance round-trips through an empty structure.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.StructureEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.PairStringBuilders;
import unnamed.Serializable;
import unnamed.SynthesizedDeclaration;
import unnamed.StringConcat;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PublicForumDto {
    public static final Companion Companion = new Companion();
    public final int postCount;
    public final int replyCount;
    public final int followerCount;
    public final int followingCount;

    // Bit n of seen is set when element n was present in the input; missing elements default to 0.
    public PublicForumDto(int seen, int postCount, int replyCount, int followerCount, int followingCount) {
        super();
        // Example: seen = 10 (binary 1010) keeps replyCount and followingCount from the input and
        // sets postCount and followerCount to 0.
        if ((seen & 1) == 0) {
            this.postCount = 0;
        } else {
            this.postCount = postCount;
        }

        if ((seen & 2) == 0) {
            this.replyCount = 0;
        } else {
            this.replyCount = replyCount;
        }

        if ((seen & 4) == 0) {
            this.followerCount = 0;
        } else {
            this.followerCount = followerCount;
        }

        if ((seen & 8) == 0) {
            this.followingCount = 0;
        } else {
            this.followingCount = followingCount;
        }

    }

    /**
     * Equal only when all four counters match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PublicForumDto)) {
            return false;
        }

        PublicForumDto other0 = (PublicForumDto) other;
        if (this.postCount != other0.postCount) {
            return false;
        } else if (this.replyCount != other0.replyCount) {
            return false;
        } else if (this.followerCount != other0.followerCount) {
            return false;
        }
        return this.followingCount == other0.followingCount;
    }

    /**
     * Starts from postCount times 31 and passes each middle counter with multiplier 31, then adds
     * followingCount last without a further multiply.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.postCount) * 31;
        result = StringConcat.addIntHash(this.replyCount, result, 31);
        result = StringConcat.addIntHash(this.followerCount, result, 31);
        return result + Integer.hashCode(this.followingCount);
    }

    /**
     * Produces "PublicForumDto(postCount=..., replyCount=..., followerCount=...,
     * followingCount=...)", using a helper call for the first two labels and values.
     */
    @Override
    public String toString() {
        StringBuilder builder = PairStringBuilders.startWithInts(this.postCount, this.replyCount, "PublicForumDto(postCount=", ", replyCount=", ", followerCount=");
        builder.append(this.followerCount);
        builder.append(", followingCount=");
        builder.append(this.followingCount);
        builder.append(")");
        return builder.toString();
    }

    /**
     * All counters are 0: the same values the mask constructor uses for absent elements and that
     * serialize treats as skippable.
     */
    public PublicForumDto() {
        super();
        this.postCount = 0;
        this.replyCount = 0;
        this.followerCount = 0;
        this.followingCount = 0;
    }

    /**
     * Singleton serializer for the four-counter structure; its descriptor is built once in the
     * static block.
     */
    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        /**
         * One int serializer per element, in descriptor order.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
        }

        /**
         * Index -1 ends reading, and 0..3 store the matching counter and set bit 1 << index. Any
         * other index goes to the unknown-field handler. Example: input with only followerCount =
         * 7 ends with seen = 4, which produces counters 0, 0, 7, 0. A repeated element overwrites
         * its earlier value.
         */
        @Override
        public PublicForumDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            int postCount = 0;
            int replyCount = 0;
            int followerCount = 0;
            int followingCount = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    UnknownFieldHandler.throwUnknownField(index);
                                    return null;
                                }

                                followingCount = input.decodeIntElement(descriptor, 3);
                                seen |= 8;
                            } else {
                                followerCount = input.decodeIntElement(descriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            replyCount = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        postCount = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(descriptor);
            return new PublicForumDto(seen, postCount, replyCount, followerCount, followingCount);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes a counter only when it is nonzero or the encoder asks for defaults. Indices 0..3
         * must match the descriptor order used on decode.
         */
        public void serialize(Encoder encoder, PublicForumDto value) {
            StructureEncoder output = encoder.beginStructure($serializer.descriptor);
            SerialDescriptor descriptor = $serializer.descriptor;
            if (output.shouldEncodeDefaults(descriptor) || value.postCount != 0) {
                output.encodeInt(0, value.postCount, descriptor);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.replyCount != 0) {
                output.encodeInt(1, value.replyCount, descriptor);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.followerCount != 0) {
                output.encodeInt(2, value.followerCount, descriptor);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.followingCount != 0) {
                output.encodeInt(3, value.followingCount, descriptor);
            }

            output.endStructure(descriptor);
        }

        /**
         * Untyped entry point; the cast throws ClassCastException for a value of any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PublicForumDto) value);
        }

        static {
            // Registers the four counter names in index order, each with true, and the constructor
            // treats every one of them as optional.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.PublicForumDto", serializer, 4);
            generated.addElement("postCount", true);
            generated.addElement("replyCount", true);
            generated.addElement("followerCount", true);
            generated.addElement("followingCount", true);
            descriptor = generated;
        }
    }

    /**
     * Returns the shared serializer instance.
     */
    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
