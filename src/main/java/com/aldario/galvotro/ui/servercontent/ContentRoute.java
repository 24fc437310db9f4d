package com.aldario.galvotro.ui.servercontent;

import rs.k_2;
import rs.t_2;

/**
 * Each subclass holds one registered route pattern with {name} placeholders. Its with methods
 * build the concrete path that navigation matches against that pattern.
 */
public abstract class ContentRoute {
    private final String path;

    /**
     * This constructor's second parameter is ignored. It exists only so the nested singletons can
     * reach the private constructor.
     */
    public ContentRoute(String str, k_2 defaultConstructorMarker) {
        this(str);
    }

    public final String getPath() {
        return this.path;
    }

    private ContentRoute(String str) {
        this.path = str;
    }

    public static final class GalaxiesRoute extends ContentRoute {
        public static final ContentRoute.GalaxiesRoute INSTANCE = new ContentRoute.GalaxiesRoute();

        private GalaxiesRoute() {
            super("courses/galaxies/{" + "universe" + "}", (k_2) null);
        }

        /**
         * Values are concatenated raw, without encoding. For example, withUniverse("java") gives
         * "courses/galaxies/java", but a value containing '/' or '?' would change which route
         * matches.
         */
        public final String withUniverse(String universe) {
            t_2.f(universe, "universe");
            return "courses/galaxies/" + universe;
        }
    }

    public static final class PlanetsRoute extends ContentRoute {
        public static final ContentRoute.PlanetsRoute INSTANCE = new ContentRoute.PlanetsRoute();

        private PlanetsRoute() {
            super("courses/planets/{" + "galaxy" + "}", (k_2) null);
        }

        public final String withGalaxy(String galaxy) {
            t_2.f(galaxy, "galaxy");
            return "courses/planets/" + galaxy;
        }
    }

    public static final class SubPlanetsRoute extends ContentRoute {
        public static final ContentRoute.SubPlanetsRoute INSTANCE = new ContentRoute.SubPlanetsRoute();

        private SubPlanetsRoute() {
            super("courses/subPlanets/{" + "planet" + "}", (k_2) null);
        }

        public final String withPlanet(String planet) {
            t_2.f(planet, "planet");
            return "courses/subPlanets/" + planet;
        }
    }

    public static final class SlidesRoute extends ContentRoute {
        public static final ContentRoute.SlidesRoute INSTANCE = new ContentRoute.SlidesRoute();

        private SlidesRoute() {
            super("courses/slides/{" + "planet" + "}", (k_2) null);
        }

        public final String withPlanet(String planet) {
            t_2.f(planet, "planet");
            return "courses/slides/" + planet;
        }
    }

    public static final class SubSlidesRoute extends ContentRoute {
        public static final ContentRoute.SubSlidesRoute INSTANCE = new ContentRoute.SubSlidesRoute();

        private SubSlidesRoute() {
            // The full pattern is "courses/subSlides/{planet}?isLast={isLast}". isLast is a query
            // argument, while planet is a path segment.
            super("courses/subSlides/{" + "planet" + "}?" + "isLast" + "={" + "isLast" + "}", (k_2) null);
        }

        /**
         * The boolean is appended as text. For example, ("p1", true) gives
         * "courses/subSlides/p1?isLast=true", which the isLast argument then parses back.
         */
        public final String withPlanetAndLast(String str, boolean z) {
            t_2.f(str, "planet");
            return "courses/subSlides/" + str + "?isLast=" + z;
        }
    }

    public static final class ChallengeRoute extends ContentRoute {
        public static final ContentRoute.ChallengeRoute INSTANCE = new ContentRoute.ChallengeRoute();

        private ChallengeRoute() {
            super("courses/challenge/{" + "planet" + "}", (k_2) null);
        }

        public final String withPlanet(String str) {
            t_2.f(str, "planet");
            return "courses/challenge/" + str;
        }
    }
}
