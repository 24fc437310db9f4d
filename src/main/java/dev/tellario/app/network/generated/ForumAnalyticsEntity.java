/*
 * Holds a forum analytics snapshot made of six required parts, four lists, a value of type b and a
 * nested ForumXpSummaryEntity, and converts it with kotlinx.serialization through the nested
 * $serializer. The static serializers array supplies the serializers for the list slots by element
 * index, while slots 3 and 4 use wy4.a and ForumXpSummaryEntity.$serializer.INSTANCE directly.
 * deserialize collects elements into locals and a bit mask, and the constructor accepts the result
 * only when all six bits are set. serialize writes all six elements in index order. The array
 * slots, the descriptor indices and the switch cases must stay in the same order.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.at4;
import unnamed.d74;
import unnamed.eb7;
import unnamed.f65;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jm2;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.wy4;
import unnamed.z95;
import unnamed.zt3;

@hp8
public final class ForumAnalyticsEntity {
    public static final Companion Companion = new Companion();

    /**
     * Indexed by descriptor element. Entries 0, 1, 2 and 5 supply the list serializers through
     * getValue(), and entries 3 and 4 are null because the code never reads those slots from this
     * array.
     */
    public static final f65[] serializers;

    public final List reactionsByType;
    public final List reactionsThisWeek;
    public final List topPosts;
    public final b postsByDay;
    public final ForumXpSummaryEntity xpThisWeek;
    public final List postTypeBreakdown;

    /**
     * 63 is bits 0 to 5. A mask of 62 lacks bit 0 (reactionsByType), so mk6.s is called and, if it
     * returns, throw null raises a NullPointerException. Only the bits are checked: a null
     * argument whose bit is set is stored as it is.
     */
    public ForumAnalyticsEntity(int seen, List reactionsByType, List reactionsThisWeek, List topPosts, b postsByDay, ForumXpSummaryEntity xpThisWeek, List postTypeBreakdown) {
        if (63 != (seen & 63)) {
            mk6.s(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reactionsByType = reactionsByType;
        this.reactionsThisWeek = reactionsThisWeek;
        this.topPosts = topPosts;
        this.postsByDay = postsByDay;
        this.xpThisWeek = xpThisWeek;
        this.postTypeBreakdown = postTypeBreakdown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForumAnalyticsEntity)) return false;
        // Each of the six fields must pass go4.x against its counterpart, in declaration order,
        // and the method returns false at the first pair that fails.
        ForumAnalyticsEntity that = (ForumAnalyticsEntity) other;
        if (!go4.x(this.reactionsByType, that.reactionsByType)) return false;
        if (!go4.x(this.reactionsThisWeek, that.reactionsThisWeek)) return false;
        if (!go4.x(this.topPosts, that.topPosts)) return false;
        if (!go4.x(this.postsByDay, that.postsByDay)) return false;
        if (!go4.x(this.xpThisWeek, that.xpThisWeek)) return false;
        if (!go4.x(this.postTypeBreakdown, that.postTypeBreakdown)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the first field's hash instead of 0 and calls hashCode directly on every
        // field, so a null field stored through the constructor makes this throw a
        // NullPointerException.
        int result = this.reactionsByType.hashCode();
        result = 31 * result + this.reactionsThisWeek.hashCode();
        result = 31 * result + this.topPosts.hashCode();
        result = 31 * result + this.postsByDay.hashCode();
        result = 31 * result + this.xpThisWeek.hashCode();
        result = 31 * result + this.postTypeBreakdown.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The lists, postsByDay and xpThisWeek are rendered by their own toString, so nested
        // entities print in full inside this string.
        builder.append("ForumAnalyticsEntity(reactionsByType=")
            .append(this.reactionsByType)
            .append(", ")
            .append("reactionsThisWeek=")
            .append(this.reactionsThisWeek)
            .append(", ")
            .append("topPosts=")
            .append(this.topPosts)
            .append(", ")
            .append("postsByDay=")
            .append(this.postsByDay)
            .append(", ")
            .append("xpThisWeek=")
            .append(this.xpThisWeek)
            .append(", ")
            .append("postTypeBreakdown=")
            .append(this.postTypeBreakdown)
            .append(")");
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 0, 1, 2 and 5 come from the serializers array, slot 3 from wy4.a and slot 4
            // from the nested entity's own serializer; deserialize and serialize use the same
            // choice for each index.
            return new KSerializer[]{
                (KSerializer) serializers[0].getValue(),
                (KSerializer) serializers[1].getValue(),
                (KSerializer) serializers[2].getValue(),
                wy4.a,
                ForumXpSummaryEntity.$serializer.INSTANCE,
                (KSerializer) serializers[5].getValue()
            };
        }

        @Override
        public final ForumAnalyticsEntity deserialize(Decoder decoder) {
            List reactionsByType;
            List reactionsThisWeek;
            List topPosts;
            b postsByDay;
            ForumXpSummaryEntity xpThisWeek;
            List postTypeBreakdown;
            int index;
            int bitMask;
            fj1 output = decoder.c_3($serializer.descriptor);
            int next = 1;
            bitMask = 0;
            reactionsByType = null;
            reactionsThisWeek = null;
            topPosts = null;
            postsByDay = null;
            xpThisWeek = null;
            postTypeBreakdown = null;
            // Ends when K returns -1. Each index 0 to 5 decodes through output.V with that slot's
            // serializer and the current local, then sets bit 1 << index. A missing element leaves
            // its local null and its bit clear, and the constructor then rejects the mask.
            while (next != 0) {
                index = output.K($serializer.descriptor);
                switch (index) {
                    case -1:
                        next = 0;
                        break;
                    case 0:
                        reactionsByType = (List) output.V($serializer.descriptor, 0, (KSerializer) serializers[0].getValue(), reactionsByType);
                        bitMask |= 1;
                        break;
                    case 1:
                        reactionsThisWeek = (List) output.V($serializer.descriptor, 1, (KSerializer) serializers[1].getValue(), reactionsThisWeek);
                        bitMask |= 2;
                        break;
                    case 2:
                        topPosts = (List) output.V($serializer.descriptor, 2, (KSerializer) serializers[2].getValue(), topPosts);
                        bitMask |= 4;
                        break;
                    case 3:
                        postsByDay = (b) output.V($serializer.descriptor, 3, wy4.a, postsByDay);
                        bitMask |= 8;
                        break;
                    case 4:
                        xpThisWeek = (ForumXpSummaryEntity) output.V($serializer.descriptor, 4, ForumXpSummaryEntity.$serializer.INSTANCE, xpThisWeek);
                        bitMask |= 16;
                        break;
                    case 5:
                        postTypeBreakdown = (List) output.V($serializer.descriptor, 5, (KSerializer) serializers[5].getValue(), postTypeBreakdown);
                        bitMask |= 32;
                        break;
                    // Any index outside -1 to 5 goes to d74.c, and the method returns null instead
                    // of building the entity.
                    default:
                        d74.c(index);
                        return null;
                }
            }
            output.b($serializer.descriptor);
            return new ForumAnalyticsEntity(bitMask, reactionsByType, reactionsThisWeek, topPosts, postsByDay, xpThisWeek, postTypeBreakdown);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        public final void serialize(Encoder encoder, ForumAnalyticsEntity value) {
            // Every element is passed to output.l without a null check, in index order 0 to 5, and
            // output.b follows. xpThisWeek goes through ForumXpSummaryEntity's serializer, so its
            // inner fields follow that class's rules.
            hj1 output = encoder.c($serializer.descriptor);
            output.l($serializer.descriptor, 0, (KSerializer) serializers[0].getValue(), value.reactionsByType);
            output.l($serializer.descriptor, 1, (KSerializer) serializers[1].getValue(), value.reactionsThisWeek);
            output.l($serializer.descriptor, 2, (KSerializer) serializers[2].getValue(), value.topPosts);
            output.l($serializer.descriptor, 3, wy4.a, value.postsByDay);
            output.l($serializer.descriptor, 4, ForumXpSummaryEntity.$serializer.INSTANCE, value.xpThisWeek);
            output.l($serializer.descriptor, 5, (KSerializer) serializers[5].getValue(), value.postTypeBreakdown);
            output.b($serializer.descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            ForumAnalyticsEntity obj;
            obj = (ForumAnalyticsEntity) object;
            serialize(encoder, obj);
        }

        static {
            // Six names in index order, matching the field names. Reordering them here would map
            // the wire keys to different indices than the switch cases and the serializers array
            // expect.
            eb7 builder = new eb7("dev.tellario.app.network.generated.ForumAnalyticsEntity", INSTANCE, 6);
            builder.k("reactionsByType", false);
            builder.k("reactionsThisWeek", false);
            builder.k("topPosts", false);
            builder.k("postsByDay", false);
            builder.k("xpThisWeek", false);
            builder.k("postTypeBreakdown", false);
            descriptor = builder;
        }
    }
    static {
        // Lazily created serializers for the list fields; the other slots use fixed serializers.
        jm2 first = new jm2(26);
        // The same mode value is passed to every at4.I call; only the jm2 argument differs between
        // the four list slots.
        z95 mode = z95.PUBLICATION;
        // Companion is assigned before this block runs, because static initializers run in textual
        // order. The nested serializer reads this array only inside its methods, so it is already
        // set by the time those methods can be called.
        serializers = new f65[]{
            at4.I(mode, first),
            at4.I(mode, new jm2(27)),
            at4.I(mode, new jm2(28)),
            null,
            null,
            at4.I(mode, new jm2(29))
        };
    }
}
