/*
 * Holds a profile overview made of two ProfileOverviewTotalDto counts, a ProfileShowcaseDto and a
 * nullable CodingRankDto, and carries its own kotlinx serializer. Decoding goes through
 * $serializer.deserialize, which records each element it reads as a bit in mask0. It then passes
 * that mask to the five-argument constructor, where every element whose bit is clear gets its
 * default. Encoding in serialize writes the elements in descriptor order and skips any that equal
 * their default, unless the encoder asks for defaults. Companion.serializer returns the single
 * $serializer instance.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashCodes;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

/** Profile overview: bookmark and friend totals, the project showcase and an optional coding rank. */
@Serializable
public final class ProfileOverviewDto {
    /**
     * Defaults to a ProfileOverviewTotalDto with total 0 when the input has no bookmarks element.
     */
    public final ProfileOverviewTotalDto bookmarks;
    public final ProfileOverviewTotalDto friends;
    public final ProfileShowcaseDto showcase;
    /**
     * The only nullable element; it defaults to null, and a decoded explicit null gives the same
     * result as a missing key.
     */
    public final CodingRankDto codingRank;

    /**
     * Compares the four elements in declaration order with Intrinsics.areEqual and returns false
     * at the first mismatch; any other type gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileOverviewDto)) {
            return false;
        }
        ProfileOverviewDto that = (ProfileOverviewDto) other;
        if (!Intrinsics.areEqual(this.bookmarks, that.bookmarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friends, that.friends)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showcase, that.showcase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codingRank, that.codingRank)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the two totals by their int value rather than through the wrapper objects, which
     * agrees with equals because ProfileOverviewTotalDto equality compares only total; a null
     * codingRank adds 0.
     */
    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.bookmarks.total) * 31;
        hash = HashCodes.addIntHash(this.friends.total, hash, 31);
        hash = (this.showcase.hashCode() + hash) * 31;
        return hash + (this.codingRank == null ? 0 : this.codingRank.hashCode());
    }

    @Override
    public final String toString() {
        return "ProfileOverviewDto(bookmarks=" + this.bookmarks + ", friends=" + this.friends + ", showcase=" + this.showcase + ", codingRank=" + this.codingRank + ")";
    }

    public static final Companion Companion = new Companion();

    /**
     * Each bit of mask0 says whether the matching argument was read: 1 is bookmarks, 2 friends, 4
     * showcase and 8 codingRank, and a clear bit discards the argument in favour of the default.
     * For example, mask0 = 10 (2|8) keeps friends and codingRank, while bookmarks becomes a zero
     * total and showcase an empty list with limit 6.
     */
    public ProfileOverviewDto(int mask0, ProfileOverviewTotalDto bookmarks, ProfileOverviewTotalDto friends, ProfileShowcaseDto showcase, CodingRankDto codingRank) {
        if ((mask0 & 1) == 0) {
            this.bookmarks = new ProfileOverviewTotalDto();
        } else {
            this.bookmarks = bookmarks;
        }
        if ((mask0 & 2) == 0) {
            this.friends = new ProfileOverviewTotalDto();
        } else {
            this.friends = friends;
        }
        if ((mask0 & 4) == 0) {
            this.showcase = new ProfileShowcaseDto();
        } else {
            this.showcase = showcase;
        }
        if ((mask0 & 8) == 0) {
            this.codingRank = null;
        } else {
            this.codingRank = codingRank;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer dtoSerializer = new $serializer();
            INSTANCE = dtoSerializer;
            // Element names are added in the order that the index switch in deserialize, the
            // childSerializers array and the indices in serialize all depend on, so reordering one
            // means reordering all.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ProfileOverviewDto", dtoSerializer, 4);
            generatedDescriptor.addElement("bookmarks", true);
            generatedDescriptor.addElement("friends", true);
            generatedDescriptor.addElement("showcase", true);
            generatedDescriptor.addElement("codingRank", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Positions match the descriptor indices; only codingRank is wrapped with
            // BuiltinSerializers.nullable, matching the nullable decode and encode calls for index
            // 3.
            return new KSerializer[] {
                ProfileOverviewTotalDto.$serializer.INSTANCE,
                ProfileOverviewTotalDto.$serializer.INSTANCE,
                ProfileShowcaseDto.$serializer.INSTANCE,
                BuiltinSerializers.nullable(CodingRankDto.$serializer.INSTANCE)
            };
        }

        @Override
        public final ProfileOverviewDto deserialize(Decoder decoder) {
            // Fields start as null and mask0 as 0, so the constructor can tell elements that were
            // read from missing ones.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            ProfileOverviewTotalDto bookmarks = null;
            ProfileOverviewTotalDto friends = null;
            ProfileShowcaseDto showcase = null;
            CodingRankDto codingRank = null;
            int mask0 = 0;
            boolean loop = true;
            while (loop) {
                // Elements arrive in whatever order decodeElementIndex reports them, and the loop
                // ends only when it returns -1.
                int index = decoder2.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        // The value read so far is passed back in; a repeated key is decoded again
                        // and its mask bit simply stays set.
                        bookmarks = (ProfileOverviewTotalDto) decoder2.decodeSerializableElement(descriptor, 0, ProfileOverviewTotalDto.$serializer.INSTANCE, bookmarks);
                        mask0 |= 1;
                        break;
                    case 1:
                        friends = (ProfileOverviewTotalDto) decoder2.decodeSerializableElement(descriptor, 1, ProfileOverviewTotalDto.$serializer.INSTANCE, friends);
                        mask0 |= 2;
                        break;
                    case 2:
                        showcase = (ProfileShowcaseDto) decoder2.decodeSerializableElement(descriptor, 2, ProfileShowcaseDto.$serializer.INSTANCE, showcase);
                        mask0 |= 4;
                        break;
                    case 3:
                        // The nullable decode accepts an explicit null and still sets bit 8, so
                        // the constructor keeps that null.
                        codingRank = (CodingRankDto) decoder2.decodeNullableSerializableElement(descriptor, 3, CodingRankDto.$serializer.INSTANCE, codingRank);
                        mask0 |= 8;
                        break;
                    // Any index outside 0..3 is handed to UnknownFieldHandler; if that call
                    // returns, deserialize returns null and builds no object.
                    default:
                        UnknownFieldHandler.handleUnknownField(index);
                        return null;
                }
            }
            // Reached only after -1 ends the loop, so the structure is closed before the object is
            // built from the collected mask.
            decoder2.endStructure(descriptor);
            return new ProfileOverviewDto(mask0, bookmarks, friends, showcase, codingRank);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        /**
         * The default checks compare against fresh instances through equals of the nested types.
         * So bookmarks or friends with total 0, and a showcase with no projects and limit 6, are
         * left out unless defaults are requested.
         */
        public final void serialize(Encoder encoder, ProfileOverviewDto self) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(serialDesc);
            // Write fields if encoder has no default values feature or 'self' differ
            // from default.
            if (encoder2.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.bookmarks, new ProfileOverviewTotalDto())) {
                encoder2.encodeSerializableElement(serialDesc, 0, ProfileOverviewTotalDto.$serializer.INSTANCE, self.bookmarks);
            }
            // Write fields if encoder has no default values feature or 'self' differ
            // from default.
            if (encoder2.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.friends, new ProfileOverviewTotalDto())) {
                encoder2.encodeSerializableElement(serialDesc, 1, ProfileOverviewTotalDto.$serializer.INSTANCE, self.friends);
            }
            // Write fields if encoder has no default values feature or 'self' differ
            // from default.
            if (encoder2.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.showcase, new ProfileShowcaseDto())) {
                encoder2.encodeSerializableElement(serialDesc, 2, ProfileShowcaseDto.$serializer.INSTANCE, self.showcase);
            }
            // Write fields if encoder has no default values feature or 'self' differ
            // from default.
            if (encoder2.shouldEncodeElementDefault(serialDesc) || self.codingRank != null) {
                encoder2.encodeNullableSerializableElement(serialDesc, 3, CodingRankDto.$serializer.INSTANCE, self.codingRank);
            }
            encoder2.endStructure(serialDesc);
        }

        /**
         * Bridge for callers that hold an untyped value; an argument that is not a
         * ProfileOverviewDto fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ProfileOverviewDto) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
