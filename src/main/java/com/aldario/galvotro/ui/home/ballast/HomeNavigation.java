/*
 * Lists the navigation results the home screen's Ballast view model can emit, each a class
 * implementing the HomeNavigation marker. NavigateBack and NavigateHome are single instances. The
 * galaxy, course and certificate events carry a slug or type and compare by those values, and the
 * galaxy and course events have the same fields and hashing as the GoGalaxy and GoAllCourses
 * actions.
 */
package com.aldario.galvotro.ui.home.ballast;

/**
 * Navigation events for home screen.
 *
 * Defines all possible navigation destinations from the home screen
 * including galaxy exploration, courses, and certification flows.
 */
public interface HomeNavigation {
    /**
     * The private constructor leaves INSTANCE as the one value, so identity equality from Object
     * suffices. NavigateHome works the same way.
     */
    public static final class NavigateBack implements HomeNavigation {
        public static final NavigateBack INSTANCE = new NavigateBack();
        private NavigateBack() {}
    }

    public static final class NavigateHome implements HomeNavigation {
        public static final HomeNavigation.NavigateHome INSTANCE = new HomeNavigation.NavigateHome();
        private NavigateHome() {}
    }

    /**
     * Navigate to specific galaxy module
     */
    public static final class NavigateGalaxy implements HomeNavigation {
        private final String slug;
        private final boolean isRemote;

        public NavigateGalaxy(String slug, boolean isRemote) {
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
            if (this == other) return true;
            if (!(other instanceof HomeNavigation.NavigateGalaxy)) return false;
            HomeNavigation.NavigateGalaxy that = (HomeNavigation.NavigateGalaxy) other;
            // Equality and hash call methods on slug directly, so both expect a non-null slug, and
            // isRemote must match as well.
            return slug.equals(that.slug) && isRemote == that.isRemote;
        }

        @Override
        public int hashCode() {
            // Slug hash times 31, plus 1 when remote. Slug "a" gives 3008 when remote and 3007
            // when local, the same numbers GoGalaxy produces.
            int result = slug.hashCode();
            result = 31 * result + (isRemote ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "NavigateGalaxy(slug=" + slug + ", isRemote=" + isRemote + ")";
        }
    }

    /**
     * Navigate to courses listing
     */
    public static final class NavigateAllCourses implements HomeNavigation {
        private final String type;

        public NavigateAllCourses(String type) {
            this.type = type;
        }

        public final String getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HomeNavigation.NavigateAllCourses)) return false;
            HomeNavigation.NavigateAllCourses that = (HomeNavigation.NavigateAllCourses) other;
            // The comparison is null-safe: two null types are equal, and a null type hashes to 0
            // below.
            return type == null ? that.type == null : type.equals(that.type);
        }

        @Override
        public int hashCode() {
            return type == null ? 0 : type.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateAllCourses(type=" + type + ")";
        }
    }

    /**
     * Navigate to all certificates screen
     */
    public static final class NavigateAllCertificates implements HomeNavigation {
        private final String slug;

        public NavigateAllCertificates( String slug) {
            this.slug = slug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HomeNavigation.NavigateAllCertificates)) return false;
            HomeNavigation.NavigateAllCertificates that = (HomeNavigation.NavigateAllCertificates) other;
            // Compared by slug alone through slug.equals, so a non-null slug is expected.
            return slug.equals(that.slug);
        }

        @Override
        public int hashCode() {
            return slug.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateAllCertificates(slug=" + slug + ")";
        }
    }

    /**
     * Navigate to specific certificate details
     */
    public static final class NavigateCertificate implements HomeNavigation {

        private final String slug;

        public NavigateCertificate(String slug) {
            this.slug = slug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HomeNavigation.NavigateCertificate)) return false;
            HomeNavigation.NavigateCertificate that = (HomeNavigation.NavigateCertificate) other;
            // Uses the same slug-only equality as NavigateAllCertificates but is a separate class,
            // so instances of the two classes never compare equal even with the same slug.
            return slug.equals(that.slug);
        }

        @Override
        public int hashCode() {
            return slug.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateCertificate(slug=" + slug + ")";
        }
    }
}
