/*
 * Defines the closed set of inputs a sub-planets screen can receive, each a small immutable value
 * type nested in one abstract base. The types that carry a slug or planet key string reject null
 * when constructed. The Update types carry a Universe, Galaxy or Planet that may be null, a
 * non-null sub-planet list, or an int gem total. Types with fields compare, hash and print by
 * those fields, so equal payloads give equal actions. The two field-less singletons, GetTotalGem
 * and GoBack, compare by identity.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy;
import com.aldario.galvotro.data.servercontent.planet.Planet;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetWithCommonSlides;
import com.aldario.galvotro.data.servercontent.universe.Universe;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubPlanetsAction {
    /**
     * Nested subclasses reach this private constructor implicitly through their own constructors;
     * it does no work.
     */
    private SubPlanetsAction() {
    }

    /**
     * Public entry that ignores its marker argument and forwards to the private constructor, so a
     * null marker is accepted.
     */
    public SubPlanetsAction(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Carries the universe slug; the constructor throws on null, which lets hashCode call the
     * slug's hashCode without a null guard.
     */
    public static final class GetUniverse extends SubPlanetsAction {
        private final String universeSlug;

        public GetUniverse(String universeSlug) {
            Intrinsics.checkNotNullParameter(universeSlug, "universeSlug");
            this.universeSlug = universeSlug;
        }

        public final String getUniverseSlug() {
            return this.universeSlug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetUniverse)) {
                return false;
            }
            // Equality rests on the slug alone, compared with String.equals, so two instances
            // built from equal slugs are interchangeable as map keys.
            return Intrinsics.areEqual(this.universeSlug, ((GetUniverse) other).universeSlug);
        }

        @Override
        public int hashCode() {
            return this.universeSlug.hashCode();
        }

        @Override
        public String toString() {
            return "GetUniverse(universeSlug=" + this.universeSlug + ")";
        }
    }

    /**
     * Unlike the slug carriers, the universe is not null-checked; equals treats two null payloads
     * as equal and hashCode maps null to 0.
     */
    public static final class UpdateUniverse extends SubPlanetsAction {
        private final Universe universe;

        public UpdateUniverse(Universe universe) {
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
            return Intrinsics.areEqual(this.universe, ((UpdateUniverse) other).universe);
        }

        @Override
        public int hashCode() {
            return this.universe == null ? 0 : this.universe.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateUniverse(universe=" + this.universe + ")";
        }
    }

    /**
     * Same shape as GetUniverse but for a galaxy slug; null is rejected on construction.
     */
    public static final class GetGalaxy extends SubPlanetsAction {
        private final String galaxySlug;

        public GetGalaxy(String galaxySlug) {
            Intrinsics.checkNotNullParameter(galaxySlug, "galaxySlug");
            this.galaxySlug = galaxySlug;
        }

        public final String getGalaxySlug() {
            return this.galaxySlug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetGalaxy)) {
                return false;
            }
            return Intrinsics.areEqual(this.galaxySlug, ((GetGalaxy) other).galaxySlug);
        }

        @Override
        public int hashCode() {
            return this.galaxySlug.hashCode();
        }

        @Override
        public String toString() {
            return "GetGalaxy(galaxySlug=" + this.galaxySlug + ")";
        }
    }

    /**
     * Holds a possibly null Galaxy; equality and hashing follow UpdateUniverse, with null hashing
     * to 0.
     */
    public static final class UpdateGalaxy extends SubPlanetsAction {
        private final Galaxy galaxy;

        public UpdateGalaxy(Galaxy galaxy) {
            this.galaxy = galaxy;
        }

        public final Galaxy getGalaxy() {
            return this.galaxy;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateGalaxy)) {
                return false;
            }
            return Intrinsics.areEqual(this.galaxy, ((UpdateGalaxy) other).galaxy);
        }

        @Override
        public int hashCode() {
            return this.galaxy == null ? 0 : this.galaxy.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateGalaxy(galaxy=" + this.galaxy + ")";
        }
    }

    /**
     * Holds a non-null planet key string; equality, hash and text all derive from that one string.
     */
    public static final class Initialize extends SubPlanetsAction {
        private final String planet;

        public Initialize(String planet) {
            Intrinsics.checkNotNullParameter(planet, "planet");
            this.planet = planet;
        }

        public final String getPlanet() {
            return this.planet;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Initialize)) {
                return false;
            }
            return Intrinsics.areEqual(this.planet, ((Initialize) other).planet);
        }

        @Override
        public int hashCode() {
            return this.planet.hashCode();
        }

        @Override
        public String toString() {
            return "Initialize(planet=" + this.planet + ")";
        }
    }

    /**
     * Structurally identical to Initialize, yet a distinct type, so a GetPlanet and an Initialize
     * with the same string are never equal because of the instanceof check.
     */
    public static final class GetPlanet extends SubPlanetsAction {
        private final String planet;

        public GetPlanet(String planet) {
            Intrinsics.checkNotNullParameter(planet, "planet");
            this.planet = planet;
        }

        public final String getPlanet() {
            return this.planet;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetPlanet)) {
                return false;
            }
            return Intrinsics.areEqual(this.planet, ((GetPlanet) other).planet);
        }

        @Override
        public int hashCode() {
            return this.planet.hashCode();
        }

        @Override
        public String toString() {
            return "GetPlanet(planet=" + this.planet + ")";
        }
    }

    /**
     * Holds a possibly null Planet, with null-tolerant equality and a 0 hash for null.
     */
    public static final class UpdatePlanet extends SubPlanetsAction {
        private final Planet planet;

        public UpdatePlanet(Planet planet) {
            this.planet = planet;
        }

        public final Planet getPlanet() {
            return this.planet;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdatePlanet)) {
                return false;
            }
            return Intrinsics.areEqual(this.planet, ((UpdatePlanet) other).planet);
        }

        @Override
        public int hashCode() {
            return this.planet == null ? 0 : this.planet.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatePlanet(planet=" + this.planet + ")";
        }
    }

    /**
     * Stores the given list reference without copying it; the constructor rejects a null list but
     * does not look at its elements.
     */
    public static final class UpdateSubPlanets extends SubPlanetsAction {
        private final List<SubPlanetWithCommonSlides> subPlanets;

        public UpdateSubPlanets(List<SubPlanetWithCommonSlides> subPlanets) {
            Intrinsics.checkNotNullParameter(subPlanets, "subPlanets");
            this.subPlanets = subPlanets;
        }

        public final List<SubPlanetWithCommonSlides> getSubPlanets() {
            // Returns the very list passed to the constructor, so changes made through it are
            // visible to every holder of this action.
            return this.subPlanets;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateSubPlanets)) {
                return false;
            }
            // Delegates to List.equals, so equality is element by element in order; if the list is
            // mutated later, this action's equality and hash change with it.
            return Intrinsics.areEqual(this.subPlanets, ((UpdateSubPlanets) other).subPlanets);
        }

        @Override
        public int hashCode() {
            return this.subPlanets.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateSubPlanets(subPlanets=" + this.subPlanets + ")";
        }
    }

    public static final class GetSubPlanets extends SubPlanetsAction {
        private final String planet;

        public GetSubPlanets(String planet) {
            Intrinsics.checkNotNullParameter(planet, "planet");
            this.planet = planet;
        }

        public final String getPlanet() {
            return this.planet;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetSubPlanets)) {
                return false;
            }
            return Intrinsics.areEqual(this.planet, ((GetSubPlanets) other).planet);
        }

        @Override
        public int hashCode() {
            return this.planet.hashCode();
        }

        @Override
        public String toString() {
            return "GetSubPlanets(planet=" + this.planet + ")";
        }
    }

    /**
     * Carries a plain int total; any value, including zero or negative, is accepted.
     */
    public static final class UpdateTotalGem extends SubPlanetsAction {
        private final int gem;

        public UpdateTotalGem(int gem) {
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
            // Compares the primitive directly, with no boxing.
            return this.gem == ((UpdateTotalGem) other).gem;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so gem 7 hashes to 7.
            return Integer.hashCode(this.gem);
        }

        @Override
        public String toString() {
            return "UpdateTotalGem(gem=" + this.gem + ")";
        }
    }

    /**
     * Field-less singleton without equals or hashCode overrides, so instances compare by identity;
     * callers use INSTANCE since the constructor is private.
     */
    public static final class GetTotalGem extends SubPlanetsAction {
        public static final GetTotalGem INSTANCE = new GetTotalGem();

        private GetTotalGem() {
        }
    }

    /**
     * Another field-less singleton compared by identity; use INSTANCE.
     */
    public static final class GoBack extends SubPlanetsAction {
        public static final GoBack INSTANCE = new GoBack();

        private GoBack() {
        }
    }

    /**
     * Pairs a non-null sub-planet id with an isLast flag; both take part in equality.
     */
    public static final class GoSlide extends SubPlanetsAction {
        private final String subPlanetId;
        private final boolean isLast;

        public GoSlide(String subPlanetId, boolean isLast) {
            Intrinsics.checkNotNullParameter(subPlanetId, "subPlanetId");
            this.subPlanetId = subPlanetId;
            this.isLast = isLast;
        }

        public final String getSubPlanetId() {
            return this.subPlanetId;
        }

        public final boolean isLast() {
            return this.isLast;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GoSlide)) {
                return false;
            }
            GoSlide goSlide = (GoSlide) other;
            if (!Intrinsics.areEqual(this.subPlanetId, goSlide.subPlanetId)) {
                return false;
            }
            // The id is compared first, so isLast matters only when the ids match.
            return this.isLast == goSlide.isLast;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: with an id hash h, isLast true gives 31h + 1 and
            // false gives 31h, wrapping on int overflow.
            return this.subPlanetId.hashCode() * 31 + (this.isLast ? 1 : 0);
        }

        @Override
        public String toString() {
            return "GoSlide(subPlanetId=" + this.subPlanetId + ", isLast=" + this.isLast + ")";
        }
    }
}
