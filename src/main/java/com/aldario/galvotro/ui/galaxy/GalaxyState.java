/*
 * Holds the galaxy screen's state as an immutable value. Each update method copies every current
 * field through copy and replaces only the one field taken from its action, so an update never
 * changes the object it is called on. None of the update methods shown change loading or progress.
 * equals and hashCode cover all eight fields, so two states with the same content compare equal.
 */
package com.aldario.galvotro.ui.galaxy;

import com.aldario.galvotro.data.models.remoteconfig.Universe;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class GalaxyState {
    private final boolean loading;
    private final List<Galaxy2> galaxies;
    private final int gem;
    private final int totalLesson;
    private final int progress;
    private final String slug;
    private final Universe universe;
    private final float galaxyProgress;

    public GalaxyState() {
        // Starting state: not loading, an empty galaxy list, all numbers zero, and no slug or
        // universe yet.
        this(false, CollectionsKt.emptyList(), 0, 0, 0, null, null, 0.0F);
    }

    public GalaxyState(boolean loading, List<Galaxy2> galaxies, int gem, int totalLesson, int progress, String slug,
            Universe universe, float galaxyProgress) {
        this.loading = loading;
        this.galaxies = galaxies;
        this.gem = gem;
        this.totalLesson = totalLesson;
        this.progress = progress;
        this.slug = slug;
        this.universe = universe;
        this.galaxyProgress = galaxyProgress;
    }

    public final GalaxyState copy(boolean loading, List<Galaxy2> galaxies, int gem, int totalLesson, int progress,
            String slug, Universe universe, float galaxyProgress) {
        return new GalaxyState(loading, galaxies, gem, totalLesson, progress, slug, universe, galaxyProgress);
    }

    /**
     * Initialize: the course slug and its lesson count; everything else stays.
     */
    public final GalaxyState updateInitializeState(GalaxyAction.Initialize input, long total) {
        // The long total is narrowed to int, so a count above Integer.MAX_VALUE wraps around, for
        // example 2147483648 becomes -2147483648.
        return copy(loading, galaxies, gem, (int) total, progress, input.getSlug(), universe, galaxyProgress);
    }

    public final GalaxyState updateGalaxiesState(GalaxyAction.UpdateGalaxies input) {
        return copy(loading, input.getGalaxies(), gem, totalLesson, progress, slug, universe, galaxyProgress);
    }

    public final GalaxyState updateTotalGemState(GalaxyAction.UpdateTotalGem input) {
        return copy(loading, galaxies, input.getGem(), totalLesson, progress, slug, universe, galaxyProgress);
    }

    public final GalaxyState updateGalaxyProgressState(GalaxyAction.UpdateGalaxyProgress input) {
        // The action's progress fills galaxyProgress, the float field, and leaves the int progress
        // field unchanged.
        return copy(loading, galaxies, gem, totalLesson, progress, slug, universe, input.getProgress());
    }

    public final GalaxyState updateUniverseState(GalaxyAction.UpdateUniverse input) {
        return copy(loading, galaxies, gem, totalLesson, progress, slug, input.getUniverse(), galaxyProgress);
    }

    public final List<Galaxy2> getGalaxies() {
        return galaxies;
    }

    public final float getGalaxyProgress() {
        return galaxyProgress;
    }

    public final int getGem() {
        return gem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalaxyState)) {
            return false;
        }
        GalaxyState other = (GalaxyState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Objects.equals(galaxies, other.galaxies)) {
            return false;
        }
        if (gem != other.gem) {
            return false;
        }
        if (totalLesson != other.totalLesson) {
            return false;
        }
        if (progress != other.progress) {
            return false;
        }
        if (!Objects.equals(slug, other.slug)) {
            return false;
        }
        if (!Objects.equals(universe, other.universe)) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN values count as equal and 0.0 and -0.0
        // count as different.
        return Float.compare(galaxyProgress, other.galaxyProgress) == 0;
    }

    public final String getSlug() {
        return slug;
    }

    public final int getTotalLesson() {
        return totalLesson;
    }

    public final Universe getUniverse() {
        return universe;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 at each step; a null
        // slug or universe adds 0.
        int result = loading ? 1 : 0;
        result = result * 31 + galaxies.hashCode();
        result = result * 31 + Integer.hashCode(gem);
        result = result * 31 + Integer.hashCode(totalLesson);
        result = result * 31 + Integer.hashCode(progress);
        result = result * 31 + (slug == null ? 0 : slug.hashCode());
        result = result * 31 + (universe == null ? 0 : universe.hashCode());
        return result * 31 + Float.hashCode(galaxyProgress);
    }

    @Override
    public String toString() {
        // The text is labelled "State(" rather than with the class name.
        return "State(loading=" + loading + ", galaxies=" + galaxies + ", gem=" + gem + ", totalLesson=" + totalLesson
                + ", progress=" + progress + ", slug=" + slug + ", universe=" + universe + ", galaxyProgress="
                + galaxyProgress + ")";
    }
}
