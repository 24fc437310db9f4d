/*
 * Defines the one-off events the planet view model sends out: going back, or moving to a given
 * planet. Subclasses reach the private constructor through the marker constructor, passing null
 * for the marker.
 */
package com.aldario.galvotro.ui.planet;

import com.aldario.galvotro.model.ContentModel.Planet2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlanetEvent {
    private PlanetEvent() {
    }

    public PlanetEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class NavigateBack extends com.aldario.galvotro.ui.planet.PlanetEvent {
        /**
         * This is the only NavigateBack, because the constructor is private, and it carries no
         * data.
         */
        public static final com.aldario.galvotro.ui.planet.PlanetEvent.NavigateBack instance;

        private NavigateBack() {
            super((DefaultConstructorMarker) null);
        }

        static {
            instance = new com.aldario.galvotro.ui.planet.PlanetEvent.NavigateBack();
        }
    }

    public static final class NavigatePlanet extends com.aldario.galvotro.ui.planet.PlanetEvent {
        private final Planet2 planet;

        public final Planet2 getPlanet() {
            return this.planet;
        }

        public NavigatePlanet(Planet2 planet) {
            super((DefaultConstructorMarker) null);
            // A null planet throws here, so getPlanet never returns null.
            Intrinsics.checkNotNullParameter(planet, "planet");
            this.planet = planet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigatePlanet)) {
                return false;
            }
            NavigatePlanet other = (NavigatePlanet) o;
            // Two events are equal when their planets are equal by Planet2's own equals.
            if (!Intrinsics.areEqual(this.planet, other.planet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.planet.hashCode();
        }

        @Override
        public String toString() {
            return "NavigatePlanet(planet=" + this.planet + ')';
        }
    }
}
