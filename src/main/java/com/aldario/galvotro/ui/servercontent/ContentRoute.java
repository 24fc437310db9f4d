/*
 * Defines a closed set of singleton route objects for the content destinations. Each subclass
 * passes a path template with brace placeholders to the base class, and ContentNavGraph reads that
 * template through getPath when it registers the destination. Each subclass also has a builder
 * that puts real values into the same path to make a concrete navigation string, so a template and
 * its builder must change together.
 */
package com.aldario.galvotro.ui.servercontent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The only shared state is the immutable path set at construction.
 */
public abstract class ContentRoute {
    private final String path;

    /**
     * The marker parameter is ignored and only delegates to the private constructor. Subclasses
     * pass null for it.
     */
    public ContentRoute(String path, DefaultConstructorMarker defaultConstructorMarker) {
        this(path);
    }

    public final String getPath() {
        return this.path;
    }

    private ContentRoute(String path) {
        this.path = path;
    }

    public static final class GalaxiesRoute extends ContentRoute {
        public static final ContentRoute.GalaxiesRoute INSTANCE = new ContentRoute.GalaxiesRoute();

        private GalaxiesRoute() {
            super("courses/galaxies/{" + "universe" + "}", (DefaultConstructorMarker) null);
        }

        /**
         * Concatenates the value without escaping. For example, "milky" produces
         * "courses/galaxies/milky".
         */
        public final String withUniverse(String universe) {
            Intrinsics.checkNotNullParameter(universe, "universe");
            return "courses/galaxies/" + universe;
        }
    }

    public static final class PlanetsRoute extends ContentRoute {
        public static final ContentRoute.PlanetsRoute INSTANCE = new ContentRoute.PlanetsRoute();

        private PlanetsRoute() {
            super("courses/planets/{" + "galaxy" + "}", (DefaultConstructorMarker) null);
        }

        /**
         * Produces "courses/planets/" followed by the raw galaxy value, matching the {galaxy}
         * placeholder.
         */
        public final String withGalaxy(String galaxy) {
            Intrinsics.checkNotNullParameter(galaxy, "galaxy");
            return "courses/planets/" + galaxy;
        }
    }

    public static final class SubPlanetsRoute extends ContentRoute {
        public static final ContentRoute.SubPlanetsRoute INSTANCE = new ContentRoute.SubPlanetsRoute();

        private SubPlanetsRoute() {
            super("courses/subPlanets/{" + "planet" + "}", (DefaultConstructorMarker) null);
        }

        public final String withPlanet(String planet) {
            Intrinsics.checkNotNullParameter(planet, "planet");
            return "courses/subPlanets/" + planet;
        }
    }

    public static final class SlidesRoute extends ContentRoute {
        public static final ContentRoute.SlidesRoute INSTANCE = new ContentRoute.SlidesRoute();

        private SlidesRoute() {
            super("courses/slides/{" + "planet" + "}", (DefaultConstructorMarker) null);
        }

        public final String withPlanet(String planet) {
            Intrinsics.checkNotNullParameter(planet, "planet");
            return "courses/slides/" + planet;
        }
    }

    public static final class SubSlidesRoute extends ContentRoute {
        public static final ContentRoute.SubSlidesRoute INSTANCE = new ContentRoute.SubSlidesRoute();

        private SubSlidesRoute() {
            // The planet is a path placeholder, while isLast is a query parameter, which gives the
            // template "courses/subSlides/{planet}?isLast={isLast}".
            super("courses/subSlides/{" + "planet" + "}?" + "isLast" + "={" + "isLast" + "}", (DefaultConstructorMarker) null);
        }

        /**
         * String concatenation turns the boolean into "true" or "false". For example, ("p1",
         * false) gives "courses/subSlides/p1?isLast=false".
         */
        public final String withPlanetAndLast(String planet, boolean isLast) {
            Intrinsics.checkNotNullParameter(planet, "planet");
            return "courses/subSlides/" + planet + "?isLast=" + isLast;
        }
    }

    public static final class ChallengeRoute extends ContentRoute {
        public static final ContentRoute.ChallengeRoute INSTANCE = new ContentRoute.ChallengeRoute();

        private ChallengeRoute() {
            super("courses/challenge/{" + "planet" + "}", (DefaultConstructorMarker) null);
        }

        /**
         * Produces "courses/challenge/" followed by the raw planet value.
         */
        public final String withPlanet(String planet) {
            Intrinsics.checkNotNullParameter(planet, "planet");
            return "courses/challenge/" + planet;
        }
    }
}
