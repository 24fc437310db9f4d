/*
 * Events that MyCourseInteractor turns into navigation calls: go to the all-courses list with an
 * optional type, open a galaxy by slug as remote or local, or go back. The two classes that carry
 * data compare and hash by every field. NavigateBack is a field-less singleton compared by
 * identity.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import kotlin.jvm.internal.Intrinsics;

public interface MyCourseEvent {

    public static final class NavigateAllCourses implements MyCourseEvent {
        /**
         * May be null; equals uses a null-tolerant comparison and hashCode maps null to 0.
         */
        private final String type;

        public NavigateAllCourses(String type) {
            this.type = type;
        }

        public final String getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateAllCourses)) {
                return false;
            }
            NavigateAllCourses it = (NavigateAllCourses) other;
            if (!Intrinsics.areEqual(this.type, it.type)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String string = this.type;
            // Two events with a null type are equal and both hash to 0.
            return string == null ? 0 : string.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateAllCourses(type=" + this.type + ")";
        }
    }

    public static final class NavigateGalaxy implements MyCourseEvent {
        private final boolean isRemote;
        private final String slug;

        public NavigateGalaxy(String slug, boolean isRemote) {
            // A null slug throws here, so hashCode can call slug.hashCode() without a null check.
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
            if (!(other instanceof NavigateGalaxy)) {
                return false;
            }
            NavigateGalaxy it = (NavigateGalaxy) other;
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
            // Example: slug hash h gives h*31 + 1 when remote and h*31 when local, so the flag
            // alone changes the hash.
            int result = this.slug.hashCode() * 31;
            int i = this.isRemote ? 1 : 0;
            return result + i;
        }

        @Override
        public String toString() {
            return "NavigateGalaxy(slug=" + this.slug + ", isRemote=" + this.isRemote + ")";
        }
    }

    public static final class NavigateBack implements MyCourseEvent {
        /**
         * Carries no data, so one shared instance serves every back event.
         */
        public static final NavigateBack INSTANCE = new NavigateBack();

        private NavigateBack() {
        }
    }
}
