/*
 * Holds one snapshot of the slides screen: loading flag, requested planet id, loaded planet,
 * slides with status, ready-to-go flag and gem count. The no-argument constructor gives the
 * starting state, and copy builds a new snapshot from all six values, so each change replaces the
 * whole object. Field-wise equals lets consumers tell a changed state from an unchanged one.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import com.aldario.galvotro.data.servercontent.planet.Planet;
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SlidesState {
    private final boolean loading;
    private final String planetId;
    private final Planet planet;
    private final List<SlideWithStatus> slides;
    private final boolean readyToGo;
    private final int gem;

    public SlidesState(boolean loading, String planetId, Planet planet, List<SlideWithStatus> slides,
                       boolean readyToGo, int gem) {
        this.loading = loading;
        this.planetId = planetId;
        this.planet = planet;
        this.slides = slides;
        this.readyToGo = readyToGo;
        this.gem = gem;
    }


    /**
     * Starting state: not loading, no planet id or planet, an empty slide list, readyToGo already
     * true and zero gems.
     */
    public SlidesState() {
        this(false, null, null, CollectionsKt.emptyList(), true, 0);
    }


    /**
     * copy has no defaults, so callers must pass every field, repeating the current values of the
     * ones they keep.
     */
    public SlidesState copy(boolean loading, String planetId, Planet planet, List<SlideWithStatus> slides,
                            boolean readyToGo, int gem) {
        return new SlidesState(loading, planetId, planet, slides, readyToGo,gem);
    }

    public boolean getLoading() {
        return loading;
    }

    public String getPlanetId() {
        return planetId;
    }

    public Planet getPlanet() {
        return planet;
    }

    public boolean getReadyToGo() {
        return readyToGo;
    }

    public int getGem() {
        return gem;
    }

    public List<SlideWithStatus> getSlides() {
        return slides;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SlidesState)) return false;
        SlidesState state = (SlidesState) object;
        if (loading != state.loading) return false;
        if (!Intrinsics.areEqual(planetId, state.planetId)) return false;
        if (!Intrinsics.areEqual(planet, state.planet)) return false;
        if (!Intrinsics.areEqual(slides, state.slides)) return false;
        if (readyToGo != state.readyToGo) return false;
        return gem == state.gem;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order, with null counting as 0; for the default state the
        // empty list hashes to 1, giving 1, then 1*31+1 = 32 for readyToGo, then 32*31 = 992 for
        // zero gems.
        int result = loading ? 1 : 0;
        result = result * 31 + (planetId == null ? 0 : planetId.hashCode());
        result = result * 31 + (planet == null ? 0 : planet.hashCode());
        result = result * 31 + slides.hashCode();
        result = result * 31 + (readyToGo ? 1 : 0);
        result = result * 31 + Integer.hashCode(gem);
        return result;
    }

    @Override
    public String toString() {
        // The text starts with State, not with the class name.
        return "State(loading=" + loading + ", planetId=" + planetId + ", planet=" + planet + ", slides=" + slides +
                ", readyToGo=" + readyToGo + ", gem=" + gem + ")";
    }
}
