/*
 * Message types the galaxy view model takes as input: each nested class extends GalaxyAction and
 * carries the data for one request or update. Some carry slugs (GetGalaxies, GetUniverse,
 * Initialize, GoPlanets), and the Update classes carry a value to apply: a Galaxy2 list, a float,
 * an int or a Universe. Data-carrying actions compare by value, so two built from equal fields are
 * equal. GetGalaxyProgress, GetTotalGem and GoBack are single shared instances compared by
 * identity.
 */
package com.aldario.galvotro.ui.galaxy;

import com.aldario.galvotro.data.models.remoteconfig.Universe;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GalaxyAction {

    /**
     * Carries a non-null slug. Equality and hash depend on it alone.
     */
    public static final class GetGalaxies extends GalaxyAction {
        private final String slug;

        public GetGalaxies(String slug) {
            super(null);
            Intrinsics.checkNotNullParameter(slug, "slug");
            this.slug = slug;
        }

        public final String getSlug() {
            return this.slug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetGalaxies)) {
                return false;
            }
            GetGalaxies object = (GetGalaxies) other;
            if (!Intrinsics.areEqual(this.slug, object.slug)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the slug's hash directly, which agrees with equals comparing only the slug.
            return this.slug.hashCode();
        }

        @Override
        public String toString() {
            return "GetGalaxies(slug=" + this.slug + ")";
        }
    }

    /**
     * One shared instance behind a private constructor, so every use is the same object and the
     * inherited identity equals is enough.
     */
    public static final class GetGalaxyProgress extends GalaxyAction {
        public static final GetGalaxyProgress INSTANCE = new GetGalaxyProgress();

        private GetGalaxyProgress() {
            super(null);
        }
    }

    /**
     * Same single-instance pattern as GetGalaxyProgress. It carries no data.
     */
    public static final class GetTotalGem extends GalaxyAction {
        public static final GetTotalGem INSTANCE = new GetTotalGem();

        private GetTotalGem() {
            super(null);
        }
    }

    /**
     * Same shape as GetGalaxies but a distinct type, so GetUniverse("x") never equals
     * GetGalaxies("x"), because equals first checks the exact class.
     */
    public static final class GetUniverse extends GalaxyAction {
        private final String slug;

        public GetUniverse(String slug) {
            super(null);
            Intrinsics.checkNotNullParameter(slug, "slug");
            this.slug = slug;
        }

        public final String getSlug() {
            return this.slug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetUniverse)) {
                return false;
            }
            GetUniverse object = (GetUniverse) other;
            if (!Intrinsics.areEqual(this.slug, object.slug)) {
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
     * Single shared instance with no data, compared by identity.
     */
    public static final class GoBack extends GalaxyAction {
        public static final GoBack INSTANCE = new GoBack();

        private GoBack() {
            super(null);
        }
    }

    /**
     * Carries two non-null slugs. Both take part in equality, and their order matters to the hash.
     */
    public static final class GoPlanets extends GalaxyAction {
        private final String universeSlug;
        private final String galaxy;

        public GoPlanets(String universeSlug, String galaxy) {
            super(null);
            Intrinsics.checkNotNullParameter(universeSlug, "universeSlug");
            Intrinsics.checkNotNullParameter(galaxy, "galaxy");
            this.universeSlug = universeSlug;
            this.galaxy = galaxy;
        }

        public final String getGalaxy() {
            return this.galaxy;
        }

        public final String getUniverseSlug() {
            return this.universeSlug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GoPlanets)) {
                return false;
            }
            GoPlanets object = (GoPlanets) other;
            if (!Intrinsics.areEqual(this.universeSlug, object.universeSlug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.galaxy, object.galaxy)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: universeSlug "a" (hash 97) and galaxy "b" (hash 98) give 97*31+98 =
            // 3105. Swapped, they give 98*31+97 = 3135, so exchanging the two values changes the
            // hash.
            return this.universeSlug.hashCode() * 31 + this.galaxy.hashCode();
        }

        @Override
        public String toString() {
            return "GoPlanets(universeSlug=" + this.universeSlug + ", galaxy=" + this.galaxy + ")";
        }
    }

    /**
     * Unlike the other slug-carrying actions, this slug may be null, since it has no null check.
     */
    public static final class Initialize extends GalaxyAction {
        private final String slug;

        public Initialize(String slug) {
            super(null);
            this.slug = slug;
        }

        public final String getSlug() {
            return this.slug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Initialize)) {
                return false;
            }
            Initialize object = (Initialize) other;
            // Intrinsics.areEqual treats two nulls as equal, so two Initialize actions built with
            // null are equal.
            if (!Intrinsics.areEqual(this.slug, object.slug)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String slug = this.slug;
            // A null slug hashes to 0, so the hash stays consistent with equals in the null case.
            return slug == null ? 0 : slug.hashCode();
        }

        @Override
        public String toString() {
            return "Initialize(slug=" + this.slug + ")";
        }
    }

    /**
     * Stores the caller's list itself with no copy, so later changes to that list show through
     * this action and alter its equality and hash.
     */
    public static final class UpdateGalaxies extends GalaxyAction {
        private final List<Galaxy2> galaxies;

        public UpdateGalaxies(List<Galaxy2> galaxies) {
            super(null);
            Intrinsics.checkNotNullParameter(galaxies, "galaxies");
            this.galaxies = galaxies;
        }

        public final List<Galaxy2> getGalaxies() {
            return this.galaxies;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateGalaxies)) {
                return false;
            }
            UpdateGalaxies object = (UpdateGalaxies) other;
            // List equality compares Galaxy2 elements pairwise in order, so the same galaxies in a
            // different order are not equal.
            if (!Intrinsics.areEqual(this.galaxies, object.galaxies)) {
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
     * Progress is a float here, unlike the int progress in Galaxy2.
     */
    public static final class UpdateGalaxyProgress extends GalaxyAction {
        private final float progress;

        public UpdateGalaxyProgress(float progress) {
            super(null);
            this.progress = progress;
        }

        public final float getProgress() {
            return this.progress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateGalaxyProgress)) {
                return false;
            }
            UpdateGalaxyProgress object = (UpdateGalaxyProgress) other;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f does not equal
            // -0.0f. Float.hashCode below follows the same rules.
            return Float.compare(this.progress, object.progress) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.progress);
        }

        @Override
        public String toString() {
            return "UpdateGalaxyProgress(progress=" + this.progress + ")";
        }
    }

    public static final class UpdateTotalGem extends GalaxyAction {
        private final int gem;

        /**
         * The gem count is stored without any range check, so zero and negative values pass
         * through.
         */
        public UpdateTotalGem(int gem) {
            super(null);
            this.gem = gem;
        }

        public final int getGem() {
            return this.gem;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateTotalGem)) {
                return false;
            }
            UpdateTotalGem object = (UpdateTotalGem) other;
            return this.gem == object.gem;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.gem);
        }

        @Override
        public String toString() {
            return "UpdateTotalGem(gem=" + this.gem + ")";
        }
    }

    /**
     * The universe may be null, since it has no null check.
     */
    public static final class UpdateUniverse extends GalaxyAction {
        private final Universe universe;

        public UpdateUniverse(Universe universe) {
            super(null);
            this.universe = universe;
        }

        public final Universe getUniverse() {
            return this.universe;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateUniverse)) {
                return false;
            }
            UpdateUniverse object = (UpdateUniverse) other;
            if (!Intrinsics.areEqual(this.universe, object.universe)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Universe universe = this.universe;
            // A null universe hashes to 0, which matches areEqual treating two nulls as equal.
            return universe == null ? 0 : universe.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateUniverse(universe=" + this.universe + ")";
        }
    }

    /**
     * The no-argument constructor is private. Subclasses reach it through the marker overload
     * below.
     */
    private GalaxyAction() {
    }

    /**
     * The marker argument is ignored. Every nested subclass calls this with super(null).
     */
    public GalaxyAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
