/*
 * Defines the requests fed into the planet view model: loading or refreshing a galaxy's planets,
 * replacing the planet list, fetching or setting a global position, opening a planet, and
 * resetting. Each carrier is immutable and has value equality, so two inputs built from equal
 * fields compare equal and hash alike. The data-free reset is a single shared instance. Some
 * fields reject null at construction and others accept it, and that decides whether hashCode needs
 * a null guard.
 */
package com.aldario.galvotro.ui.planet;

import java.util.List;

import com.aldario.galvotro.model.ContentModel.Planet2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlanetInput {
    private PlanetInput() {
    }

    public PlanetInput(DefaultConstructorMarker marker) {
        this();
    }

    public static final class UpdatePlanets extends com.aldario.galvotro.ui.planet.PlanetInput {
        private final List<Planet2> planets;

        public final List<Planet2> getPlanets() {
            return this.planets;
        }

        /**
         * There is no null check here, so planets may be null; equals and hashCode handle that
         * case.
         */
        public UpdatePlanets(List<? extends Planet2> planets) {
            super((DefaultConstructorMarker) null);
            // The list is stored as given, so later changes to the caller's list show through
            // getPlanets.
            this.planets = (List<Planet2>) planets;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof com.aldario.galvotro.ui.planet.PlanetInput.UpdatePlanets)) {
                return false;
            }
            List<Planet2> otherPlanets =
                    ((com.aldario.galvotro.ui.planet.PlanetInput.UpdatePlanets) o).planets;
            // Intrinsics.areEqual treats two null lists as equal and otherwise defers to
            // List.equals, which compares elements in order.
            if (!Intrinsics.areEqual(this.planets, otherPlanets)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0; otherwise List.hashCode combines the element hashes in
            // order.
            return this.planets == null ? 0 : this.planets.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatePlanets(planets=" + this.planets + ')';
        }
    }

    public static final class GetGlobalPosition extends com.aldario.galvotro.ui.planet.PlanetInput {
        private final String universe;

        public final String getUniverse() {
            return this.universe;
        }

        public GetGlobalPosition(String universe) {
            super((DefaultConstructorMarker) null);
            // A null universe throws at once, which is why hashCode below needs no null guard.
            Intrinsics.checkNotNullParameter(universe, "universe");
            this.universe = universe;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof com.aldario.galvotro.ui.planet.PlanetInput.GetGlobalPosition)) {
                return false;
            }
            String otherUniverse =
                    ((com.aldario.galvotro.ui.planet.PlanetInput.GetGlobalPosition) o).universe;
            if (!Intrinsics.areEqual(this.universe, otherUniverse)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.universe.hashCode();
        }

        @Override
        public String toString() {
            return "GetGlobalPosition(universe=" + this.universe + ')';
        }
    }

    public static final class Reset extends com.aldario.galvotro.ui.planet.PlanetInput {
        /**
         * Reset has no fields, so one shared instance is enough. It keeps Object's identity
         * equality, which matches value equality here because only this instance exists.
         */
        public static final com.aldario.galvotro.ui.planet.PlanetInput.Reset instance;

        private Reset() {
            super((DefaultConstructorMarker) null);
        }

        static {
            instance = new com.aldario.galvotro.ui.planet.PlanetInput.Reset();
        }
    }

    public static final class GoPlanet extends com.aldario.galvotro.ui.planet.PlanetInput {
        private final Planet2 planet;

        public final Planet2 getPlanet() {
            return this.planet;
        }

        public GoPlanet(Planet2 planet) {
            super((DefaultConstructorMarker) null);
            // Rejecting null here lets hashCode and getPlanet use the planet without a check.
            Intrinsics.checkNotNullParameter(planet, "planet");
            this.planet = planet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof com.aldario.galvotro.ui.planet.PlanetInput.GoPlanet)) {
                return false;
            }
            Planet2 otherPlanet =
                    ((com.aldario.galvotro.ui.planet.PlanetInput.GoPlanet) o).planet;
            // Equality rests only on the planet, so two GoPlanet inputs for equal planets are
            // interchangeable.
            if (!Intrinsics.areEqual(this.planet, otherPlanet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.planet.hashCode();
        }

        @Override
        public String toString() {
            return "GoPlanet(planet=" + this.planet + ')';
        }
    }

    public static final class GetPlanets extends com.aldario.galvotro.ui.planet.PlanetInput {
        private final String galaxy;
        private final boolean forceRefresh;

        public GetPlanets(String galaxy, boolean forceRefresh) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(galaxy, "galaxy");
            this.galaxy = galaxy;
            this.forceRefresh = forceRefresh;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof com.aldario.galvotro.ui.planet.PlanetInput.GetPlanets)) {
                return false;
            }
            String otherGalaxy =
                    ((com.aldario.galvotro.ui.planet.PlanetInput.GetPlanets) o).galaxy;
            // Galaxy is compared first, and a mismatch returns false without looking at the flag.
            if (!Intrinsics.areEqual(this.galaxy, otherGalaxy)) {
                return false;
            }
            // Both galaxy and flag must match, so a forced request and an unforced request for the
            // same galaxy are not equal.
            return this.forceRefresh == ((com.aldario.galvotro.ui.planet.PlanetInput.GetPlanets) o).forceRefresh;
        }

        @Override
        public int hashCode() {
            int galaxyHash = this.galaxy.hashCode();
            // The boolean contributes 1 when true and 0 when false.
            int refreshHash = this.forceRefresh ? 1 : 0;

            // Combines the fields in order with multiplier 31. For galaxy "a" (hash 97) and
            // forceRefresh true, the result is 97 * 31 + 1 = 3008.
            return galaxyHash * 31 + refreshHash;
        }

        @Override
        public String toString() {
            return "GetPlanets(galaxy=" + this.galaxy + ", forceRefresh=" + this.forceRefresh + ')';
        }
    }

    public static final class Initialize extends com.aldario.galvotro.ui.planet.PlanetInput {
        private final String galaxy;

        public final String getGalaxy() {
            return this.galaxy;
        }

        /**
         * Galaxy is not checked for null here, so Initialize(null) is allowed.
         */
        public Initialize(String galaxy) {
            super((DefaultConstructorMarker) null);
            this.galaxy = galaxy;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof com.aldario.galvotro.ui.planet.PlanetInput.Initialize)) {
                return false;
            }
            String otherGalaxy = ((com.aldario.galvotro.ui.planet.PlanetInput.Initialize) o).galaxy;
            if (!Intrinsics.areEqual(this.galaxy, otherGalaxy)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null galaxy hashes to 0, which matches the null-tolerant equals above.
            return this.galaxy == null ? 0 : this.galaxy.hashCode();
        }

        @Override
        public String toString() {
            return "Initialize(galaxy=" + this.galaxy + ')';
        }
    }

    public static final class UpdateGlobalPosition extends com.aldario.galvotro.ui.planet.PlanetInput {
        private final int position;

        public final int getPosition() {
            return this.position;
        }

        /**
         * Any int is accepted, including 0 and negatives; no range is enforced.
         */
        public UpdateGlobalPosition(int position) {
            super((DefaultConstructorMarker) null);
            this.position = position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof com.aldario.galvotro.ui.planet.PlanetInput.UpdateGlobalPosition)) {
                return false;
            }
            // Positions compare as plain ints, with no null case because the field is primitive.
            return this.position == ((com.aldario.galvotro.ui.planet.PlanetInput.UpdateGlobalPosition) o).position;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so position 7 hashes to 7.
            return Integer.hashCode(this.position);
        }

        @Override
        public String toString() {
            return "UpdateGlobalPosition(position=" + this.position + ')';
        }
    }
}
