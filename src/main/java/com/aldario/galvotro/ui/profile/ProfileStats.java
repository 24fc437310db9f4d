/*
 * Holds profile statistics as five strings and a premium flag, with values such as accuracy, gem
 * total and streak kept as text rather than numbers. The six-argument constructor requires all
 * five strings to be non-null; the mask constructor substitutes defaults for chosen fields, and
 * the no-argument constructor takes every default. equals, hashCode and toString cover all six
 * fields in the same order.
 */
package com.aldario.galvotro.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStats {
    private String accuracy;
    private String totalGem;
    private String socialIndex;
    private String streak;
    private String lastBadgeName;
    private boolean isPremium;

    /**
     * Mask 63 sets all six bits, so the four counters become "0", the badge name becomes an empty
     * string and isPremium false; the passed nulls are replaced before the checks run.
     */
    public ProfileStats() {
        this(null, null, null, null, null, false, 63, null);
    }

    public ProfileStats(String accuracy, String totalGem, String socialIndex, String streak, String lastBadgeName, boolean isPremium) {
        Intrinsics.checkNotNullParameter(accuracy, "accuracy");
        Intrinsics.checkNotNullParameter(totalGem, "totalGem");
        Intrinsics.checkNotNullParameter(socialIndex, "socialIndex");
        Intrinsics.checkNotNullParameter(streak, "streak");
        Intrinsics.checkNotNullParameter(lastBadgeName, "lastBadgeName");
        this.accuracy = accuracy;
        this.totalGem = totalGem;
        this.socialIndex = socialIndex;
        this.streak = streak;
        this.lastBadgeName = lastBadgeName;
        this.isPremium = isPremium;
    }

    /**
     * Bits 1, 2, 4 and 8 default accuracy, totalGem, socialIndex and streak to "0", bit 16
     * defaults lastBadgeName to an empty string and bit 32 sets isPremium to false. With mask 16,
     * only the badge name is defaulted and the other five values come from the arguments.
     */
    public ProfileStats(String accuracy, String totalGem, String socialIndex, String streak, String lastBadgeName, boolean isPremium, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "0" : accuracy,
                (mask & 2) != 0 ? "0" : totalGem,
                (mask & 4) != 0 ? "0" : socialIndex,
                (mask & 8) != 0 ? "0" : streak,
                (mask & 16) != 0 ? "" : lastBadgeName,
                (mask & 32) != 0 ? false : isPremium);
    }

    public final String getAccuracy() {
        return this.accuracy;
    }

    public final String getLastBadgeName() {
        return this.lastBadgeName;
    }

    public final String getStreak() {
        return this.streak;
    }

    public final String getTotalGem() {
        return this.totalGem;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileStats)) return false;
        ProfileStats other = (ProfileStats) o;
        if (!Intrinsics.areEqual(this.accuracy, other.accuracy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalGem, other.totalGem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialIndex, other.socialIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streak, other.streak)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastBadgeName, other.lastBadgeName)) {
            return false;
        }
        return this.isPremium == other.isPremium;
    }

    /**
     * Calls hashCode on every string with no null check, which depends on the constructor having
     * rejected null strings; fields are combined with 31 in the same order equals compares them.
     */
    public int hashCode() {
        return ((((this.accuracy.hashCode() * 31 +
                this.totalGem.hashCode()) * 31 +
                this.socialIndex.hashCode()) * 31 +
                this.streak.hashCode()) * 31 +
                this.lastBadgeName.hashCode()) * 31 +
                (this.isPremium ? 1 : 0);
    }

    public String toString() {
        return "ProfileStats(accuracy=" + this.accuracy +
                ", totalGem=" + this.totalGem +
                ", socialIndex=" + this.socialIndex +
                ", streak=" + this.streak +
                ", lastBadgeName=" + this.lastBadgeName +
                ", isPremium=" + this.isPremium + ")";
    }
}
