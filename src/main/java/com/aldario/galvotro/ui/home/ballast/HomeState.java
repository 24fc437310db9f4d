package com.aldario.galvotro.ui.home.ballast;

import com.aldario.galvotro.data.servercontent.universe.Universe;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Data class representing the state of the home screen.
 *
 * Holds the current loading state and content data for the
 * universe modules and trending courses.
 *
 * @param loading Indicates if the screen is currently loading
 * @param universe List of available universe modules
 * @param trendingCourse List of trending course modules
 */
public final class HomeState {
    private final boolean loading;

    public HomeState(boolean loading, List<Universe> universe, List<Universe> trendingCourse) {
        this.loading = loading;
        this.universe = universe;
        this.trendingCourse = trendingCourse;
    }

    public HomeState() {
        // Starts not loading with empty lists, so readers never see null lists.
        this(false, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    public final boolean getLoading() {
        return loading;
    }

    public final List<Universe> getTrendingCourse() {
        return trendingCourse;
    }

    public final List<Universe> getUniverse() {
        return universe;
    }

    private final List<Universe> universe;

    private final List<Universe> trendingCourse;

    /**
     * Every field must be given; there are no defaults for partial updates.
     */
    public final HomeState copy(boolean loading, List<Universe> universe, List<Universe> trendingCourse) {
        return new HomeState(loading, universe, trendingCourse);
    }

    @Override
    public String toString() {
        return "State(loading=" + this.loading + ", universe=" + this.universe + ", trendingCourse=" + this.trendingCourse + ')';
    }

    @Override
    public int hashCode() {
        int loadingHash = this.loading ? 1 : 0;
        // Both lists must be non-null or this throws. For example, loading true with empty lists
        // (hash 1 each) gives (1 * 31 + 1) * 31 + 1 = 993.
        return (loadingHash * 31 + this.universe.hashCode()) * 31 + this.trendingCourse.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeState)) {
            return false;
        } else {
            HomeState that = (HomeState) other;
            if (this.loading != that.loading) {
                return false;
            } else if (!Objects.equals(this.universe, that.universe)) {
                return false;
            } else if (!Objects.equals(this.trendingCourse, that.trendingCourse)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
