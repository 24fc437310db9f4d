/*
 * Holds one bookmark record of eight string fields, together with its own serializer for
 * kotlinx.serialization. Four fields are required (id, type, title, createdAt) and four are
 * optional (planetId, slideId, subtitle, note). Decoding in $serializer reads elements by index
 * into locals and sets bit i of a mask for each element i it sees. It then passes the mask and the
 * values to the int-first constructor, which checks the required bits and sets any optional field
 * whose bit is clear to null. Encoding writes the required fields every time and each optional one
 * only when it is non-null or the d0 check holds.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashUtils;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.UnknownFieldHandler;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jh4;
import unnamed.k89;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class CollectionBookmarkEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String planetId;
    public final String slideId;
    public final String type;
    public final String title;
    public final String subtitle;
    public final String note;
    public final String createdAt;

    public CollectionBookmarkEntity(
        int seen0,
        String id,
        String planetId,
        String slideId,
        String type,
        String title,
        String subtitle,
        String note,
        String createdAt
    ) {
        // 0x99 is 153, which is bits 0, 3, 4 and 7: the indices of id, type, title and createdAt.
        // Example: seen0 = 0x9B also carries planetId's bit 1, and 0x9B & 0x99 = 0x99, so it
        // passes. seen0 = 0x91 lacks type's bit 3 and fails, after which the constructor cannot
        // return normally.
        if (153 != (seen0 & 0x99)) {
            mk6.s(seen0, 153, CollectionBookmarkEntity.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each optional field tests its own bit (2, 4, 0x20, 0x40) and becomes null when that bit
        // is clear, whatever argument was passed.
        if ((seen0 & 2) == 0) {
            this.planetId = null;
        } else {
            this.planetId = planetId;
        }
        if ((seen0 & 4) == 0) {
            this.slideId = null;
        } else {
            this.slideId = slideId;
        }
        // Required fields are stored as passed, since their bits were already checked above.
        this.type = type;
        this.title = title;
        if ((seen0 & 0x20) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen0 & 0x40) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionBookmarkEntity)) {
            return false;
        }
        CollectionBookmarkEntity that = (CollectionBookmarkEntity) other;
        // Fields are compared in declaration order through go4.x, and the first mismatch returns
        // false.
        if (!go4.x(this.id, that.id)) {
            return false;
        }
        if (!go4.x(this.planetId, that.planetId)) {
            return false;
        }
        if (!go4.x(this.slideId, that.slideId)) {
            return false;
        }
        if (!go4.x(this.type, that.type)) {
            return false;
        }
        if (!go4.x(this.title, that.title)) {
            return false;
        }
        if (!go4.x(this.subtitle, that.subtitle)) {
            return false;
        }
        if (!go4.x(this.note, that.note)) {
            return false;
        }
        if (!go4.x(this.createdAt, that.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and createdAt are dereferenced without null checks, while each optional field adds 0
        // when null. type and title are folded in through HashUtils.accumulate with factor 31, and
        // createdAt is added last with no multiply after it.
        int result = this.id.hashCode();
        result *= 31;
        String str = this.planetId;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.slideId;
        result = HashUtils.accumulate(
                HashUtils.accumulate((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.type), 31, this.title);
        str = this.subtitle;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.note;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        return this.createdAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds the text in pieces through the StringBuilders and StringConcat helpers. The
        // literals produce CollectionBookmarkEntity(id=..., planetId=..., ..., createdAt=...) with
        // the fields in declaration order.
        StringBuilder builder = StringBuilders.builderOf("CollectionBookmarkEntity(id=", this.id, ", planetId=", this.planetId, ", slideId=");
        StringBuilders.appendAll(builder, this.slideId, ", type=", this.type, ", title=");
        StringBuilders.appendAll(builder, this.title, ", subtitle=", this.subtitle, ", note=");
        return StringConcat.appendAndBuild(builder, this.note, ", createdAt=", this.createdAt, ")");
    }

    @qd2
    public static final class $serializer
            implements zt3 {
        public static final CollectionBookmarkEntity.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The eight k calls assign indices 0 to 7 in this order. That order ties each name to
            // its bit in the constructor mask and to its case in deserialize, and the true flags
            // fall exactly on the four optional fields.
            eb7 GeneratedDescriptor = new eb7(
                    "dev.tellario.app.network.CollectionBookmarkEntity", CollectionBookmarkEntity.$serializer.INSTANCE,
                    8
            );
            GeneratedDescriptor.k("id", false);
            GeneratedDescriptor.k("planetId", true);
            GeneratedDescriptor.k("slideId", true);
            GeneratedDescriptor.k("type", false);
            GeneratedDescriptor.k("title", false);
            GeneratedDescriptor.k("subtitle", true);
            GeneratedDescriptor.k("note", true);
            GeneratedDescriptor.k("createdAt", false);
            descriptor = GeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Aligned with the descriptor: plain k89.a at the required indices 0, 3, 4 and 7, and
            // jh4.A wrapping k89.a at the optional indices 1, 2, 5 and 6.
            return new KSerializer[]{
                    k89.a, jh4.A(k89.a),
                    jh4.A(k89.a), k89.a,
                    k89.a, jh4.A(k89.a),
                    jh4.A(k89.a), k89.a
            };
        }

        @Override
        public final CollectionBookmarkEntity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = CollectionBookmarkEntity.$serializer.descriptor;
            fj1 compositeDecoder = decoder.c_3(descriptor);
            int cursor = 1;
            int bitmask = 0;
            String id = null;
            String planetId = null;
            String slideId = null;
            String type = null;
            String title = null;
            String subtitle = null;
            String note = null;
            String createdAt = null;
            // Reads until index -1, and each case ORs bit 1 << index into bitmask, so id sets 0x1
            // and createdAt sets 0x80. A repeated element overwrites its local; for optional
            // elements the earlier value is passed back into R as its last argument. Any index
            // outside -1 to 7 goes to UnknownFieldHandler.raise, and the method returns null.
            while (cursor != 0) {
                int index = compositeDecoder.K(descriptor);
                switch (index) {
                    default: {
                        UnknownFieldHandler.raise(index);
                        return null;
                    }
                    // Required elements are read with G and no serializer argument; optional ones
                    // are read with R and k89.a.
                    case 7: {
                        createdAt = compositeDecoder.G(descriptor, 7);
                        bitmask |= 0x80;
                        break;
                    }
                    case 6: {
                        note = (String) compositeDecoder.R(descriptor, 6, k89.a, note);
                        bitmask |= 0x40;
                        break;
                    }
                    case 5: {
                        subtitle = (String) compositeDecoder.R(descriptor, 5, k89.a, subtitle);
                        bitmask |= 0x20;
                        break;
                    }
                    case 4: {
                        title = compositeDecoder.G(descriptor, 4);
                        bitmask |= 0x10;
                        break;
                    }
                    case 3: {
                        type = compositeDecoder.G(descriptor, 3);
                        bitmask |= 8;
                        break;
                    }
                    case 2: {
                        slideId = (String) compositeDecoder.R(descriptor, 2, k89.a, slideId);
                        bitmask |= 4;
                        break;
                    }
                    case 1: {
                        planetId = (String) compositeDecoder.R(descriptor, 1, k89.a, planetId);
                        bitmask |= 2;
                        break;
                    }
                    case -1: {
                        cursor = 0;
                        break;
                    }
                    // This is the last case in the switch, so leaving it without a break ends the
                    // switch just as a break would.
                    case 0: {
                        id = compositeDecoder.G(descriptor, 0);
                        bitmask |= 1;
                    }
                }
            }
            // Runs once after the loop. The constructor's required-bit check comes only after this
            // call, with the full mask of what was read.
            compositeDecoder.b(descriptor);
            return new CollectionBookmarkEntity(bitmask, id, planetId, slideId, type, title, subtitle, note, createdAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CollectionBookmarkEntity value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = CollectionBookmarkEntity.$serializer.descriptor;
            hj1 compositeEncoder = encoder.c(serialDescriptor);
            String id = value.id;
            String note = value.note;
            String subtitle = value.subtitle;
            String slideId = value.slideId;
            String planetId = value.planetId;
            compositeEncoder.C(serialDescriptor, 0, id);
            // Each optional field is written only if it is non-null or d0 returns true. A skipped
            // null comes back as null on decoding because its bit stays clear.
            if (compositeEncoder.d0(serialDescriptor) || planetId != null) {
                compositeEncoder.D(serialDescriptor, 1, k89.a, planetId);
            }
            if (compositeEncoder.d0(serialDescriptor) || slideId != null) {
                compositeEncoder.D(serialDescriptor, 2, k89.a, slideId);
            }
            compositeEncoder.C(serialDescriptor, 3, value.type);
            compositeEncoder.C(serialDescriptor, 4, value.title);
            if (compositeEncoder.d0(serialDescriptor) || subtitle != null) {
                compositeEncoder.D(serialDescriptor, 5, k89.a, subtitle);
            }
            if (compositeEncoder.d0(serialDescriptor) || note != null) {
                compositeEncoder.D(serialDescriptor, 6, k89.a, note);
            }
            // Unlike the optional fields, createdAt is always written, as are id, type and title
            // above.
            compositeEncoder.C(serialDescriptor, 7, value.createdAt);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (CollectionBookmarkEntity) value);
        }
    }

    public static final class Companion {
        /**
         * Hands out the one shared $serializer instance.
         */
        public final KSerializer serializer() {
            return CollectionBookmarkEntity.$serializer.INSTANCE;
        }
    }
}
