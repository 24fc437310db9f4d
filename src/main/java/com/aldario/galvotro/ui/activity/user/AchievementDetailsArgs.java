/*
 * Turns a Bundle into a typed holder for the three achievement details arguments. The only way to
 * build one is fromBundle(), which copies each key into an internal map and uses null, 0 and null
 * for any key that is missing. As a result, every getter finds its key afterwards. equals,
 * hashCode and toString all read the values back through those getters.
 */
package com.aldario.galvotro.ui.activity.user;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class AchievementDetailsArgs implements NavArgs {
  /**
   * Raw map from argument name to value; after fromBundle() it always holds all three keys,
   * possibly with null values.
   */
  private final HashMap arguments = new HashMap();

  private AchievementDetailsArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AchievementDetailsArgs fromBundle(Bundle bundle) {
    AchievementDetailsArgs __result = new AchievementDetailsArgs();
    // Sets the loader the Bundle uses to instantiate stored objects, so reading entries resolves
    // this app's classes.
    bundle.setClassLoader(AchievementDetailsArgs.class.getClassLoader());
    if (bundle.containsKey("active_achievements")) {
      int[] activeAchievements;
      activeAchievements = bundle.getIntArray("active_achievements");
      __result.arguments.put("active_achievements", activeAchievements);
    } else {
      // A missing array is stored as null, so getActiveAchievements() returns null rather than an
      // empty array.
      __result.arguments.put("active_achievements", null);
    }
    if (bundle.containsKey("selected_badge")) {
      int selectedBadge;
      selectedBadge = bundle.getInt("selected_badge");
      __result.arguments.put("selected_badge", selectedBadge);
    } else {
      // Storing 0 here keeps the unboxing cast in getSelectedBadge() from meeting a missing entry.
      __result.arguments.put("selected_badge", 0);
    }
    if (bundle.containsKey("public_profile_view")) {
      String publicProfileView;
      publicProfileView = bundle.getString("public_profile_view");
      __result.arguments.put("public_profile_view", publicProfileView);
    } else {
      // A missing string is stored as null, not an empty string.
      __result.arguments.put("public_profile_view", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int[] getActiveAchievements() {
    // Null when the bundle lacked the key or held null under it.
    return (int[]) arguments.get("active_achievements");
  }

  @SuppressWarnings("unchecked")
  public String getPublicProfileView() {
    return (String) arguments.get("public_profile_view");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedBadge() {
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
    AchievementDetailsArgs that = (AchievementDetailsArgs) object;
    // Since fromBundle() fills every key, these containsKey checks agree for any two instances
    // built by it.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode(null) is 0, so an empty bundle hashes as 1 → 31 → 961 → 29791.
    result = 31 * result + Arrays.hashCode(getActiveAchievements());
    result = 31 * result + getSelectedBadge();
    result = 31 * result + (getPublicProfileView() != null ? getPublicProfileView().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AchievementDetailsArgs{"
        + "activeAchievements=" + getActiveAchievements()
        + ", selectedBadge=" + getSelectedBadge()
        + ", publicProfileView=" + getPublicProfileView()
        + "}";
  }
}
