/*
 * Builds the navigation action from the public profile screen to achievement details.
 * actionToAchievementDetails() returns an action with no arguments, and chained setters record
 * optional values in a map. getArguments() turns that map into a Bundle using the three keys
 * AchievementDetailsArgs.fromBundle reads, and puts null, 0 or null for any value never set.
 * getActionId() names the graph action. equals, hashCode and toString cover both the arguments and
 * that id.
 */
package com.aldario.galvotro.ui.activity.user;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.aldario.galvotro.R;

import java.util.Arrays;
import java.util.HashMap;

public class PublicProfileFragmentDirections {
  /**
   * Private so the static factory is the only entry point.
   */
  private PublicProfileFragmentDirections() {
  }

  @SuppressWarnings("unchecked")
  public static ActionPublicProfileFragmentToAchievementDetails actionToAchievementDetails(
      ) {
    return new ActionPublicProfileFragmentToAchievementDetails();
  }

  public static class ActionPublicProfileFragmentToAchievementDetails implements NavDirections {
    /**
     * Raw map from argument name to value; a key appears only once its setter runs, even if the
     * value passed is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPublicProfileFragmentToAchievementDetails() {
    }

    @SuppressWarnings("unchecked")
    public ActionPublicProfileFragmentToAchievementDetails setActiveAchievements(
        int[] activeAchievements) {
      // Each setter returns this for chaining; passing null still marks the argument as set.
      this.arguments.put("active_achievements", activeAchievements);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionPublicProfileFragmentToAchievementDetails setPublicProfileView(
        String publicProfileView) {
      this.arguments.put("public_profile_view", publicProfileView);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionPublicProfileFragmentToAchievementDetails setSelectedBadge(int selectedBadge) {
      this.arguments.put("selected_badge", selectedBadge);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_publicProfileFragment_to_achievementDetails;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Example: actionToAchievementDetails().setSelectedBadge(3).getArguments() gives
      // active_achievements null, selected_badge 3 and public_profile_view null, so the bundle
      // holds all three keys either way.
      if (arguments.containsKey("active_achievements")) {
        int[] activeAchievements = (int[]) arguments.get("active_achievements");
        __result.putIntArray("active_achievements", activeAchievements);
      } else {
        __result.putIntArray("active_achievements", null);
      }
      if (arguments.containsKey("selected_badge")) {
        // Unboxes the Integer stored by setSelectedBadge.
        int selectedBadge = (int) arguments.get("selected_badge");
        __result.putInt("selected_badge", selectedBadge);
      } else {
        __result.putInt("selected_badge", 0);
      }
      if (arguments.containsKey("public_profile_view")) {
        String publicProfileView = (String) arguments.get("public_profile_view");
        __result.putString("public_profile_view", publicProfileView);
      } else {
        __result.putString("public_profile_view", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int[] getActiveAchievements() {
      // Null when setActiveAchievements was never called, or was called with null.
      return (int[]) arguments.get("active_achievements");
    }

    @SuppressWarnings("unchecked")
    public String getPublicProfileView() {
      return (String) arguments.get("public_profile_view");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedBadge() {
      // Reading the badge before setSelectedBadge yields 0, the same default getArguments uses.
      if (!arguments.containsKey("selected_badge")) {
        return 0;
      }
      return (int) arguments.get("selected_badge");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPublicProfileFragmentToAchievementDetails that = (ActionPublicProfileFragmentToAchievementDetails) object;
      // Comparing key presence makes an argument explicitly set to null unequal to one never set,
      // although both getters return null.
      if (arguments.containsKey("active_achievements") != that.arguments.containsKey("active_achievements")) {
        return false;
      }
      if (getActiveAchievements() != null ? !getActiveAchievements().equals(that.getActiveAchievements()) : that.getActiveAchievements() != null) {
        return false;
      }
      if (arguments.containsKey("selected_badge") != that.arguments.containsKey("selected_badge")) {
        return false;
      }
      if (getSelectedBadge() != that.getSelectedBadge()) {
        return false;
      }
      if (arguments.containsKey("public_profile_view") != that.arguments.containsKey("public_profile_view")) {
        return false;
      }
      if (getPublicProfileView() != null ? !getPublicProfileView().equals(that.getPublicProfileView()) : that.getPublicProfileView() != null) {
        return false;
      }
      // The action id is compared last, after all the arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // With nothing set, the hash goes 1 → 31 → 961 → 29791, then 31 × 29791 + actionId = 923521
      // + actionId; presence is not hashed, so unset and set-to-default actions share a hash.
      result = 31 * result + Arrays.hashCode(getActiveAchievements());
      result = 31 * result + getSelectedBadge();
      result = 31 * result + (getPublicProfileView() != null ? getPublicProfileView().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionPublicProfileFragmentToAchievementDetails(actionId=" + getActionId() + "){"
          + "activeAchievements=" + getActiveAchievements()
          + ", selectedBadge=" + getSelectedBadge()
          + ", publicProfileView=" + getPublicProfileView()
          + "}";
    }
  }
}
