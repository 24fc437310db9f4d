/*
 * Immutable snapshot of the all-courses screen: a loading flag and the universes to show. New
 * states come from copy or copy$default and never from mutation. Equality covers both fields, so a
 * copy with identical values equals the original.
 */
package com.aldario.galvotro.ui.allCourse;

import com.aldario.galvotro.data.servercontent.universe.Universe;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AllCoursesState {
    private final boolean loading;
    private final List<Universe> universes;

    public AllCoursesState() {
        this(false, null, 3, null);
    }

    public AllCoursesState(boolean loading, List<Universe> universes) {
        this.loading = loading;
        this.universes = universes;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public AllCoursesState(boolean loading, List universes, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 sets both bits, so the state is loading false with an empty list
        // whatever was passed. Mask 2 keeps the given loading flag and still substitutes the empty
        // list. The marker is ignored.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? CollectionsKt.emptyList() : universes);
    }

    /**
     * Here a set bit keeps the current state's value instead. Mask 1 keeps state.loading and takes
     * the new universes, and mask 3 returns an equal copy. The marker argument is not read.
     */
    public static AllCoursesState copy$default(AllCoursesState state, boolean loading, List universes, int mask,
            Object marker) {
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.universes : universes);
    }

    public final AllCoursesState copy(boolean loading, List<Universe> universes) {
        return new AllCoursesState(loading, universes);
    }

    public final boolean getLoading() {
        return loading;
    }

    public final List<Universe> getUniverses() {
        return universes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllCoursesState)) {
            return false;
        }
        AllCoursesState other = (AllCoursesState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(universes, other.universes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Traced: loading true gives 1 * 31 plus the list hash, and loading false gives just the
        // list hash.
        int result = loading ? 1 : 0;
        return (result != 0 ? 1 : result) * 31 + universes.hashCode();
    }

    @Override
    public String toString() {
        return "State(loading=" + loading + ", universes=" + universes + ")";
    }
}
