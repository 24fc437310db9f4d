/*
 * Holds five numeric forum statistics, all of them required, and converts them to and from
 * kotlinx.serialization form through the nested $serializer. deserialize reads element indices in
 * a loop into double locals and records each index it saw in a bit mask. The constructor rejects
 * any mask that lacks one of the five bits before it assigns a field. serialize writes all five
 * values every time, in index order 0 to 4. The descriptor built in the static block fixes those
 * indices and names, and they must stay aligned with childSerializers and with both directions of
 * conversion.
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
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class ForumAdminStatsEntity {
    public static final Companion Companion = new Companion();
    public final double totalPosts;
    public final double totalReplies;
    public final double unresolvedReports;
    public final double activeBans;
    public final double newPostsThisWeek;

    /**
     * 31 is bits 0 to 4, one bit per field. Example: seen = 23 lacks 8 (activeBans), so 23 & 31 =
     * 23, which is not 31; mk6.s is called with the mask, the required mask and the descriptor,
     * and if it returns, throw null raises a NullPointerException, so no field is assigned on that
     * path. Bits above 31 are cleared by the & 31 and never cause a rejection.
     */
    public ForumAdminStatsEntity(int seen, double totalPosts, double totalReplies, double unresolvedReports, double activeBans, double newPostsThisWeek) {
        if (31 != (seen & 31)) {
            mk6.s(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.totalPosts = totalPosts;
        this.totalReplies = totalReplies;
        this.unresolvedReports = unresolvedReports;
        this.activeBans = activeBans;
        this.newPostsThisWeek = newPostsThisWeek;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForumAdminStatsEntity)) return false;
        ForumAdminStatsEntity that = (ForumAdminStatsEntity) other;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. That
        // matches the bit-based hashCode, so equal objects always hash alike.
        if (Double.compare(this.totalPosts, that.totalPosts) != 0) return false;
        if (Double.compare(this.totalReplies, that.totalReplies) != 0) return false;
        if (Double.compare(this.unresolvedReports, that.unresolvedReports) != 0) return false;
        if (Double.compare(this.activeBans, that.activeBans) != 0) return false;
        if (Double.compare(this.newPostsThisWeek, that.newPostsThisWeek) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Each field is folded as (int)(bits ^ (bits >>> 32)), the same value Double.hashCode
        // gives; starting from 0 and multiplying by 31 makes field order significant.
        long temp = Double.doubleToLongBits(this.totalPosts);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.totalReplies);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.unresolvedReports);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.activeBans);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.newPostsThisWeek);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Values are printed with StringBuilder.append(double), so a count of 5 shows as 5.0.
        builder.append("ForumAdminStatsEntity(totalPosts=")
            .append(this.totalPosts)
            .append(", ")
            .append("totalReplies=")
            .append(this.totalReplies)
            .append(", ")
            .append("unresolvedReports=")
            .append(this.unresolvedReports)
            .append(", ")
            .append("activeBans=")
            .append(this.activeBans)
            .append(", ")
            .append("newPostsThisWeek=")
            .append(this.newPostsThisWeek)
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
            // Five bare fj2.a entries, one per double element and in descriptor order; unlike the
            // nullable fields of FirebaseUsersControllerSearchUser200ResponseData, they are not
            // wrapped in jh4.A.
            return new KSerializer[]{
                fj2.a,
                fj2.a,
                fj2.a,
                fj2.a,
                fj2.a
            };
        }

        @Override
        public final ForumAdminStatsEntity deserialize(Decoder decoder) {
            double totalPosts;
            double totalReplies;
            double unresolvedReports;
            double activeBans;
            double newPostsThisWeek;
            int index;
            int bitMask;
            fj1 output = decoder.c_3($serializer.descriptor);
            int next = 1;
            bitMask = 0;
            // A local left at 0.0 because its index never arrived does not count as a value: its
            // bit stays clear and the constructor rejects the mask.
            totalPosts = 0.0;
            totalReplies = 0.0;
            unresolvedReports = 0.0;
            activeBans = 0.0;
            newPostsThisWeek = 0.0;
            // Ends when K returns -1; each index 0 to 4 reads a double through output.T for that
            // index and sets bit 1 << index.
            while (next != 0) {
                index = output.K($serializer.descriptor);
                switch (index) {
                    case -1:
                        next = 0;
                        break;
                    case 0:
                        totalPosts = output.T($serializer.descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        totalReplies = output.T($serializer.descriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        unresolvedReports = output.T($serializer.descriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        activeBans = output.T($serializer.descriptor, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        newPostsThisWeek = output.T($serializer.descriptor, 4);
                        bitMask |= 16;
                        break;
                    // Any index outside -1 to 4 goes to d74.c, and the method returns null without
                    // building an entity.
                    default:
                        d74.c(index);
                        return null;
                }
            }
            output.b($serializer.descriptor);
            return new ForumAdminStatsEntity(bitMask, totalPosts, totalReplies, unresolvedReports, activeBans, newPostsThisWeek);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        public final void serialize(Encoder encoder, ForumAdminStatsEntity value) {
            hj1 output = encoder.c($serializer.descriptor);
            // There is no null or default check, because the fields are primitive doubles: all
            // five are written every time, in index order, followed by output.b.
            output.W($serializer.descriptor, 0, value.totalPosts);
            output.W($serializer.descriptor, 1, value.totalReplies);
            output.W($serializer.descriptor, 2, value.unresolvedReports);
            output.W($serializer.descriptor, 3, value.activeBans);
            output.W($serializer.descriptor, 4, value.newPostsThisWeek);
            output.b($serializer.descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            ForumAdminStatsEntity obj;
            obj = (ForumAdminStatsEntity) object;
            serialize(encoder, obj);
        }

        static {
            // Each name matches its field name. The second argument is false for all five, as in
            // ForumAnalyticsEntity, whereas the all-optional search record passes true.
            eb7 builder = new eb7("dev.tellario.app.network.generated.ForumAdminStatsEntity", INSTANCE, 5);
            builder.k("totalPosts", false);
            builder.k("totalReplies", false);
            builder.k("unresolvedReports", false);
            builder.k("activeBans", false);
            builder.k("newPostsThisWeek", false);
            descriptor = builder;
        }
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
