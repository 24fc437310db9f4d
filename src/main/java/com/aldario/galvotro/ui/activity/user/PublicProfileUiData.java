/*
 * Holds what the public profile screen shows about one user: follower and following counts, follow
 * state, accuracy, badge details, bio, streak, gems, achievements and blocked state. The
 * constructor takes all fourteen values by position and rejects a null lastBadgeName or a null
 * achievements list. equals, hashCode and toString each cover all fourteen fields in constructor
 * order. Two instances built from equal arguments are therefore equal and hash alike.
 */
package com.aldario.galvotro.ui.activity.user;

import com.aldario.galvotro.data.models.Achievement;
import com.aldario.galvotro.forum.data.models.User;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PublicProfileUiData {
   private final long accuracy;
   private final List<Achievement> achievements;
   /**
    * Declared non-final, like following, isFollowing and user, though nothing in this class
    * reassigns them after the constructor.
    */
   private long followers;
   private long following;
   private final int gem;
   private final boolean isBlocked;
   private boolean isFollowing;
   private final String lastBadgeImage;
   private final String lastBadgeName;
   private final int streakDay;
   private final int totalBadge;
   /**
    * May be null; equals, hashCode and toString all accept a null user.
    */
   private User user;
   private final String userBio;
   private final int activeBadge;

   /**
    * Parameter order differs from field order, and followers and following are both long, so
    * swapping those two arguments still compiles.
    */
   public PublicProfileUiData(long followers, boolean isFollowing, long following, User user, long accuracy, String lastBadgeName, String lastBadgeImage, int activeBadge, int totalBadge, String userBio, int streakDay, int gem, List<Achievement> achievements, boolean isBlocked) {
      // The Kotlin runtime check throws at once if either argument is null; hashCode later hashes
      // both without a null guard.
      Intrinsics.checkNotNullParameter(lastBadgeName, "lastBadgeName");
      Intrinsics.checkNotNullParameter(achievements, "achievements");
      this.followers = followers;
      this.isFollowing = isFollowing;
      this.following = following;
      this.user = user;
      this.accuracy = accuracy;
      this.lastBadgeName = lastBadgeName;
      this.lastBadgeImage = lastBadgeImage;
      this.activeBadge = activeBadge;
      this.totalBadge = totalBadge;
      this.userBio = userBio;
      this.streakDay = streakDay;
      this.gem = gem;
      // Stores the caller's list reference, so getAchievements() returns that same list and later
      // changes to it show through.
      this.achievements = achievements;
      this.isBlocked = isBlocked;
   }

   public final long getAccuracy() {
      return this.accuracy;
   }

   public final List<Achievement> getAchievements() {
      return this.achievements;
   }

   public final long getFollowers() {
      return this.followers;
   }

   public final long getFollowing() {
      return this.following;
   }

   public final int getGem() {
      return this.gem;
   }

   public final String getLastBadgeName() {
      return this.lastBadgeName;
   }

   public final int getStreakDay() {
      return this.streakDay;
   }

   public final User getUser() {
      return this.user;
   }

   public final String getUserBio() {
      return this.userBio;
   }

   public final boolean isBlocked() {
      return this.isBlocked;
   }

   public final boolean isFollowing() {
      return this.isFollowing;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Because the class is final, instanceof accepts only this exact type.
      if (!(other instanceof PublicProfileUiData)) {
         return false;
      }
      PublicProfileUiData that = (PublicProfileUiData) other;
      if (this.followers != that.followers) {
         return false;
      }
      if (this.isFollowing != that.isFollowing) {
         return false;
      }
      if (this.following != that.following) {
         return false;
      }
      // Intrinsics.areEqual is a null-safe equals: two nulls match, and a single null does not.
      if (!Intrinsics.areEqual(this.user, that.user)) {
         return false;
      }
      if (this.accuracy != that.accuracy) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastBadgeName, that.lastBadgeName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastBadgeImage, that.lastBadgeImage)) {
         return false;
      }
      if (this.activeBadge != that.activeBadge) {
         return false;
      }
      if (this.totalBadge != that.totalBadge) {
         return false;
      }
      if (!Intrinsics.areEqual(this.userBio, that.userBio)) {
         return false;
      }
      if (this.streakDay != that.streakDay) {
         return false;
      }
      if (this.gem != that.gem) {
         return false;
      }
      if (!Intrinsics.areEqual(this.achievements, that.achievements)) {
         return false;
      }
      return this.isBlocked == that.isBlocked;
   }

   @Override
   public int hashCode() {
      // Example: followers = 5 gives Long.hashCode 5; with isFollowing true the next step is 5 ×
      // 31 + 1 = 156, and each later field folds in the same way.
      int result = Long.hashCode(this.followers);
      result = result * 31 + (this.isFollowing ? 1 : 0);
      result = result * 31 + Long.hashCode(this.following);
      // Null-safe user and lastBadgeImage terms add 0 when absent.
      result = result * 31 + (this.user == null ? 0 : this.user.hashCode());
      result = result * 31 + Long.hashCode(this.accuracy);
      result = result * 31 + this.lastBadgeName.hashCode();
      result = result * 31 + (this.lastBadgeImage == null ? 0 : this.lastBadgeImage.hashCode());
      result = result * 31 + Integer.hashCode(this.activeBadge);
      result = result * 31 + Integer.hashCode(this.totalBadge);
      result = result * 31 + (this.userBio == null ? 0 : this.userBio.hashCode());
      result = result * 31 + Integer.hashCode(this.streakDay);
      result = result * 31 + Integer.hashCode(this.gem);
      // List.hashCode depends on the elements' hashCodes, so the result follows the achievement
      // contents.
      result = result * 31 + this.achievements.hashCode();
      result = result * 31 + (this.isBlocked ? 1 : 0);
      return result;
   }

   @Override
   public String toString() {
      // Prints every field in constructor order under the label UiData.
      return "UiData(followers=" + this.followers + ", isFollowing=" + this.isFollowing + ", following=" + this.following
            + ", user=" + this.user + ", accuracy=" + this.accuracy + ", lastBadgeName=" + this.lastBadgeName
            + ", lastBadgeImage=" + this.lastBadgeImage + ", activeBadge=" + this.activeBadge + ", totalBadge="
            + this.totalBadge + ", userBio=" + this.userBio + ", streakDay=" + this.streakDay + ", gem=" + this.gem
            + ", achievements=" + this.achievements + ", isBlocked=" + this.isBlocked + ")";
   }
}
