/*
 * Defines the inputs of the all-courses screen: three payload-free singletons and UpdateUniverses,
 * which carries a list of universes. The singletons have private constructors, so each exists once
 * and is reached through INSTANCE, and comparing against it by identity is enough.
 */
package com.aldario.galvotro.ui.allCourse;

import com.aldario.galvotro.data.servercontent.universe.Universe;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public sealed interface AllCoursesEvent {
    final class LoadUniverses implements AllCoursesEvent {
        public static final AllCoursesEvent.LoadUniverses INSTANCE = new AllCoursesEvent.LoadUniverses();

        private LoadUniverses() {}
    }

    final class RetryLoad implements AllCoursesEvent {
        public static final AllCoursesEvent.RetryLoad INSTANCE = new AllCoursesEvent.RetryLoad();

        private RetryLoad() {}
    }

    final class ClearError implements AllCoursesEvent {
        public static final AllCoursesEvent.ClearError INSTANCE = new AllCoursesEvent.ClearError();

        private ClearError() {}
    }

    /**
     * Two UpdateUniverses are equal when their lists are equal element for element, even if they
     * are different list objects. hashCode follows the same list, so equal events hash alike.
     */
    final class UpdateUniverses implements AllCoursesEvent {
        private final List<Universe> universes;

        public UpdateUniverses(List<Universe> universes) {
            this.universes = universes;
        }

        public final List<Universe> getUniverses() {
            return universes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AllCoursesEvent.UpdateUniverses)) {
                return false;
            }
            AllCoursesEvent.UpdateUniverses other = (AllCoursesEvent.UpdateUniverses) o;
            // Intrinsics.areEqual treats two null lists as equal and otherwise defers to the
            // list's equals.
            if (!Intrinsics.areEqual(universes, other.universes)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return universes.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateUniverse(universes=" + universes + ")";
        }
    }
}
