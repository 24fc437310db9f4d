/*
 * Models the actions a galaxies view model sends out: a Dismiss signal and a NavigatePlanet action
 * carrying a galaxy string. The base constructor is private, so the nested subclasses reach it
 * through the marker overload by passing null. Dismiss is one shared instance compared by
 * identity, while NavigatePlanet compares by its galaxy value.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GalaxiesAction {

    public static final class Dismiss extends GalaxiesAction {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }

    public static final class NavigatePlanet extends GalaxiesAction {
        private final String galaxy;

        public NavigatePlanet(String galaxy) {
            super(null);
            Intrinsics.checkNotNullParameter(galaxy, "galaxy");
            this.galaxy = galaxy;
        }

        public final String getGalaxy() {
            return this.galaxy;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigatePlanet)) {
                return false;
            }
            if (Intrinsics.areEqual(this.galaxy, ((NavigatePlanet) other).galaxy)) {
                return true;
            }
            return false;
        }

        /**
         * The constructor rejects a null galaxy, so this hash cannot fail, and equal galaxies give
         * equal hashes as equals requires.
         */
        public int hashCode() {
            return this.galaxy.hashCode();
        }

        public String toString() {
            return "NavigatePlanet(galaxy=" + this.galaxy + ")";
        }
    }

    private GalaxiesAction() {
    }

    public GalaxiesAction(DefaultConstructorMarker marker) {
        this();
    }
}
