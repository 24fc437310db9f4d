/*
 * Holds the data behind a profile screen: a user, a bio text and a percent count, with value
 * semantics. copy builds a new instance, and copy$default plus the masked constructor let callers
 * leave arguments out. equals, hashCode and toString are all derived from the same three fields.
 */
package com.aldario.galvotro.ui.fragment;

import com.aldario.galvotro.forum.data.models.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUiData {
    private User user;
    private final String bio;
    private Long percentCount;

    public ProfileUiData() {
        // Mask 7 sets bits 1, 2 and 4, so every default applies: user and bio become null, but
        // percentCount becomes 0L rather than null.
        this(null, null, null, 7, null);
    }

    public ProfileUiData(User user, String bio, Long percentCount) {
        this.user = user;
        this.bio = bio;
        this.percentCount = percentCount;
    }

    public final User getUser() {
        return this.user;
    }

    public final String getBio() {
        return this.bio;
    }

    public ProfileUiData(User user, String bio, Long percentCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit swaps one argument for its default: bit 1 sets user to null, bit 2 sets
        // bio to null and bit 4 sets percentCount to 0L. For example, mask 4 keeps the given user
        // and bio but stores a count of 0.
        this((mask & 1) != 0 ? null : user, (mask & 2) != 0 ? null : bio, (mask & 4) != 0 ? Long.valueOf(0L) : percentCount);
    }

    public static ProfileUiData copy$default(ProfileUiData data, User user, String bio, Long percentCount, int mask, Object marker) {
        // Here a set bit keeps the source object's current value instead of a default. For
        // example, mask 3 with a new count copies user and bio from data. The marker argument is
        // ignored.
        return data.copy((mask & 1) != 0 ? data.user : user, (mask & 2) != 0 ? data.bio : bio, (mask & 4) != 0 ? data.percentCount : percentCount);
    }

    public final ProfileUiData copy(User user, String bio, Long percentCount) {
        return new ProfileUiData(user, bio, percentCount);
    }

    public final Long getPercentCount() {
        return this.percentCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUiData)) {
            return false;
        }
        ProfileUiData profileUiData = (ProfileUiData) obj;
        // The comparison is null-aware and field by field, so two instances whose fields are all
        // null are equal.
        return Intrinsics.areEqual(this.user, profileUiData.user) && Intrinsics.areEqual(this.bio, profileUiData.bio) && Intrinsics.areEqual(this.percentCount, profileUiData.percentCount);
    }

    public int hashCode() {
        User user = this.user;
        // Each field hash is combined with multiplier 31, and a null field counts as 0, which
        // keeps hashCode consistent with equals.
        int hashCode = (user == null ? 0 : user.hashCode()) * 31;
        String bio = this.bio;
        int hashCode2 = (hashCode + (bio == null ? 0 : bio.hashCode())) * 31;
        Long percentCount = this.percentCount;
        return hashCode2 + (percentCount != null ? percentCount.hashCode() : 0);
    }

    public String toString() {
        return "ProfileUiData(user=" + this.user + ", bio=" + this.bio + ", percentCount=" + this.percentCount + ")";
    }
}
