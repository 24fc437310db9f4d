/*
 * Holds one user record from a search response as ten nullable values and converts it to and from
 * kotlinx.serialization form through the nested $serializer. deserialize walks element indices in
 * a loop, keeps each value in a local and records every index it saw in a bit mask. The
 * constructor then keeps only the values whose bit is set and leaves the rest null, so no field is
 * required. serialize writes the fields back in the same index order, 0 to 9, and skips null
 * values unless output.d0 returns true. The descriptor built in the static block fixes those
 * indices and the wire names, and childSerializers, deserialize and serialize all use the same
 * serializer for each index, so the four must change together.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.d74;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.fj2;
import unnamed.gk0;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jh4;
import unnamed.k89;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class FirebaseUsersControllerSearchUser200ResponseData {
    /**
     * The single shared Companion; its serializer() returns the one $serializer instance, the same
     * object deserialize and serialize run on.
     */
    public static final Companion Companion = new Companion();
    public final Boolean account;
    public final String badge;
    public final String email;
    public final Double gem;
    /**
     * Bound to the wire name member_since in the descriptor rather than to its field name; the
     * other nine wire names match their fields exactly.
     */
    public final String memberSince;
    public final String name;
    public final String photo;
    public final Double prevgem;
    public final Double prevrank;
    public final Double sindex;

    /**
     * seen is the bit mask built by deserialize: bit 1 << i means descriptor element i was read. A
     * clear bit forces the field to null even when a non-null argument is passed, so a direct
     * caller must set the bit of every value it wants kept. Example: seen = 37 (1 + 4 + 32) keeps
     * account, email and name and nulls the other seven. No bit is required, so seen = 0 gives an
     * all-null record.
     */
    public FirebaseUsersControllerSearchUser200ResponseData(int seen, Boolean account, String badge, String email, Double gem, String memberSince, String name, String photo, Double prevgem, Double prevrank, Double sindex) {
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
        // 512 is bit 9, the last descriptor index, so the ten masks 1 to 512 cover indices 0 to 9
        // one to one.
        if ((seen & 512) == 0) {
            this.sindex = null;
        } else {
            this.sindex = sindex;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all ten fields with go4.x in declaration order and returns false at the first
        // pair that fails, so two records are equal only when every pair passes.
        if (this == other) return true;
        if (!(other instanceof FirebaseUsersControllerSearchUser200ResponseData)) return false;
        FirebaseUsersControllerSearchUser200ResponseData that = (FirebaseUsersControllerSearchUser200ResponseData) other;
        if (!go4.x(this.account, that.account)) return false;
        if (!go4.x(this.badge, that.badge)) return false;
        if (!go4.x(this.email, that.email)) return false;
        if (!go4.x(this.gem, that.gem)) return false;
        if (!go4.x(this.memberSince, that.memberSince)) return false;
        if (!go4.x(this.name, that.name)) return false;
        if (!go4.x(this.photo, that.photo)) return false;
        if (!go4.x(this.prevgem, that.prevgem)) return false;
        if (!go4.x(this.prevrank, that.prevrank)) return false;
        if (!go4.x(this.sindex, that.sindex)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 0 and folds each field in as 31 * result + hash, with a null field adding 0,
        // so an all-null record hashes to 0. With only account = TRUE set, the result is 1231
        // (Boolean.TRUE's hash) multiplied by 31 nine more times, wrapping in int arithmetic.
        // Field order matters, and it matches the order used in equals.
        int result = 0;
        Boolean aBoolean = this.account;
        result = 31 * result + (aBoolean != null ? aBoolean.hashCode() : 0);
        String aString = this.badge;
        result = 31 * result + (aString != null ? aString.hashCode() : 0);
        String aString2 = this.email;
        result = 31 * result + (aString2 != null ? aString2.hashCode() : 0);
        Double aDouble = this.gem;
        result = 31 * result + (aDouble != null ? aDouble.hashCode() : 0);
        String aString3 = this.memberSince;
        result = 31 * result + (aString3 != null ? aString3.hashCode() : 0);
        String aString4 = this.name;
        result = 31 * result + (aString4 != null ? aString4.hashCode() : 0);
        String aString5 = this.photo;
        result = 31 * result + (aString5 != null ? aString5.hashCode() : 0);
        Double aDouble2 = this.prevgem;
        result = 31 * result + (aDouble2 != null ? aDouble2.hashCode() : 0);
        Double aDouble3 = this.prevrank;
        result = 31 * result + (aDouble3 != null ? aDouble3.hashCode() : 0);
        Double aDouble4 = this.sindex;
        result = 31 * result + (aDouble4 != null ? aDouble4.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order as name=value and prints null for absent ones; the
        // keys are field names, so the wire key member_since shows here as memberSince.
        StringBuilder builder = new StringBuilder();
        builder.append("FirebaseUsersControllerSearchUser200ResponseData(account=")
            .append(this.account)
            .append(", ")
            .append("badge=")
            .append(this.badge)
            .append(", ")
            .append("email=")
            .append(this.email)
            .append(", ")
            .append("gem=")
            .append(this.gem)
            .append(", ")
            .append("memberSince=")
            .append(this.memberSince)
            .append(", ")
            .append("name=")
            .append(this.name)
            .append(", ")
            .append("photo=")
            .append(this.photo)
            .append(", ")
            .append("prevgem=")
            .append(this.prevgem)
            .append(", ")
            .append("prevrank=")
            .append(this.prevrank)
            .append(", ")
            .append("sindex=")
            .append(this.sindex)
            .append(")");
        return builder.toString();
    }

    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i is descriptor element i: gk0.a for the Boolean at 0, fj2.a for the Doubles at
            // 3, 7, 8 and 9, and k89.a for the five Strings. Every slot goes through jh4.A, unlike
            // the required double fields of ForumAdminStatsEntity, which use fj2.a bare.
            return new KSerializer[]{
                jh4.A(gk0.a),
                jh4.A(k89.a),
                jh4.A(k89.a),
                jh4.A(fj2.a),
                jh4.A(k89.a),
                jh4.A(k89.a),
                jh4.A(k89.a),
                jh4.A(fj2.a),
                jh4.A(fj2.a),
                jh4.A(fj2.a)
            };
        }

        @Override
        public final FirebaseUsersControllerSearchUser200ResponseData deserialize(Decoder decoder) {
            int index;
            int bitMask;
            Boolean account;
            String badge;
            String email;
            Double gem;
            String memberSince;
            String name;
            String photo;
            Double prevgem;
            Double prevrank;
            Double sindex;
            // The same descriptor is passed to c_3 here and to output.b after the loop, and every
            // read in between goes through this output.
            fj1 output = decoder.c_3($serializer.descriptor);
            int next = 1;
            bitMask = 0;
            // All locals start null and bitMask starts at 0, so an element that never arrives
            // keeps a null local and a clear bit.
            account = null;
            badge = null;
            email = null;
            gem = null;
            memberSince = null;
            name = null;
            photo = null;
            prevgem = null;
            prevrank = null;
            sindex = null;
            // Runs until K returns -1. Each index from 0 to 9 decodes one element with that slot's
            // serializer, passing the current local as the last argument, and ORs in bit 1 <<
            // index. An index that comes twice sets the same bit again, and the later result
            // replaces the local.
            while (next != 0) {
                index = output.K($serializer.descriptor);
                switch (index) {
                    case -1:
                        next = 0;
                        break;
                    case 0:
                        account = (Boolean) output.R($serializer.descriptor, 0, gk0.a, account);
                        bitMask |= 1;
                        break;
                    case 1:
                        badge = (String) output.R($serializer.descriptor, 1, k89.a, badge);
                        bitMask |= 2;
                        break;
                    case 2:
                        email = (String) output.R($serializer.descriptor, 2, k89.a, email);
                        bitMask |= 4;
                        break;
                    case 3:
                        gem = (Double) output.R($serializer.descriptor, 3, fj2.a, gem);
                        bitMask |= 8;
                        break;
                    case 4:
                        memberSince = (String) output.R($serializer.descriptor, 4, k89.a, memberSince);
                        bitMask |= 16;
                        break;
                    case 5:
                        name = (String) output.R($serializer.descriptor, 5, k89.a, name);
                        bitMask |= 32;
                        break;
                    case 6:
                        photo = (String) output.R($serializer.descriptor, 6, k89.a, photo);
                        bitMask |= 64;
                        break;
                    case 7:
                        prevgem = (Double) output.R($serializer.descriptor, 7, fj2.a, prevgem);
                        bitMask |= 128;
                        break;
                    case 8:
                        prevrank = (Double) output.R($serializer.descriptor, 8, fj2.a, prevrank);
                        bitMask |= 256;
                        break;
                    case 9:
                        sindex = (Double) output.R($serializer.descriptor, 9, fj2.a, sindex);
                        bitMask |= 512;
                        break;
                    // Any index outside -1 to 9 is passed to d74.c, and the method then returns
                    // null instead of building a record.
                    default:
                        d74.c(index);
                        return null;
                }
            }
            output.b($serializer.descriptor);
            // The mask, not the locals, decides which fields survive: bitMask 6 (2 + 4), for
            // example, keeps badge and email and nulls the rest.
            return new FirebaseUsersControllerSearchUser200ResponseData(bitMask, account, badge, email, gem, memberSince, name, photo, prevgem, prevrank, sindex);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        /**
         * A field is passed to D only when output.d0(descriptor) is true or the field is non-null,
         * so with d0 false a record that has only name set emits just element 5. Writes go in
         * index order 0 to 9, and output.b comes after the last one.
         */
        public final void serialize(Encoder encoder, FirebaseUsersControllerSearchUser200ResponseData value) {
            hj1 output = encoder.c($serializer.descriptor);
            if (output.d0($serializer.descriptor) || value.account != null) {
                output.D($serializer.descriptor, 0, gk0.a, value.account);
            }
            if (output.d0($serializer.descriptor) || value.badge != null) {
                output.D($serializer.descriptor, 1, k89.a, value.badge);
            }
            if (output.d0($serializer.descriptor) || value.email != null) {
                output.D($serializer.descriptor, 2, k89.a, value.email);
            }
            if (output.d0($serializer.descriptor) || value.gem != null) {
                output.D($serializer.descriptor, 3, fj2.a, value.gem);
            }
            if (output.d0($serializer.descriptor) || value.memberSince != null) {
                output.D($serializer.descriptor, 4, k89.a, value.memberSince);
            }
            if (output.d0($serializer.descriptor) || value.name != null) {
                output.D($serializer.descriptor, 5, k89.a, value.name);
            }
            if (output.d0($serializer.descriptor) || value.photo != null) {
                output.D($serializer.descriptor, 6, k89.a, value.photo);
            }
            if (output.d0($serializer.descriptor) || value.prevgem != null) {
                output.D($serializer.descriptor, 7, fj2.a, value.prevgem);
            }
            if (output.d0($serializer.descriptor) || value.prevrank != null) {
                output.D($serializer.descriptor, 8, fj2.a, value.prevrank);
            }
            if (output.d0($serializer.descriptor) || value.sindex != null) {
                output.D($serializer.descriptor, 9, fj2.a, value.sindex);
            }
            output.b($serializer.descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            FirebaseUsersControllerSearchUser200ResponseData obj;
            obj = (FirebaseUsersControllerSearchUser200ResponseData) object;
            serialize(encoder, obj);
        }

        static {
            // Registers ten elements in index order; these names are the wire keys. The second
            // argument is true for all ten, while the two all-required classes below pass false
            // for each of theirs.
            eb7 builder = new eb7("dev.tellario.app.network.generated.FirebaseUsersControllerSearchUser200ResponseData", INSTANCE, 10);
            builder.k("account", true);
            builder.k("badge", true);
            builder.k("email", true);
            builder.k("gem", true);
            builder.k("member_since", true);
            builder.k("name", true);
            builder.k("photo", true);
            builder.k("prevgem", true);
            builder.k("prevrank", true);
            builder.k("sindex", true);
            descriptor = builder;
        }
    }
    public static final class Companion {
        /**
         * Returns the shared INSTANCE rather than a new serializer, so every caller sees the same
         * descriptor object.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
