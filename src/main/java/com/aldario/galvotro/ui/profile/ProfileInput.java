/*
 * Defines every input the profile view model accepts, as nested subclasses of ProfileInput. Inputs
 * without data are single shared instances, while inputs that carry friends, lists, counts, stats
 * or profile data are value holders whose equals, hashCode and toString use every field they hold.
 * Constructors reject null object arguments with the parameter's name, then store lists and
 * objects as given rather than copying them. ProfileViewModel declares this type as its input
 * type, next to ProfileEvent for events and ProfileState for state.
 */
package com.aldario.galvotro.ui.profile;

import com.aldario.galvotro.data.models.friends.Friend;
import com.aldario.galvotro.ui.fragment.ProfileUiData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileInput {
    private ProfileInput() {}

    /**
     * Every variant calls this with null; the marker argument is never read and only gives this
     * constructor a signature distinct from the private one.
     */
    public ProfileInput(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Input with no data; the constructor is private and instance is the only object, so it relies
     * on reference equality and does not override equals.
     */
    public static final class ConfirmRemove extends ProfileInput {
        public static final ConfirmRemove instance = new ConfirmRemove();

        private ConfirmRemove() {
            super(null);
        }
    }

    /**
     * Input carrying the chosen friend and an int index; two FollowUser inputs are equal only when
     * the friends compare equal and the indexes match.
     */
    public static final class FollowUser extends ProfileInput {
        private final Friend selectedUser;
        private final int index;

        /**
         * The index is not range-checked, so any int, including a negative one, is stored as
         * passed.
         */
        public FollowUser(Friend selectedUser, int index) {
            super(null);
            // A null user fails with the name selectedUser.
            Intrinsics.checkNotNullParameter(selectedUser, "selectedUser");
            this.selectedUser = selectedUser;
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }

        public final Friend getSelectedUser() {
            return selectedUser;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FollowUser)) return false;
            FollowUser other = (FollowUser) o;
            // Intrinsics.areEqual tolerates null on either side, though the constructor has
            // already ruled out a null selectedUser here.
            if (!Intrinsics.areEqual(selectedUser, other.selectedUser)) return false;
            return index == other.index;
        }

        @Override
        public int hashCode() {
            // Combines the friend's hash and the index with the multiplier 31: a friend hashing to
            // 7 with index 2 gives 7 * 31 + 2 = 219. Because both fields also drive equals, equal
            // inputs always get equal hashes.
            return selectedUser.hashCode() * 31 + Integer.hashCode(index);
        }

        @Override
        public String toString() {
            return "FollowUser(selectedUser=" + selectedUser + ", index=" + index + ")";
        }
    }

    /**
     * Like ConfirmRemove, this and each following data-free input through Refresh has a private
     * constructor and one shared instance, so callers must use instance rather than create new
     * objects.
     */
    public static final class NotSignedIn extends ProfileInput {
        public static final NotSignedIn instance = new NotSignedIn();

        private NotSignedIn() {
            super(null);
        }
    }

    public static final class ClearFollowing extends ProfileInput {
        public static final ClearFollowing instance = new ClearFollowing();

        private ClearFollowing() {
            super(null);
        }
    }

    public static final class ShowFriends extends ProfileInput {
        public static final ShowFriends instance = new ShowFriends();

        private ShowFriends() {
            super(null);
        }
    }

    public static final class ShowStats extends ProfileInput {
        public static final ShowStats instance = new ShowStats();

        private ShowStats() {
            super(null);
        }
    }

    public static final class OpenProfile extends ProfileInput {
        public static final OpenProfile instance = new OpenProfile();

        private OpenProfile() {
            super(null);
        }
    }

    public static final class Logout extends ProfileInput {
        public static final Logout instance = new Logout();

        private Logout() {
            super(null);
        }
    }

    public static final class ShareProfile extends ProfileInput {
        public static final ShareProfile instance = new ShareProfile();

        private ShareProfile() {
            super(null);
        }
    }

    public static final class Upgrade extends ProfileInput {
        public static final Upgrade instance = new Upgrade();

        private Upgrade() {
            super(null);
        }
    }

    public static final class Navigate extends ProfileInput {
        public static final Navigate instance = new Navigate();

        private Navigate() {
            super(null);
        }
    }

    public static final class Reload extends ProfileInput {
        public static final Reload instance = new Reload();

        private Reload() {
            super(null);
        }
    }

    public static final class Refresh extends ProfileInput {
        public static final Refresh instance = new Refresh();

        private Refresh() {
            super(null);
        }
    }

    /**
     * Input carrying the friend being removed together with a list of friends; both must be
     * non-null.
     */
    public static final class RemoveRandomUser extends ProfileInput {
        private final Friend removedUser;
        private final List<Friend> randomUser;

        /**
         * The list is kept by reference, so later changes to the caller's list show through
         * getRandomUser and also change this input's equals and hashCode results.
         */
        public RemoveRandomUser(Friend removedUser, List<Friend> randomUser) {
            super(null);
            Intrinsics.checkNotNullParameter(removedUser, "removedUser");
            Intrinsics.checkNotNullParameter(randomUser, "randomUser");
            this.removedUser = removedUser;
            this.randomUser = randomUser;
        }

        public final List<Friend> getRandomUser() {
            return randomUser;
        }

        public final Friend getRemovedUser() {
            return removedUser;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RemoveRandomUser)) return false;
            RemoveRandomUser other = (RemoveRandomUser) o;
            if (!Intrinsics.areEqual(removedUser, other.removedUser)) return false;
            // List equality means same size and pairwise-equal elements in the same order, so the
            // same friends in another order make the inputs unequal.
            return Intrinsics.areEqual(randomUser, other.randomUser);
        }

        @Override
        public int hashCode() {
            // Mirrors equals: the removed friend's hash times 31 plus the list's hash, which
            // depends on element order.
            return removedUser.hashCode() * 31 + randomUser.hashCode();
        }

        @Override
        public String toString() {
            return "RemoveRandomUser(removedUser=" + removedUser + ", randomUser=" + randomUser + ")";
        }
    }

    /**
     * Input carrying a follower count; any int is stored, with no check against negatives.
     */
    public static final class UpdateFollowerCount extends ProfileInput {
        private final int followerCount;

        /**
         * Delegates with mask 1, whose lowest bit selects the default, so the no-argument form
         * yields a count of 0.
         */
        public UpdateFollowerCount() {
            this(0, 1, null);
        }

        public UpdateFollowerCount(int followerCount) {
            super(null);
            this.followerCount = followerCount;
        }

        /**
         * Bit 1 of mask replaces the passed count with 0 and the marker is never read: (5, 0,
         * null) keeps 5, while (5, 1, null) gives 0.
         */
        public UpdateFollowerCount(int followerCount, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : followerCount);
        }

        public final int getFollowerCount() {
            return followerCount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateFollowerCount)) return false;
            UpdateFollowerCount other = (UpdateFollowerCount) o;
            return followerCount == other.followerCount;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so a count of 12 hashes to 12, in line
            // with equals comparing the same int.
            return Integer.hashCode(followerCount);
        }

        @Override
        public String toString() {
            return "UpdateFollowerCount(followerCount=" + followerCount + ")";
        }
    }

    /**
     * Same shape as UpdateFollowerCount but for the following count; the no-argument and mask
     * constructors likewise default it to 0.
     */
    public static final class UpdateFollowingCount extends ProfileInput {
        private final int followingCount;

        public UpdateFollowingCount() {
            this(0, 1, null);
        }

        public UpdateFollowingCount(int followingCount) {
            super(null);
            this.followingCount = followingCount;
        }

        public UpdateFollowingCount(int followingCount, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : followingCount);
        }

        public final int getFollowingCount() {
            return followingCount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateFollowingCount)) return false;
            UpdateFollowingCount other = (UpdateFollowingCount) o;
            return followingCount == other.followingCount;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(followingCount);
        }

        @Override
        public String toString() {
            return "UpdateFollowingCount(followingCount=" + followingCount + ")";
        }
    }

    /**
     * Input carrying the list of strings for the following list; the constructor parameter is
     * named list, which is the name reported when null is passed and the label used in toString,
     * while the getter is getFollowingList.
     */
    public static final class UpdateFollowingList extends ProfileInput {
        private final List<String> followingList;

        public UpdateFollowingList(List<String> list) {
            super(null);
            Intrinsics.checkNotNullParameter(list, "list");
            this.followingList = list;
        }

        public final List<String> getFollowingList() {
            return followingList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateFollowingList)) return false;
            UpdateFollowingList other = (UpdateFollowingList) o;
            return Intrinsics.areEqual(followingList, other.followingList);
        }

        @Override
        public int hashCode() {
            return followingList.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateFollowingList(list=" + followingList + ")";
        }
    }

    /**
     * Input carrying the premium flag alone; it is a plain boolean, so no null check is needed.
     */
    public static final class UpdatePremiumState extends ProfileInput {
        private final boolean isUserPremium;

        public UpdatePremiumState(boolean isUserPremium) {
            super(null);
            this.isUserPremium = isUserPremium;
        }

        public final boolean isUserPremium() {
            return isUserPremium;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdatePremiumState)) return false;
            UpdatePremiumState other = (UpdatePremiumState) o;
            return isUserPremium == other.isUserPremium;
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0, so only two hash values exist and they agree with
            // equals on the flag.
            return isUserPremium ? 1 : 0;
        }

        @Override
        public String toString() {
            return "UpdatePremiumState(isUserPremium=" + isUserPremium + ")";
        }
    }

    /**
     * Input carrying a whole ProfileUiData; equality and hash defer entirely to that object's own
     * equals and hashCode.
     */
    public static final class UpdateProfileData extends ProfileInput {
        private final ProfileUiData profileData;

        public UpdateProfileData(ProfileUiData profileData) {
            super(null);
            Intrinsics.checkNotNullParameter(profileData, "profileData");
            this.profileData = profileData;
        }

        public final ProfileUiData getProfileData() {
            return profileData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateProfileData)) return false;
            UpdateProfileData other = (UpdateProfileData) o;
            return Intrinsics.areEqual(profileData, other.profileData);
        }

        @Override
        public int hashCode() {
            return profileData.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateProfileData(profileData=" + profileData + ")";
        }
    }

    /**
     * Input carrying a ProfileStats; since ProfileStats compares all six of its fields, two inputs
     * are equal only when every stat string and the premium flag match.
     */
    public static final class UpdateProfileStats extends ProfileInput {
        private final ProfileStats profileStats;

        public UpdateProfileStats(ProfileStats profileStats) {
            super(null);
            Intrinsics.checkNotNullParameter(profileStats, "profileStats");
            this.profileStats = profileStats;
        }

        public final ProfileStats getProfileStats() {
            return profileStats;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateProfileStats)) return false;
            UpdateProfileStats other = (UpdateProfileStats) o;
            return Intrinsics.areEqual(profileStats, other.profileStats);
        }

        @Override
        public int hashCode() {
            return profileStats.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateProfileStats(profileStats=" + profileStats + ")";
        }
    }

    /**
     * Input carrying a list of friends stored by reference; equality and hash are those of the
     * list, so element order matters.
     */
    public static final class UpdateRandomFriends extends ProfileInput {
        private final List<Friend> friends;

        public UpdateRandomFriends(List<Friend> friends) {
            super(null);
            Intrinsics.checkNotNullParameter(friends, "friends");
            this.friends = friends;
        }

        public final List<Friend> getFriends() {
            return friends;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateRandomFriends)) return false;
            UpdateRandomFriends other = (UpdateRandomFriends) o;
            return Intrinsics.areEqual(friends, other.friends);
        }

        @Override
        public int hashCode() {
            return friends.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateRandomFriends(friends=" + friends + ")";
        }
    }
}
