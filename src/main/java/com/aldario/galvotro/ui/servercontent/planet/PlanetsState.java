/*
 * Immutable snapshot of the planets screen: loading flag, galaxy slug and galaxy, gem count,
 * planet list and premium flag. New states come from copy or copy$default, where an int mask picks
 * which fields keep their current values, and equals, hashCode and toString all cover the same six
 * fields. The planet list is the only field checked for null; slug and galaxy may be null.
 */
package com.aldario.galvotro.ui.servercontent.planet;

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy;
import com.aldario.galvotro.data.servercontent.planet.PlanetWithDerivedStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlanetsState {
    private final boolean loading;
    private final String galaxySlug;
    private final Galaxy galaxy;
    private final int gem;
    private final List<PlanetWithDerivedStatus> planets;
    private final boolean isPremium;

    /**
     * Mask 63 sets all six low bits, so every field takes its default: false, null, null, 0, an
     * empty list and false.
     */
    public PlanetsState() {
        this(false, null, null, 0, null, false, 63, null);
    }

    public PlanetsState(boolean loading, String galaxySlug, Galaxy galaxy, int gem, List<PlanetWithDerivedStatus> planets, boolean isPremium) {
        Intrinsics.checkNotNullParameter(planets, "planets");
        this.loading = loading;
        this.galaxySlug = galaxySlug;
        this.galaxy = galaxy;
        this.gem = gem;
        this.planets = planets;
        this.isPremium = isPremium;
    }

    /**
     * Each mask bit picks the default for one field in declaration order (1 loading, 2 slug, 4
     * galaxy, 8 gem, 16 planets, 32 premium). The empty list is substituted before the main
     * constructor's null check, so a null planets argument is accepted only when bit 16 is set.
     */
    public PlanetsState(boolean loading, String galaxySlug, Galaxy galaxy, int gem, List planets, boolean isPremium, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? null : galaxySlug, (mask & 4) != 0 ? null : galaxy,
                (mask & 8) != 0 ? 0 : gem, (mask & 16) != 0 ? CollectionsKt.emptyList() : planets, (mask & 32) != 0 ? false : isPremium);
    }

    /**
     * Here a set bit keeps the existing field rather than a default: with mask 62 only bit 1 is
     * clear, so copy$default(state, true, null, null, 0, null, false, 62, null) returns state with
     * loading set to true and everything else unchanged. The trailing Object is ignored.
     */
    public static PlanetsState copy$default(PlanetsState planetsState, boolean loading, String galaxySlug, Galaxy galaxy, int gem, List planets, boolean isPremium, int mask, Object o) {
        if ((mask & 1) != 0) {
            loading = planetsState.loading;
        }
        if ((mask & 2) != 0) {
            galaxySlug = planetsState.galaxySlug;
        }
        String newGalaxySlug = galaxySlug;
        if ((mask & 4) != 0) {
            galaxy = planetsState.galaxy;
        }
        Galaxy newGalaxy = galaxy;
        if ((mask & 8) != 0) {
            gem = planetsState.gem;
        }
        int newGem = gem;
        if ((mask & 16) != 0) {
            planets = planetsState.planets;
        }
        List newPlanets = planets;
        if ((mask & 32) != 0) {
            isPremium = planetsState.isPremium;
        }
        return planetsState.copy(loading, newGalaxySlug, newGalaxy, newGem, newPlanets, isPremium);
    }

    /**
     * Planets must be non-null, and a null list throws here.
     */
    public PlanetsState copy(boolean loading, String galaxySlug, Galaxy galaxy, int gem, List<PlanetWithDerivedStatus> planets, boolean isPremium) {
        Intrinsics.checkNotNullParameter(planets, "planets");
        return new PlanetsState(loading, galaxySlug, galaxy, gem, planets, isPremium);
    }

    public boolean getLoading() {
        return loading;
    }

    public String getGalaxySlug() {
        return galaxySlug;
    }

    public Galaxy getGalaxy() {
        return galaxy;
    }

    public int getGem() {
        return gem;
    }

    public List<PlanetWithDerivedStatus> getPlanets() {
        return planets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlanetsState)) {
            return false;
        }
        PlanetsState planetsState = (PlanetsState) o;
        if (this.loading != planetsState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galaxySlug, planetsState.galaxySlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galaxy, planetsState.galaxy)) {
            return false;
        }
        if (this.gem != planetsState.gem) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planets, planetsState.planets)) {
            return false;
        }
        return this.isPremium == planetsState.isPremium;
    }

    public boolean isPremium() {
        return isPremium;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals compares them, using the 31 multiplier and 0 for
        // a null slug or galaxy, so equal states always hash alike.
        int hashCode = (((this.loading ? 1 : 0) * 31) + (this.galaxySlug == null ? 0 : this.galaxySlug.hashCode())) * 31;
        Galaxy galaxy = this.galaxy;
        return ((((((hashCode + (galaxy != null ? galaxy.hashCode() : 0)) * 31) + Integer.hashCode(this.gem)) * 31) + this.planets.hashCode()) * 31) + (this.isPremium ? 1 : 0);
    }

    @Override
    public String toString() {
        // The output starts with State, not the class name.
        return "State(loading=" + this.loading + ", galaxySlug=" + this.galaxySlug + ", galaxy=" + this.galaxy + ", gem=" + this.gem + ", planets=" + this.planets + ", isPremium=" + this.isPremium + ')';
    }
}
