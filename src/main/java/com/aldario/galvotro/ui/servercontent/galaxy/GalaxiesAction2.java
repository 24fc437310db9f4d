/*
 * Defines a closed set of immutable inputs for the galaxies screen, one final nested class per
 * kind, which GalaxiesEventHandler takes as its first type argument. Each input with a payload
 * compares, hashes and prints by its single field, so two inputs of the same kind with equal
 * payloads are interchangeable. Refresh and Reset carry nothing and exist only as singletons
 * compared by identity. Most constructors reject null through Intrinsics checks, but
 * SaveGalaxiesToLocal and UpdateUniverse accept null and hash it to 0.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy;
import com.aldario.galvotro.data.servercontent.planet.Badge;
import com.aldario.galvotro.data.servercontent.universe.Universe;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class GalaxiesAction2 {
  /**
   * Private, so only the classes nested here can extend it; code that branches over the input
   * kinds can then cover every kind.
   */
  private GalaxiesAction2() {
  }

  /**
   * Carries the slug to start from; equality, hash and text depend only on that slug.
   */
  public static final class Initialize extends GalaxiesAction2 {
    private final String slug;

    public Initialize(String slug) {
      // Throws a NullPointerException naming "slug" when given null, so getSlug, equals and
      // hashCode never meet a null slug.
      Intrinsics.checkNotNullParameter(slug, "slug");
      this.slug = slug;
    }

    public final String getSlug() {
      return this.slug;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Initialize)) {
        return false;
      }
      Initialize it = (Initialize)o;
      // Intrinsics.areEqual is a null-tolerant equals; both slugs are non-null here because the
      // constructor enforces it.
      if (!Intrinsics.areEqual(this.slug, it.slug)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // No null guard is needed because the constructor has already rejected null.
      return this.slug.hashCode();
    }

    @Override
    public String toString() {
      return "Initialize(slug=" + this.slug + ")";
    }
  }

  /**
   * A payload-free input that does not override equals, so it compares by identity; all code must
   * use INSTANCE for two Refresh values to be equal.
   */
  public static final class Refresh extends GalaxiesAction2 {
    public static final Refresh INSTANCE;

    static {
      // Built once when the class is initialized; the private constructor means no other instance
      // can exist.
      Refresh instananice = new Refresh();
      INSTANCE = instananice;
    }

    private Refresh() {
    }
  }

  /**
   * Same singleton pattern as Refresh: compared by identity, with INSTANCE as its only instance.
   */
  public static final class Reset extends GalaxiesAction2 {
    public static final Reset INSTANCE;

    static {
      Reset instananice = new Reset();
      INSTANCE = instananice;
    }

    private Reset() {
    }
  }

  /**
   * Equality goes through List.equals, so two inputs holding lists with equal elements in the same
   * order are equal even when the list objects differ.
   */
  public static final class UpdateGalaxies extends GalaxiesAction2 {
    private final List<Galaxy> galaxies;

    public UpdateGalaxies(List<Galaxy> galaxies) {
      Intrinsics.checkNotNullParameter(galaxies, "galaxies");
      // Rejects null and then stores the list reference exactly as given.
      this.galaxies = galaxies;
    }

    public final List<Galaxy> getGalaxies() {
      return this.galaxies;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateGalaxies)) {
        return false;
      }
      UpdateGalaxies it = (UpdateGalaxies)o;
      if (!Intrinsics.areEqual(this.galaxies, it.galaxies)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.galaxies.hashCode();
    }

    @Override
    public String toString() {
      return "UpdateGalaxies(galaxies=" + this.galaxies + ")";
    }
  }

  /**
   * Unlike UpdateGalaxies, the constructor does not check its argument, so galaxies may be null
   * and readers of getGalaxies must allow for that.
   */
  public static final class SaveGalaxiesToLocal extends GalaxiesAction2 {
    private final List<Galaxy> galaxies;

    public SaveGalaxiesToLocal(List<Galaxy> galaxies) {
      super();
      this.galaxies = galaxies;
    }

    public final List<Galaxy> getGalaxies() {
      return this.galaxies;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof SaveGalaxiesToLocal)) {
        return false;
      }
      SaveGalaxiesToLocal it = (SaveGalaxiesToLocal)o;
      if (!Intrinsics.areEqual(this.galaxies, it.galaxies)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      List<Galaxy> list = this.galaxies;
      // A null list hashes to 0, matching equals, where Intrinsics.areEqual treats two nulls as
      // equal.
      if (list == null) {
        return 0;
      }
      return list.hashCode();
    }

    @Override
    public String toString() {
      return "SaveGalaxiesToLocal(galaxies=" + this.galaxies + ")";
    }
  }

  /**
   * Carries a non-null slug and has the same shape as GetServerGalaxies and GetUniverse; the
   * instanceof check in equals keeps the three kinds apart even when their slugs match.
   */
  public static final class GetGalaxies extends GalaxiesAction2 {
    private final String slug;

    public GetGalaxies(String slug) {
      Intrinsics.checkNotNullParameter(slug, "slug");
      this.slug = slug;
    }

    public final String getSlug() {
      return this.slug;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof GetGalaxies)) {
        return false;
      }
      GetGalaxies it = (GetGalaxies)o;
      if (!Intrinsics.areEqual(this.slug, it.slug)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.slug.hashCode();
    }

    @Override
    public String toString() {
      return "GetGalaxies(slug=" + this.slug + ")";
    }
  }

  /**
   * Carries a non-null slug like GetGalaxies, but it is a separate type, so GetGalaxies("a") and
   * GetServerGalaxies("a") are not equal.
   */
  public static final class GetServerGalaxies extends GalaxiesAction2 {
    private final String slug;

    public GetServerGalaxies(String slug) {
      Intrinsics.checkNotNullParameter(slug, "slug");
      this.slug = slug;
    }

    public final String getSlug() {
      return this.slug;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof GetServerGalaxies)) {
        return false;
      }
      GetServerGalaxies it = (GetServerGalaxies)o;
      if (!Intrinsics.areEqual(this.slug, it.slug)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.slug.hashCode();
    }

    @Override
    public String toString() {
      return "GetServerGalaxies(slug=" + this.slug + ")";
    }
  }

  /**
   * Carries the slug of the universe to fetch; the constructor rejects null.
   */
  public static final class GetUniverse extends GalaxiesAction2 {
    private final String slug;

    public GetUniverse(String slug) {
      Intrinsics.checkNotNullParameter(slug, "slug");
      this.slug = slug;
    }

    public final String getSlug() {
      return this.slug;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof GetUniverse)) {
        return false;
      }
      GetUniverse it = (GetUniverse)o;
      if (!Intrinsics.areEqual(this.slug, it.slug)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.slug.hashCode();
    }

    @Override
    public String toString() {
      return "GetUniverse(slug=" + this.slug + ")";
    }
  }

  /**
   * Accepts a null universe, because the constructor has no null check.
   */
  public static final class UpdateUniverse extends GalaxiesAction2 {
    private final Universe universe;

    public UpdateUniverse(Universe universe) {
      super();
      this.universe = universe;
    }

    public final Universe getUniverse() {
      return this.universe;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateUniverse)) {
        return false;
      }
      UpdateUniverse it = (UpdateUniverse)o;
      if (!Intrinsics.areEqual(this.universe, it.universe)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      Universe universe = this.universe;
      // A null universe hashes to 0, consistent with areEqual treating two nulls as equal.
      if (universe == null) {
        return 0;
      }
      return universe.hashCode();
    }

    @Override
    public String toString() {
      return "UpdateUniverse(universe=" + this.universe + ")";
    }
  }

  /**
   * Carries the galaxy list whose badges are wanted; the constructor rejects null.
   */
  public static final class GetBadges extends GalaxiesAction2 {
    private final List<Galaxy> galaxies;

    public GetBadges(List<Galaxy> galaxies) {
      Intrinsics.checkNotNullParameter(galaxies, "galaxies");
      this.galaxies = galaxies;
    }

    public final List<Galaxy> getGalaxies() {
      return this.galaxies;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof GetBadges)) {
        return false;
      }
      GetBadges it = (GetBadges)o;
      if (!Intrinsics.areEqual(this.galaxies, it.galaxies)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.galaxies.hashCode();
    }

    @Override
    public String toString() {
      return "GetBadges(galaxies=" + this.galaxies + ")";
    }
  }

  /**
   * The payload is a galaxy String, not a Galaxy object, and the constructor rejects null.
   */
  public static final class GoPlanet extends GalaxiesAction2 {
    private final String galaxy;

    public GoPlanet(String galaxy) {
      Intrinsics.checkNotNullParameter(galaxy, "galaxy");
      this.galaxy = galaxy;
    }

    public final String getGalaxy() {
      return this.galaxy;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof GoPlanet)) {
        return false;
      }
      GoPlanet it = (GoPlanet)o;
      if (!Intrinsics.areEqual(this.galaxy, it.galaxy)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.galaxy.hashCode();
    }

    @Override
    public String toString() {
      return "GoPlanet(galaxy=" + this.galaxy + ")";
    }
  }

  /**
   * Carries the non-null badge list; equality follows List.equals, element by element in order.
   */
  public static final class UpdateBadges extends GalaxiesAction2 {
    private final List<Badge> badges;

    public UpdateBadges(List<Badge> badges) {
      Intrinsics.checkNotNullParameter(badges, "badges");
      this.badges = badges;
    }

    public final List<Badge> getBadges() {
      return this.badges;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateBadges)) {
        return false;
      }
      UpdateBadges it = (UpdateBadges)o;
      if (!Intrinsics.areEqual(this.badges, it.badges)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.badges.hashCode();
    }

    @Override
    public String toString() {
      return "UpdateBadges(badges=" + this.badges + ")";
    }
  }

  /**
   * Holds a primitive int, so no null case exists and any int value, including negatives, is
   * accepted.
   */
  public static final class UpdateTotalGem extends GalaxiesAction2 {
    private final int gem;

    public UpdateTotalGem(int gem) {
      super();
      this.gem = gem;
    }

    public final int getGem() {
      return this.gem;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateTotalGem)) {
        return false;
      }
      UpdateTotalGem it = (UpdateTotalGem)o;
      // Direct primitive comparison, since an int cannot be null.
      return this.gem == it.gem;
    }

    @Override
    public int hashCode() {
      // Integer.hashCode returns the value itself, so gem 42 hashes to 42.
      return Integer.hashCode(this.gem);
    }

    @Override
    public String toString() {
      // For gem 42 this gives "UpdateTotalGem(gem=42)".
      return "UpdateTotalGem(gem=" + this.gem + ")";
    }
  }
}
