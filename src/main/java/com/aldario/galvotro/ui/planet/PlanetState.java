/*
 * Holds the immutable state of the planet view model: a loading flag, the galaxy, its planet list
 * and a global position. Changes go through copy or copyWithDefaults, which build a new instance
 * and leave this one unchanged. The bitmask constructor fills in defaults. Equality and hashing
 * cover all four fields, so two states with the same values are equal.
 */
package com.aldario.galvotro.ui.planet;

import java.util.List;

import com.aldario.galvotro.model.ContentModel.Planet2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlanetState {
    private final boolean loading;
    private final String galaxy;
    private final List<Planet2> planets;
    private final int globalPosition;

    /**
     * Copies the state, taking the current value for every field whose bit is set in mask.
     */
    public static com.aldario.galvotro.ui.planet.PlanetState copyWithDefaults(
            com.aldario.galvotro.ui.planet.PlanetState state,
            boolean loading,
            String galaxy,
            List planets,
            int globalPosition,
            int mask,
            Object marker
    ) {
        // Mask 13 (bits 1, 4 and 8) keeps loading, planets and globalPosition from state and takes
        // only the galaxy argument.
        if ((mask & 1) != 0) {
            loading = state.loading;
        }

        if ((mask & 2) != 0) {
            galaxy = state.galaxy;
        }

        if ((mask & 4) != 0) {
            planets = state.planets;
        }

        if ((mask & 8) != 0) {
            globalPosition = state.globalPosition;
        }

        // The result goes through copy, so it is always a new instance, even when every bit is
        // set.
        return state.copy(loading, galaxy, planets, globalPosition);
    }

    public final com.aldario.galvotro.ui.planet.PlanetState copy(
            boolean loading, String galaxy, List<? extends Planet2> planets, int globalPosition) {
        return new com.aldario.galvotro.ui.planet.PlanetState(
                loading, galaxy, planets, globalPosition);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final String getGalaxy() {
        return this.galaxy;
    }

    public final int getGlobalPosition() {
        return this.globalPosition;
    }

    public final List<Planet2> getPlanets() {
        return this.planets;
    }

    public PlanetState(boolean loading, String galaxy, List<? extends Planet2> planets, int globalPosition) {
        this.loading = loading;
        this.galaxy = galaxy;
        // The list is stored as given and may be null.
        this.planets = (List<Planet2>) planets;
        this.globalPosition = globalPosition;
    }

    /**
     * Uses the default value for every argument whose bit is set in mask.
     */
    public PlanetState(boolean loading, String galaxy, List planets, int globalPosition, int mask, DefaultConstructorMarker marker) {
        // Each set bit swaps in its default: false, null, null and 0. For example, mask 2 replaces
        // only the galaxy with null and keeps the other arguments.
        this((mask & 1) != 0 ? false : loading,
                (mask & 2) != 0 ? null : galaxy,
                (mask & 4) != 0 ? null : planets,
                (mask & 8) != 0 ? 0 : globalPosition);
    }

    public PlanetState() {
        // Mask 15 sets all four bits, so the passed values are ignored: the state is not loading
        // and has no galaxy, no planets and position 0.
        this(false, (String) null, (List) null, 0, 15, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof com.aldario.galvotro.ui.planet.PlanetState)) {
            return false;
        }
        com.aldario.galvotro.ui.planet.PlanetState
                state =
                (com.aldario.galvotro.ui.planet.PlanetState) o;
        // Galaxy and planets go through the null-safe Intrinsics.areEqual, so two null values
        // count as equal.
        if (loading != state.loading
            || !Intrinsics.areEqual(galaxy, state.galaxy)
            || !Intrinsics.areEqual(planets, state.planets)
        ) {
            return false;
        }
        return globalPosition == state.globalPosition;
    }

    @Override
    public int hashCode() {
        int loadingHash = loading ? 1 : 0;

        int galaxyHash = galaxy == null ? 0 : galaxy.hashCode();
        int planetsHash = planets == null ? 0 : planets.hashCode();
        // Folds the fields in declaration order with multiplier 31. A state with loading true and
        // every other field at its default hashes to 31 * 31 * 31 = 29791.
        return ((loadingHash * 31 + galaxyHash)
                * 31
                + planetsHash)
                * 31
                + Integer.hashCode(globalPosition);
    }

    @Override
    public String toString() {
        // The text starts with State( rather than the class name.
        return "State(loading="
                + loading
                + ", galaxy="
                + galaxy
                + ", planets="
                + planets
                + ", globalPosition="
                + globalPosition
                + ')';
    }
}
