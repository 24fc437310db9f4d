/*
 * Immutable snapshot of the challenge screen's state, holding a loading flag, an optional planet
 * id and planet, the slide list, and a ready flag. Changes are made by building a new instance
 * through copy, and value-based equals lets two snapshots with equal fields count as the same
 * state.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import com.aldario.galvotro.data.servercontent.planet.Planet;
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeState {
    private final boolean loading;
    private final String planetId;
    private final Planet planet;
    private final List<SlideWithStatus> slides;
    private final boolean readyToGo;

    public ChallengeState() {
        // Initial state: not loading, no planet id or planet yet, an empty slide list, and
        // readyToGo already set to true.
        this(false, null, null, CollectionsKt.emptyList(), true);
    }

    public ChallengeState(boolean loading, String planetId, Planet planet, List<SlideWithStatus> slides,
            boolean readyToGo) {
        this.loading = loading;
        this.planetId = planetId;
        this.planet = planet;
        // The list reference is stored exactly as passed in.
        this.slides = slides;
        this.readyToGo = readyToGo;
    }

    /**
     * Every field must be supplied, so a caller passes the current values for any fields it keeps
     * unchanged.
     */
    public final ChallengeState copy(boolean loading, String planetId, Planet planet, List<SlideWithStatus> slides,
            boolean readyToGo) {
        return new ChallengeState(loading, planetId, planet, slides, readyToGo);
    }

    public final boolean getLoading() {
        return loading;
    }

    public final String getPlanetId() {
        return planetId;
    }

    public final boolean getReadyToGo() {
        return readyToGo;
    }

    public final Planet getPlanet() {
        return planet;
    }

    public final List<SlideWithStatus> getSlides() {
        return slides;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChallengeState)) {
            return false;
        }
        ChallengeState other = (ChallengeState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(planetId, other.planetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(planet, other.planet)) {
            return false;
        }
        if (!Intrinsics.areEqual(slides, other.slides)) {
            return false;
        }
        return readyToGo == other.readyToGo;
    }

    @Override
    public int hashCode() {
        // planetId and planet may be null and then add 0, but slides must be non-null. With the
        // defaults, 0 and two null fields give 0, the empty list (hash 1) gives (0*31+1)*31 = 31,
        // and readyToGo true adds 1, for 32.
        int result = (loading ? 1 : 0) * 31;
        result = (result + (planetId == null ? 0 : planetId.hashCode())) * 31;
        result = ((result + (planet != null ? planet.hashCode() : 0)) * 31 + slides.hashCode()) * 31;
        return result + (readyToGo ? 1 : 0);
    }

    @Override
    public String toString() {
        // The label printed is "State" rather than the class name, so log output shows State(...).
        return "State(loading=" + loading + ", planetId=" + planetId + ", planet=" + planet + ", slides=" + slides
                + ", readyToGo=" + readyToGo + ")";
    }
}
