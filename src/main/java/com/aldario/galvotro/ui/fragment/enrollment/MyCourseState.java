/*
 * Immutable My Courses screen state: a loading flag and the list of universes. The masked
 * constructor and copyDefault fill in defaults or current values from bit masks. Every path ends
 * in the two-argument constructor, which rejects a null list. Equality and hashing cover both
 * fields.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import com.aldario.galvotro.data.servercontent.universe.Universe;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyCourseState {
    private final boolean loading;
    private final List<Universe> universes;

    public MyCourseState() {
        // Mask 3 sets both bits, giving loading false and an empty list.
        this(false, null, 3, null);
    }

    public MyCourseState(boolean loading, List<Universe> universes) {
        Intrinsics.checkNotNullParameter(universes, "universes");
        this.loading = loading;
        this.universes = universes;
    }

    public MyCourseState(boolean loading, List universes, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given loading but replaces universes with emptyList, so a null
        // list is allowed on that path.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? CollectionsKt.emptyList() : universes);
    }

    /**
     * Mask bits mark which arguments keep state's current value; for example, mask 1 changes only
     * the universe list.
     */
    public static MyCourseState copyDefault(MyCourseState state, boolean loading, List universes, int mask, Object marker) {
        if ((mask & 1) != 0) {
            loading = state.loading;
        }
        if ((mask & 2) != 0) {
            universes = state.universes;
        }
        // The chosen list still goes through copy's null check, so a null list with bit 2 clear
        // throws.
        return state.copy(loading, universes);
    }

    public final MyCourseState copy(boolean loading, List<Universe> universes) {
        Intrinsics.checkNotNullParameter(universes, "universes");
        return new com.aldario.galvotro.ui.fragment.enrollment.MyCourseState(loading, universes);
    }

    public final List<Universe> getUniverses() {
        return this.universes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.aldario.galvotro.ui.fragment.enrollment.MyCourseState)) {
            return false;
        }
        com.aldario.galvotro.ui.fragment.enrollment.MyCourseState state = (com.aldario.galvotro.ui.fragment.enrollment.MyCourseState) other;
        if (this.loading != state.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.universes, state.universes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.loading ? 1 : 0;
        // Example: loading true with an empty list gives 1*31 + 1 = 32, since an empty List hashes
        // to 1.
        return (i * 31) + this.universes.hashCode();
    }

    public String toString() {
        return "State(loading=" + this.loading + ", universes=" + this.universes + ")";
    }
}
