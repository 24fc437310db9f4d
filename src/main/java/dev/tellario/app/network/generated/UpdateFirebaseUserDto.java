/*
 * Maps a user update payload of ten optional fields (one Boolean, five strings and four Doubles)
 * to and from a structured encoding through the nested $serializer. The descriptor gives each
 * field a fixed element index, 0 to 9 in declaration order. deserialize, childSerializers and
 * serialize all rely on those indices. Decoding loops over the element indices the decoder reports
 * and sets one bit per field received. The constructor then uses that mask to decide which fields
 * keep their values. Encoding writes each field at its index only when c.d0(descriptor) is true or
 * the field is non-null.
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
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateFirebaseUserDto {
    public static final Companion Companion = new Companion();
    /**
     * Every field is nullable, and null stands both for an element that was absent and for one
     * decoded as an explicit null.
     */
    public final Boolean account;
    public final String badge;
    public final String email;
    public final Double gem;
    public final String memberSince;
    public final String name;
    public final String photo;
    public final Double prevgem;
    public final Double prevrank;
    public final Double sindex;

    // each bit of seen tells whether the matching field was present, in declaration order
    public UpdateFirebaseUserDto(int seen, Boolean account, String badge, String email, Double gem, String memberSince, String name, String photo, Double prevgem, Double prevrank, Double sindex) {
        // Bit values double with each field, from 1 for account up to 512 for sindex. For example,
        // seen = 9 (1 + 8) keeps only account and gem and sets the other eight fields to null,
        // whatever was passed for them.
        if ((seen & 1) == 0) {
            this.account = null;
        } else {
            this.account = account;
        }
        if ((seen & 2) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
        if ((seen & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 8) == 0) {
            this.gem = null;
        } else {
            this.gem = gem;
        }
        if ((seen & 16) == 0) {
            this.memberSince = null;
        } else {
            this.memberSince = memberSince;
        }
        if ((seen & 32) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 64) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }
        if ((seen & 128) == 0) {
            this.prevgem = null;
        } else {
            this.prevgem = prevgem;
        }
        if ((seen & 256) == 0) {
            this.prevrank = null;
        } else {
            this.prevrank = prevrank;
        }
        if ((seen & 512) == 0) {
            this.sindex = null;
        } else {
            this.sindex = sindex;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateFirebaseUserDto)) {
            return false;
        }
        UpdateFirebaseUserDto dto = (UpdateFirebaseUserDto) o;
        // The fields are compared in declaration order, and the first mismatch ends the comparison
        // with false.
        if (!Intrinsics.areEqual(account, dto.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(badge, dto.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, dto.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(gem, dto.gem)) {
            return false;
        }
        if (!Intrinsics.areEqual(memberSince, dto.memberSince)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, dto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(photo, dto.photo)) {
            return false;
        }
        if (!Intrinsics.areEqual(prevgem, dto.prevgem)) {
            return false;
        }
        if (!Intrinsics.areEqual(prevrank, dto.prevrank)) {
            return false;
        }
        if (!Intrinsics.areEqual(sindex, dto.sindex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean account = this.account;
        // Uses the usual 31-multiplier fold with null counted as 0. For example, if account is the
        // only non-null field and hashes to h, the result is h multiplied by 31 nine times,
        // because each later step adds 0 and multiplies again except the last.
        int result = (account == null ? 0 : account.hashCode()) * 31;
        String badge = this.badge;
        int result2 = (result + (badge == null ? 0 : badge.hashCode())) * 31;
        String email = this.email;
        int result3 = (result2 + (email == null ? 0 : email.hashCode())) * 31;
        Double gem = this.gem;
        int result4 = (result3 + (gem == null ? 0 : gem.hashCode())) * 31;
        String memberSince = this.memberSince;
        int result5 = (result4 + (memberSince == null ? 0 : memberSince.hashCode())) * 31;
        String name = this.name;
        int result6 = (result5 + (name == null ? 0 : name.hashCode())) * 31;
        String photo = this.photo;
        int result7 = (result6 + (photo == null ? 0 : photo.hashCode())) * 31;
        Double prevgem = this.prevgem;
        int result8 = (result7 + (prevgem == null ? 0 : prevgem.hashCode())) * 31;
        Double prevrank = this.prevrank;
        int result9 = (result8 + (prevrank == null ? 0 : prevrank.hashCode())) * 31;
        Double sindex = this.sindex;
        // The last field is added without a trailing multiply, so the final result stays in int
        // range only through normal overflow wraparound.
        return result9 + (sindex != null ? sindex.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateFirebaseUserDto(account=");
        sb.append(this.account);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", gem=");
        sb.append(this.gem);
        sb.append(", memberSince=");
        // Appends memberSince, the ", name=" label, name and the ", photo=" label in one call,
        // which keeps the label order the same as in the surrounding appends.
        StringBuilders.appendValues(sb, this.memberSince, ", name=", this.name, ", photo=");
        sb.append(this.photo);
        sb.append(", prevgem=");
        sb.append(this.prevgem);
        sb.append(", prevrank=");
        sb.append(this.prevrank);
        sb.append(", sindex=");
        sb.append(this.sindex);
        sb.append(")");
        return sb.toString();
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The 10 passed here must equal the number of addElement calls below, since indices 0
            // to 9 are assigned by the order in which elements are added.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateFirebaseUserDto", INSTANCE, 10);
            desc.addElement("account", true);
            desc.addElement("badge", true);
            desc.addElement("email", true);
            desc.addElement("gem", true);
            // The encoded key is member_since while the Java field is memberSince, so input must
            // use the underscore form for the value to land at index 4.
            desc.addElement("member_since", true);
            desc.addElement("name", true);
            desc.addElement("photo", true);
            desc.addElement("prevgem", true);
            desc.addElement("prevrank", true);
            desc.addElement("sindex", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The returned array must list the serializers in the same index order as the
            // descriptor elements: Boolean at 0, strings at 1, 2, 4, 5 and 6, and Doubles at 3, 7,
            // 8 and 9. Reordering it would pair elements with the wrong types.
            KSerializer booleanNullable = BuiltinSerializers.nullable(BooleanSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer stringNullable = BuiltinSerializers.nullable(stringSerializer);
            KSerializer stringNullable2 = BuiltinSerializers.nullable(stringSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            KSerializer doubleNullable = BuiltinSerializers.nullable(doubleSerializer);
            KSerializer stringNullable3 = BuiltinSerializers.nullable(stringSerializer);
            KSerializer stringNullable4 = BuiltinSerializers.nullable(stringSerializer);
            KSerializer stringNullable5 = BuiltinSerializers.nullable(stringSerializer);
            KSerializer doubleNullable2 = BuiltinSerializers.nullable(doubleSerializer);
            KSerializer doubleNullable3 = BuiltinSerializers.nullable(doubleSerializer);
            KSerializer doubleNullable4 = BuiltinSerializers.nullable(doubleSerializer);
            return new KSerializer[]{booleanNullable, stringNullable, stringNullable2, doubleNullable, stringNullable3, stringNullable4, stringNullable5, doubleNullable2, doubleNullable3, doubleNullable4};
        }

        @Override
        public final UpdateFirebaseUserDto deserialize(Decoder decoder) {
            // Dereferences decoder through getClass(), so a null decoder fails with a
            // NullPointerException before beginStructure is called.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder c = decoder.beginStructure(descriptor);
            // Starts at zero, so any field whose index never appears in the input stays null after
            // construction.
            int seenMask = 0;
            Boolean account = null;
            String badge = null;
            String email = null;
            Double gem = null;
            String memberSince = null;
            String name = null;
            String photo = null;
            Double prevgem = null;
            Double prevrank = null;
            Double sindex = null;
            boolean running = true;
            while (running) {
                int index = c.decodeElementIndex(descriptor);
                switch (index) {
                    // An index of -1 means the decoder has no more elements, and it stops the loop
                    // so the structure can be closed.
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        // The current local is passed as the previous value, so if the same key
                        // appears twice the decoder is handed the first value and the last read is
                        // the one kept.
                        account = (Boolean) c.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, account);
                        seenMask |= 1;
                        continue;
                    case 1:
                        badge = (String) c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, badge);
                        seenMask |= 2;
                        continue;
                    case 2:
                        // This branch sets the bit before decoding rather than after, which makes
                        // no difference because the mask is read only after the loop has finished.
                        seenMask |= 4;
                        email = (String) c.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, email);
                        continue;
                    case 3:
                        gem = (Double) c.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, gem);
                        seenMask |= 8;
                        continue;
                    case 4:
                        memberSince = (String) c.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, memberSince);
                        seenMask |= 16;
                        continue;
                    case 5:
                        name = (String) c.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, name);
                        seenMask |= 32;
                        continue;
                    case 6:
                        photo = (String) c.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, photo);
                        seenMask |= 64;
                        continue;
                    case 7:
                        prevgem = (Double) c.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, prevgem);
                        seenMask |= 128;
                        continue;
                    case 8:
                        prevrank = (Double) c.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, prevrank);
                        seenMask |= 256;
                        continue;
                    case 9:
                        sindex = (Double) c.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, sindex);
                        seenMask |= 512;
                        continue;
                    default:
                        // Any index outside 0 to 9 goes to UnknownFieldHandler.unknownField, and
                        // deserialize returns null without calling endStructure.
                        UnknownFieldHandler.unknownField(index);
                        return null;
                }
            }
            c.endStructure(descriptor);
            // The mask built in the loop decides which of the ten collected values the constructor
            // keeps.
            return new UpdateFirebaseUserDto(seenMask, account, badge, email, gem, memberSince, name, photo, prevgem, prevrank, sindex);
        }

        public final void serialize(Encoder encoder, UpdateFirebaseUserDto dto) {
            encoder.getClass();
            // Dereferences dto through getClass() so that a null object fails with a
            // NullPointerException before any field is read.
            dto.getClass();
            Boolean account = dto.account;
            String badge = dto.badge;
            String email = dto.email;
            Double gem = dto.gem;
            String memberSince = dto.memberSince;
            String name = dto.name;
            String photo = dto.photo;
            Double prevgem = dto.prevgem;
            Double prevrank = dto.prevrank;
            Double sindex = dto.sindex;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder c = encoder.beginStructure(descriptor);
            // Each field is written at its descriptor index when c.d0(descriptor) is true or the
            // value is non-null; otherwise the key is left out of the output. With all fields null
            // and c.d0 false, only the empty structure is written.
            if (c.d0(descriptor) || account != null) {
                c.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, account);
            }
            if (c.d0(descriptor) || badge != null) {
                c.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, badge);
            }
            if (c.d0(descriptor) || email != null) {
                c.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, email);
            }
            if (c.d0(descriptor) || gem != null) {
                c.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, gem);
            }
            if (c.d0(descriptor) || memberSince != null) {
                c.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, memberSince);
            }
            if (c.d0(descriptor) || name != null) {
                c.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, name);
            }
            if (c.d0(descriptor) || photo != null) {
                c.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, photo);
            }
            if (c.d0(descriptor) || prevgem != null) {
                c.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, prevgem);
            }
            if (c.d0(descriptor) || prevrank != null) {
                c.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, prevrank);
            }
            if (c.d0(descriptor) || sindex != null) {
                c.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, sindex);
            }
            // endStructure runs after all ten checks, whatever number of elements was written.
            c.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts the untyped argument to the DTO type before delegating, so passing any other
            // type fails with a ClassCastException.
            serialize(encoder, (UpdateFirebaseUserDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
