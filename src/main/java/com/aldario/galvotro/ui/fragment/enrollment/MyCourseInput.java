/*
 * Inputs to the My Courses view model: initialize, retry, go back, go to all courses with an
 * optional type, go to a galaxy by slug and remote flag, and replace the universe list. The
 * interface is sealed, so the six nested classes are the only inputs. Inputs with fields compare
 * and hash by those fields; the three field-less ones are singletons. GoAllCourses and GoGalaxy
 * carry the same fields as NavigateAllCourses and NavigateGalaxy.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import com.aldario.galvotro.data.servercontent.universe.Universe;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public sealed interface MyCourseInput {

    public static final class GoAllCourses implements MyCourseInput {
        private final String type;

        /**
         * Delegates to the masked constructor with bit 1 set, so the type defaults to null.
         */
        public GoAllCourses() {
            this(null, 1, null);
        }

        public GoAllCourses(String type) {
            this.type = type;
        }


        /**
         * Mask bit 1 replaces str with null, while mask 0 keeps the given str; the marker argument
         * is not read.
         */
        public GoAllCourses(String str, int $mask, DefaultConstructorMarker $constructor_marker) {
            this(($mask & 1) != 0 ? null : str);
        }

        public final String getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GoAllCourses)) {
                return false;
            }
            GoAllCourses it = (GoAllCourses) other;
            if (!Intrinsics.areEqual(this.type, it.type)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String string = this.type;
            // A null type hashes to 0, matching equals, which treats two null types as equal.
            return string == null ? 0 : string.hashCode();
        }

        @Override
        public String toString() {
            return "GoAllCourses(type=" + this.type + ")";
        }
    }

    public static final class GoBack implements MyCourseInput {
        public static final GoBack INSTANCE = new GoBack();

        private GoBack() {
        }
    }

    public static final class Initialize implements MyCourseInput {
        /**
         * Field-less singleton; equals is not overridden, so comparison is by identity.
         */
        public static final Initialize INSTANCE = new Initialize();

        private Initialize() {
        }
    }

    /**
     * Holds the list reference as given; equality compares list contents through Intrinsics.a.
     */
    public static final class UpdateUniverse implements MyCourseInput {
        private final List<Universe> universe;

        public UpdateUniverse(List<Universe> universe) {
            // A null list throws here, which lets hashCode call universe.hashCode() directly.
            Intrinsics.checkNotNullParameter(universe, "universe");
            this.universe = universe;
        }

        public final List<Universe> getUniverse() {
            return this.universe;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateUniverse)) {
                return false;
            }
            UpdateUniverse it = (UpdateUniverse) other;
            if (!Intrinsics.areEqual(this.universe, it.universe)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Follows the List hash contract, so the value changes if the list's contents change
            // after construction.
            return this.universe.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateUniverse(universe=" + this.universe + ")";
        }
    }

    public static final class GoGalaxy implements MyCourseInput {
        private final boolean isRemote;
        private final String slug;

        public GoGalaxy(String slug, boolean isRemote) {
            // Slug must be non-null for the same reason as NavigateGalaxy: hashCode uses it
            // directly.
            Intrinsics.checkNotNullParameter(slug, "slug");
            this.slug = slug;
            this.isRemote = isRemote;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final boolean isRemote() {
            return this.isRemote;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GoGalaxy)) {
                return false;
            }
            GoGalaxy it = (GoGalaxy) other;
            if (!Intrinsics.areEqual(this.slug, it.slug)) {
                return false;
            }
            if (this.isRemote != it.isRemote) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme as NavigateGalaxy: slug hash times 31, plus 1 when remote.
            int result = this.slug.hashCode() * 31;
            int i = this.isRemote ? 1 : 0;
            return result + i;
        }

        @Override
        public String toString() {
            return "GoGalaxy(slug=" + this.slug + ", isRemote=" + this.isRemote + ")";
        }
    }

    public static final class Retry implements MyCourseInput {
        /**
         * Field-less singleton like GoBack and Initialize, compared by identity.
         */
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }
}
