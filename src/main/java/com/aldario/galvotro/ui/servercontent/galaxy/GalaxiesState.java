/*
 * Holds one immutable snapshot of the galaxies screen: loading flag, slug, universe, gem count,
 * progress, lesson total, current galaxy, and the galaxy and badge lists. A change means building
 * a new instance through copy or copy$default, which use a bit mask to choose, field by field,
 * between a new value and the old one. The defaulting constructor uses the same bits to choose
 * fixed defaults. Every construction path ends in the primary constructor, so both lists are never
 * null, while slug, universe and currentGalaxy may be null.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy;
import com.aldario.galvotro.data.servercontent.planet.Badge;
import com.aldario.galvotro.data.servercontent.universe.Universe;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalaxiesState {
  private final List<Badge> badges;

  private final String currentGalaxy;

  private final int gem;

  private final List<Galaxy> galaxies;

  private final boolean loading;

  private final float progress;

  private final String slug;

  private final int totalLesson;

  private final Universe universe;

  public GalaxiesState() {
    // Mask 511 is binary 111111111, with all nine bits set, so every field takes its default:
    // false, null, null, 0, 0.0f, 0, null and two empty lists.
    this(false, null, null, 0, 0.0f, 0, null, null, null, 511, null);
  }

  public GalaxiesState(boolean loading, String slug, Universe universe, int gem, float progress,
      int totalLesson, String currentGalaxy, List<Galaxy> galaxies, List<Badge> badges) {
    // These checks enforce the non-null list rule that equals, hashCode and toString rely on
    // without guards.
    Intrinsics.checkNotNullParameter(galaxies, "galaxies");
    Intrinsics.checkNotNullParameter(badges, "badges");
    this.loading = loading;
    this.slug = slug;
    this.universe = universe;
    this.gem = gem;
    this.progress = progress;
    this.totalLesson = totalLesson;
    this.currentGalaxy = currentGalaxy;
    this.galaxies = galaxies;
    this.badges = badges;
  }

  // Each set bit in mask replaces the matching argument with its default value.
  public GalaxiesState(boolean loading, String slug, Universe universe, int gem, float progress,
      int totalLesson, String currentGalaxy, List galaxies, List badges, int mask,
      DefaultConstructorMarker marker) {
    // Bit order follows the parameters: loading=1, slug=2, universe=4, gem=8, progress=16,
    // totalLesson=32, currentGalaxy=64, galaxies=128, badges=256. For example, mask 129 (1+128)
    // resets loading to false and galaxies to an empty list and keeps the other arguments.
    this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? null : slug,
        (mask & 4) != 0 ? null : universe, (mask & 8) != 0 ? 0 : gem,
        (mask & 16) != 0 ? 0.0f : progress, (mask & 32) != 0 ? 0 : totalLesson,
        (mask & 64) != 0 ? null : currentGalaxy,
        (mask & 128) != 0 ? CollectionsKt.emptyList() : galaxies,
        (mask & 256) != 0 ? CollectionsKt.emptyList() : badges);
  }

  // Each set bit in mask keeps the matching value of the given state.
  public static GalaxiesState copy$default(GalaxiesState state, boolean loading,
      String slug, Universe universe, int gem, float progress, int totalLesson, String currentGalaxy, List galaxies,
      List badges, int mask, Object object) {
    // Uses the same bit order as the defaulting constructor. For example, mask 510 (every bit
    // except 1) keeps all fields of state and takes only the passed loading value.
    if ((mask & 1) != 0) {
      loading = state.loading;
    }
    if ((mask & 2) != 0) {
      slug = state.slug;
    }
    if ((mask & 4) != 0) {
      universe = state.universe;
    }
    if ((mask & 8) != 0) {
      gem = state.gem;
    }
    if ((mask & 16) != 0) {
      progress = state.progress;
    }
    if ((mask & 32) != 0) {
      totalLesson = state.totalLesson;
    }
    if ((mask & 64) != 0) {
      currentGalaxy = state.currentGalaxy;
    }
    if ((mask & 128) != 0) {
      galaxies = state.galaxies;
    }
    if ((mask & 256) != 0) {
      badges = state.badges;
    }
    // Going through copy applies the null checks on both lists again.
    return state.copy(loading,slug,universe,gem,progress,totalLesson,currentGalaxy,galaxies,badges);
  }

  /**
   * Always builds a new instance and leaves this one unchanged; both list arguments must be
   * non-null.
   */
  public final GalaxiesState copy(boolean loading, String slug, Universe universe, int gem, float progress,
      int totalLesson, String currentGalaxy, List<Galaxy> galaxies, List<Badge> badges) {
    Intrinsics.checkNotNullParameter(galaxies, "galaxies");
    Intrinsics.checkNotNullParameter(badges, "badges");
    GalaxiesState copied = new GalaxiesState(loading,slug,universe,gem,progress,totalLesson,currentGalaxy,galaxies,badges);
    return copied;
  }

  public final List<Badge> getBadges() {
    return this.badges;
  }

  public final String getCurrentGalaxy() {
    return this.currentGalaxy;
  }

  public final List<Galaxy> getGalaxies() {
    return this.galaxies;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GalaxiesState)) {
      return false;
    }
    GalaxiesState it = (GalaxiesState)o;
    if (this.loading != it.loading) {
      return false;
    }
    if (!Intrinsics.areEqual(this.slug, it.slug)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.universe, it.universe)) {
      return false;
    }
    if (this.gem != it.gem) {
      return false;
    }
    // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f,
    // matching Float.hashCode.
    if (Float.compare(this.progress, it.progress) != 0) {
      return false;
    }
    if (this.totalLesson != it.totalLesson) {
      return false;
    }
    if (!Intrinsics.areEqual(this.currentGalaxy, it.currentGalaxy)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.galaxies, it.galaxies)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.badges, it.badges)) {
      return false;
    }
    return true;
  }

  public final boolean getLoading() {
    return this.loading;
  }

  public final int getGem() {
    return this.gem;
  }

  public final float getProgress() {
    return this.progress;
  }

  public final String getSlug() {
    return this.slug;
  }

  @Override
  public int hashCode() {
    int i = this.loading ? 1 : 0;
    String str = this.slug;
    // Folds the fields in constructor order with a multiplier of 31; loading adds 1 or 0, and null
    // strings or a null universe add 0.
    int result = (i * 31 + (str == null ? 0 : str.hashCode())) * 31;
    Universe universe = this.universe;
    result = ((((result + (universe == null ? 0 : universe.hashCode())) * 31 + Integer.hashCode(this.gem)) * 31 + Float.hashCode(this.progress)) * 31 + Integer.hashCode(this.totalLesson)) * 31;
    String currentGalaxy = this.currentGalaxy;
    return ((result + (currentGalaxy == null ? 0 : currentGalaxy.hashCode())) * 31 + this.galaxies.hashCode()) * 31 + this.badges.hashCode();
  }

  public final int getTotalLesson() {
    return this.totalLesson;
  }

  public final Universe getUniverse() {
    return this.universe;
  }

  @Override
  public String toString() {
    // The text begins with "State(", not the class name.
    return "State(loading=" + this.loading + ", slug=" + this.slug + ", universe=" + this.universe + ", gem=" + this.gem + ", progress=" + this.progress + ", totalLesson=" + this.totalLesson + ", currentGalaxy=" + this.currentGalaxy + ", galaxies=" + this.galaxies + ", badges=" + this.badges + ")";
  }
}
