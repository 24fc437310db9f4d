/*
 * Defines the inputs the home screen's Ballast view model accepts, each a class implementing the
 * HomeAction marker interface. The five argument-free actions are singletons reached through
 * INSTANCE. UpdateUniverse, CacheToLocal, GoGalaxy and GoAllCourses carry data and define value
 * equality, so two actions with equal fields compare and hash alike.
 */
package com.aldario.galvotro.ui.home.ballast;

import com.aldario.galvotro.data.servercontent.universe.Universe;

import java.util.List;
import java.util.Objects;

public interface HomeAction {

    /**
     * The private constructor makes INSTANCE the only Load, so the identity equality inherited
     * from Object is enough.
     */
    public static final class Load implements HomeAction {
        public static final HomeAction.Load INSTANCE = new HomeAction.Load();

        private Load() {}
    }

    /**
     * Retry, Refresh, Logout and Reload repeat this single-instance pattern, and each is told
     * apart only by its class.
     */
    public static final class Retry implements HomeAction {
        public static final HomeAction.Retry INSTANCE = new HomeAction.Retry();

        private Retry() {}
    }

    public static final class Refresh implements HomeAction {
        public static final HomeAction.Refresh INSTANCE = new HomeAction.Refresh();

        private Refresh() {}
    }

    public static final class Logout implements HomeAction {
        public static final HomeAction.Logout INSTANCE = new HomeAction.Logout();

        private Logout() {}
    }

    public static final class Reload implements HomeAction {
        public static final HomeAction.Reload INSTANCE = new HomeAction.Reload();

        private Reload() {}
    }

    /**
     * Wraps a universe list for the handler. The list reference is stored as given, with no copy
     * made.
     */
    public static final class UpdateUniverse implements HomeAction {
        private final List<Universe> universe;

        public UpdateUniverse(List<Universe> universe) {
            this.universe = universe;
        }

        public final List<Universe> getUniverse() {
            return this.universe;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HomeAction.UpdateUniverse)) {
                return false;
            } else {
                HomeAction.UpdateUniverse that = (HomeAction.UpdateUniverse) other;
                // Two updates are equal when their lists are equal by Objects.equals. Two distinct
                // list objects with the same elements match, and so do two null lists.
                if (!Objects.equals(this.universe, that.universe)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // The hash is the list's own hash, which matches the list-based equality.
            return this.universe.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateUniverse(universe=" + this.universe + ')';
        }
    }


    /**
     * Same shape as UpdateUniverse but a separate type, so a CacheToLocal never equals an
     * UpdateUniverse that holds the same list.
     */
    public static final class CacheToLocal implements HomeAction {
        private final List<Universe> universe;

        public CacheToLocal(List<Universe> universe) {
            this.universe = universe;
        }

        public final List<Universe> getUniverse() {
            return this.universe;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HomeAction.CacheToLocal)) {
                return false;
            } else {
                HomeAction.CacheToLocal that = (HomeAction.CacheToLocal) other;
                if (!Objects.equals(this.universe, that.universe)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            List<Universe> universe = this.universe;
            // A null list hashes to 0.
            return universe == null ? 0 : universe.hashCode();
        }

        @Override
        public String toString() {
            return "CacheToLocal(universe=" + this.universe + ')';
        }
    }

    /**
     * Asks for a galaxy by slug. isRemote is kept as a second field and takes part in equality.
     */
    public static final class GoGalaxy implements HomeAction {
        private final String slug;
        private final boolean isRemote;

        public GoGalaxy(String slug, boolean isRemote) {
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
            } else if (!(other instanceof HomeAction.GoGalaxy)) {
                return false;
            } else {
                HomeAction.GoGalaxy that = (HomeAction.GoGalaxy) other;
                if (!Objects.equals(this.slug, that.slug)) {
                    return false;
                } else if (this.isRemote != that.isRemote) {
                    return false;
                } else {
                    return true;
                }
            }
        }


        @Override
        public int hashCode() {
            int slugHash = this.slug.hashCode();
            int remoteHash = this.isRemote ? 1 : 0;
            // Combines the fields as slug hash times 31 plus 1 or 0. For slug "a" (hash 97) that
            // gives 3008 when remote and 3007 otherwise.
            return slugHash * 31 + remoteHash;
        }

        @Override
        public String toString() {
            return "GoGalaxy(slug=" + this.slug + ", isRemote=" + this.isRemote + ')';
        }
    }

    /**
     * Requests the course list, with a type that may be null.
     */
    public static final class GoAllCourses implements HomeAction {
        private final String type;

        public GoAllCourses( String type) {
            this.type = type;
        }

        public final String getType() {
            return this.type;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HomeAction.GoAllCourses)) {
                return false;
            } else {
                HomeAction.GoAllCourses that = (HomeAction.GoAllCourses) other;
                if (!Objects.equals(this.type, that.type)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            String type = this.type;
            return type == null ? 0 : type.hashCode();
        }

        /**
         * The no-argument form sets a null type, which equals any other null-type GoAllCourses and
         * hashes to 0.
         */
        public GoAllCourses() {
            this(null);
        }

        @Override
        public String toString() {
            return "GoAllCourses(type=" + this.type + ')';
        }
    }
}
