/*
 * Holds the profile screen's state as one value with ten final fields: a loading flag, two lists,
 * four int counters, optional profile data and stats, and a premium flag. A state is never changed
 * in place; copy builds a new one, and copyWithDefaults lets a caller replace only chosen fields
 * through a bitmask. The mask constructor turns each set bit into that field's default, and the
 * no-argument constructor sets all ten bits. The two lists must be non-null, while profileData and
 * profileStats may be null, which equals, hashCode and toString all tolerate.
 */
package com.aldario.galvotro.ui.profile;

import com.aldario.galvotro.data.models.friends.Friend;
import com.aldario.galvotro.ui.fragment.ProfileUiData;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileState {
    private final boolean loading;
    private final List<Friend> randomUser;
    private final List<String> followingList;
    private final int gem;
    private final int profileProgress;
    private final int followerCount;
    private final int followingCount;
    private final ProfileUiData profileData;
    private final ProfileStats profileStats;
    private final boolean isUserPremium;

    /**
     * Mask 1023 sets bits 1 through 512, so every field takes its default: false, empty lists,
     * zeros, null data and stats, not premium. The nulls passed for the lists are replaced by
     * empty lists before the non-null check runs.
     */
    public ProfileState() {
        this(false, null, null, 0, 0,
                0, 0, null, null, false, 1023, (DefaultConstructorMarker) null);
    }

    /**
     * Only the two lists are checked; null for either throws with its parameter name, while null
     * profileData or profileStats is accepted.
     */
    public ProfileState(boolean loading, List<Friend> randomUser, List<String> followingList, int gem, int profileProgress,
                        int followerCount, int followingCount, ProfileUiData profileData, ProfileStats profileStats, boolean isUserPremium) {
        Intrinsics.checkNotNullParameter(randomUser, "randomUser");
        Intrinsics.checkNotNullParameter(followingList, "followingList");
        this.loading = loading;
        this.randomUser = randomUser;
        this.followingList = followingList;
        this.gem = gem;
        this.profileProgress = profileProgress;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
        this.profileData = profileData;
        this.profileStats = profileStats;
        this.isUserPremium = isUserPremium;
    }

    /**
     * Each bit of mask picks the default for one field in declaration order, from 1 for loading up
     * to 512 for isUserPremium, and a clear bit keeps the argument. With mask 6, only randomUser
     * and followingList become empty lists and everything else comes from the arguments.
     */
    public ProfileState(boolean loading, List randomUser, List followingList, int gem, int profileProgress,
                        int followerCount, int followingCount,
                        ProfileUiData profileData, ProfileStats profileStats,
                        boolean isUserPremium, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : randomUser,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : followingList,
                (mask & 8) != 0 ? 0 : gem,
                (mask & 16) != 0 ? 0 : profileProgress,
                (mask & 32) != 0 ? 0 : followerCount,
                (mask & 64) != 0 ? 0 : followingCount,
                (mask & 128) != 0 ? null : profileData,
                (mask & 256) != 0 ? null : profileStats,
                (mask & 512) != 0 ? false : isUserPremium);
    }

    /**
     * Bits map to fields exactly as in the mask constructor, but here a set bit reads profileState
     * rather than a default. For example, mask 1022 sets every bit except 1, so the result matches
     * the old state with only loading taken from the argument. A null profileState throws on the
     * first field read.
     */
    public static ProfileState copyWithDefaults(ProfileState profileState, boolean loading,
                                                List randomUser, List followingList, int gem, int profileProgress,
                                                int followerCount, int followingCount,
                                                ProfileUiData profileData, ProfileStats profileStats,
                                                boolean isUserPremium, int mask, Object ignored) {
        // A set bit in the mask keeps the current value of that field
        return profileState.copy((mask & 1) != 0 ? profileState.loading : loading,
                (mask & 2) != 0 ? profileState.randomUser : randomUser,
                (mask & 4) != 0 ? profileState.followingList : followingList,
                (mask & 8) != 0 ? profileState.gem : gem,
                (mask & 16) != 0 ? profileState.profileProgress : profileProgress,
                (mask & 32) != 0 ? profileState.followerCount : followerCount,
                (mask & 64) != 0 ? profileState.followingCount : followingCount,
                (mask & 128) != 0 ? profileState.profileData : profileData,
                (mask & 256) != 0 ? profileState.profileStats : profileStats,
                (mask & 512) != 0 ? profileState.isUserPremium : isUserPremium);
    }

    /**
     * Builds a fresh state purely from the ten arguments without reading this instance's fields; a
     * null list fails here before the constructor is reached.
     */
    public final ProfileState copy(boolean loading, List<Friend> randomUser, List<String> followingList, int gem, int profileProgress,
                                   int followerCount, int followingCount, ProfileUiData profileData, ProfileStats profileStats, boolean isUserPremium) {
        Intrinsics.checkNotNullParameter(randomUser, "randomUser");
        Intrinsics.checkNotNullParameter(followingList, "followingList");
        return new ProfileState(loading,
                randomUser,
                followingList,
                gem,
                profileProgress,
                followerCount,
                followingCount,
                profileData,
                profileStats,
                isUserPremium);
    }

    public final boolean getLoading() {
        return loading;
    }

    public final int getGem() {
        return gem;
    }

    public final int getProfileProgress() {
        return profileProgress;
    }

    public final int getFollowerCount() {
        return followerCount;
    }

    public final int getFollowingCount() {
        return followingCount;
    }

    public final List<String> getFollowingList() {
        return followingList;
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch; a null profileData
     * or profileStats equals only another null in that field.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileState)) return false;
        ProfileState other = (ProfileState) o;
        if (this.loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.randomUser, other.randomUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followingList, other.followingList)) {
            return false;
        }
        if (this.gem != other.gem) {
            return false;
        }
        if (this.profileProgress != other.profileProgress) {
            return false;
        }
        if (this.followerCount != other.followerCount) {
            return false;
        }
        if (this.followingCount != other.followingCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileData, other.profileData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileStats, other.profileStats)) {
            return false;
        }
        return this.isUserPremium == other.isUserPremium;
    }

    public final ProfileUiData getProfileData() {
        return profileData;
    }

    public final ProfileStats getProfileStats() {
        return profileStats;
    }

    public final List<Friend> getRandomUser() {
        return randomUser;
    }

    /**
     * Folds the ten fields with the multiplier 31 in the same order as equals, using 0 for a null
     * profileData or profileStats and 1 or 0 for each flag, so equal states hash alike. The int
     * arithmetic may overflow and wrap around without error.
     */
    public int hashCode() {
        return (((((((((loading ? 1 : 0) * 31 +
                randomUser.hashCode()) * 31 +
                followingList.hashCode()) * 31 +
                Integer.hashCode(gem)) * 31 +
                Integer.hashCode(profileProgress)) * 31 +
                Integer.hashCode(followerCount)) * 31 +
                Integer.hashCode(followingCount)) * 31 +
                (profileData == null ? 0 : profileData.hashCode())) * 31 +
                (profileStats != null ? profileStats.hashCode() : 0)) * 31 +
                (isUserPremium ? 1 : 0);
    }

    public final boolean isUserPremium() {
        return isUserPremium;
    }

    /**
     * The printed label is State, not the class name ProfileState.
     */
    public String toString() {
        return "State(loading=" + this.loading +
                ", randomUser=" + this.randomUser +
                ", followingList=" + this.followingList +
                ", gem=" + this.gem +
                ", profileProgress=" + this.profileProgress +
                ", followerCount=" + this.followerCount +
                ", followingCount=" + this.followingCount +
                ", profileData=" + this.profileData +
                ", profileStats=" + this.profileStats +
                ", isUserPremium=" + this.isUserPremium + ")";
    }
}
