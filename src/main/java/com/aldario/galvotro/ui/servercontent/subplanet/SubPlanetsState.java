/*
 * Holds one immutable snapshot of the sub-planets screen: a loading flag, the planet slug, the
 * universe, galaxy and planet objects, a gem count and the sub-planet list. Every change is made
 * by building a new instance through copy or copy$default rather than by mutating fields. Equality
 * and hashing span all seven fields, so two snapshots with equal contents count as the same state.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy;
import com.aldario.galvotro.data.servercontent.planet.Planet;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetWithCommonSlides;
import com.aldario.galvotro.data.servercontent.universe.Universe;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubPlanetsState {
    private final boolean loading;
    private final String planetSlug;
    private final Universe universe;
    private final Galaxy galaxy;
    private final Planet planet;
    private final int gem;
    /**
     * The only field checked for null; it defaults to an empty list, while the four object fields
     * default to null.
     */
    private final List<SubPlanetWithCommonSlides> subPlanets;

    public SubPlanetsState() {
        // Mask 127 is 1+2+4+8+16+32+64, setting all seven bits, so every placeholder argument is
        // replaced: loading false, four nulls, gem 0 and an empty list.
        this(false, null, null, null, null, 0, null, 127, null);
    }

    public SubPlanetsState(boolean loading, String planetSlug, Universe universe, Galaxy galaxy, Planet planet, int gem, List<SubPlanetWithCommonSlides> subPlanets) {
        // Rejects a null list before any field is assigned; the other reference fields accept
        // null.
        Intrinsics.checkNotNullParameter(subPlanets, "subPlanets");
        this.loading = loading;
        this.planetSlug = planetSlug;
        this.universe = universe;
        this.galaxy = galaxy;
        this.planet = planet;
        this.gem = gem;
        this.subPlanets = subPlanets;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SubPlanetsState(boolean loading, String planetSlug, Universe universe, Galaxy galaxy, Planet planet, int gem, List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? null : planetSlug, (mask & 4) != 0 ? null : universe, (mask & 8) != 0 ? null : galaxy, (mask & 16) == 0 ? planet : null, (mask & 32) == 0 ? gem : 0, (mask & 64) != 0 ? CollectionsKt.emptyList() : list);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static SubPlanetsState copy$default(SubPlanetsState state, boolean loading, String planetSlug, Universe universe, Galaxy galaxy, Planet planet, int gem, List subPlanets, int mask, Object marker) {
        // Uses the same bit order as the defaults constructor; for example mask = 126 changes only
        // loading and keeps the other six fields.
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.planetSlug : planetSlug, (mask & 4) != 0 ? state.universe : universe, (mask & 8) != 0 ? state.galaxy : galaxy, (mask & 16) != 0 ? state.planet : planet, (mask & 32) != 0 ? state.gem : gem, (mask & 64) != 0 ? state.subPlanets : subPlanets);
    }

    /**
     * Leaves this instance untouched and returns a new one, applying the same null check on the
     * list.
     */
    public final SubPlanetsState copy(boolean loading, String planetSlug, Universe universe, Galaxy galaxy, Planet planet, int gem, List<SubPlanetWithCommonSlides> subPlanets) {
        Intrinsics.checkNotNullParameter(subPlanets, "subPlanets");
        return new SubPlanetsState(loading, planetSlug, universe, galaxy, planet, gem, subPlanets);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final String getPlanetSlug() {
        return this.planetSlug;
    }

    public final Galaxy getGalaxy() {
        return this.galaxy;
    }

    public final int getGem() {
        return this.gem;
    }

    public final Planet getPlanet() {
        return this.planet;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 1 or 0 for loading and 0
        // for null references; the default state hashes to 1, since every earlier term is 0 and an
        // empty list's hash is 1.
        return ((((((((((((this.loading ? 1 : 0) * 31) + (this.planetSlug == null ? 0 : this.planetSlug.hashCode())) * 31) + (this.universe == null ? 0 : this.universe.hashCode())) * 31) + (this.galaxy == null ? 0 : this.galaxy.hashCode())) * 31) + (this.planet != null ? this.planet.hashCode() : 0)) * 31) + Integer.hashCode(this.gem)) * 31) + this.subPlanets.hashCode();
    }

    @Override
    public String toString() {
        // Prefixes the output with State( rather than the class name.
        return "State(loading=" + this.loading + ", planetSlug=" + this.planetSlug + ", universe=" + this.universe + ", galaxy=" + this.galaxy + ", planet=" + this.planet + ", gem=" + this.gem + ", subPlanets=" + this.subPlanets + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubPlanetsState)) {
            return false;
        }
        SubPlanetsState subPlanetsState = (SubPlanetsState) other;
        // Checks fields in declaration order and stops at the first mismatch; the list is compared
        // element by element.
        if (this.loading == subPlanetsState.loading && Intrinsics.areEqual(this.planetSlug, subPlanetsState.planetSlug) && Intrinsics.areEqual(this.universe, subPlanetsState.universe) && Intrinsics.areEqual(this.galaxy, subPlanetsState.galaxy) && Intrinsics.areEqual(this.planet, subPlanetsState.planet) && this.gem == subPlanetsState.gem && Intrinsics.areEqual(this.subPlanets, subPlanetsState.subPlanets)) {
            return true;
        }
        return false;
    }

    public final List<SubPlanetWithCommonSlides> getSubPlanets() {
        return this.subPlanets;
    }

    public final Universe getUniverse() {
        return this.universe;
    }
}
