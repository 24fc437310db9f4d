/*
 * Defines the navigation destinations as singleton subclasses, each holding a route pattern, a
 * title string resource and an icon drawable resource. Patterns with a placeholder in braces, such
 * as galaxies/{universe}, have a buildRoute method that fills in a concrete value. Because
 * NavRoute's constructor is private, only the nested classes can extend it, so the set of
 * destinations is fixed here.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import com.aldario.galvotro.R;

public abstract class NavRoute {

    /// Navigation Home
    public static final class HomeRoute extends NavRoute {

        public static final HomeRoute instance = new HomeRoute();


        private HomeRoute() {
            super("home", R.string.home, R.drawable.home_new_nav);
        }
    }

    /// Navigation Profile
    public static final class ProfileRoute extends NavRoute {

        public static final ProfileRoute instance = new ProfileRoute();


        private ProfileRoute() {
            super("profile", R.string.profile, R.drawable.user_new_nav);
        }
    }

    /// Navigation Galaxies
    public static final class GalaxyRoute extends NavRoute {

        public static final GalaxyRoute instance = new GalaxyRoute();

        private GalaxyRoute() {
            // Uses the same title and icon resources as ProfileRoute.
            super("galaxies/{universe}", R.string.profile, R.drawable.user_new_nav);
        }


        /**
         * Appends the slug as is; for example, buildRoute("milky") returns "galaxies/milky".
         */
        public final String buildRoute(String slug) {
            Intrinsics.checkNotNullParameter(slug, "slug");
            return "galaxies/" + slug;
        }
    }

    /// Navigation Enrolled
    public static final class EnrolledRoute extends NavRoute {

        public static final EnrolledRoute instance = new EnrolledRoute();

        private EnrolledRoute() {
            super("enrolled?goto={goto}", R.string.enrolled, R.drawable.nav_icons);
        }


        public final String buildRoute(String goToAchievevment) {

            Intrinsics.checkNotNullParameter(goToAchievevment, "goToAchievevment");
            // For "badges" this yields "enrolled?goto=badges", filling the goto placeholder.
            return "enrolled?goto=" + goToAchievevment;
        }

    }

    /// Navigation Planet
    public static final class PlanetsRoute extends NavRoute {

        public static final PlanetsRoute instance = new PlanetsRoute();


        private PlanetsRoute() {
            super("planets/{galaxy}", R.string.planets, R.drawable.planet);
        }


        public final String buildRoute(String galaxy) {

            Intrinsics.checkNotNullParameter(galaxy, "galaxy");
            // For "andromeda" this yields "planets/andromeda".
            return "planets/" + galaxy;
        }
    }

    /// Navigation Playground
    public static final class PlaygroundRoute extends NavRoute {

        public static final PlaygroundRoute instance = new PlaygroundRoute();


        private PlaygroundRoute() {
            super("playground", R.string.playground, R.drawable.code_new_nav);
        }


    }

    /// Navigation FORUM
    public static final class ForumRoute extends NavRoute {

        public static final ForumRoute instance = new ForumRoute();

        private ForumRoute() {
            super("forum", R.string.forum, R.drawable.messages_new_nav);
        }


    }

    public static final class AllCoursesRoute extends NavRoute {

        public static final AllCoursesRoute instance = new AllCoursesRoute();

        private AllCoursesRoute() {
            // Uses the same title and icon resources as HomeRoute.
            super("allCourses?type={type}", R.string.home, R.drawable.home_new_nav);
        }


        public final String buildRoute(String type) {

            // Unlike the other builders, type is not null-checked, so a null type gives
            // "allCourses?type=null".
            return "allCourses?type=" + type;
        }

    }


    /**
     * Route pattern; text in braces marks an argument placeholder.
     */
    private final String route;
    /**
     * Ids from R.string and R.drawable respectively, set once in the constructor.
     */
    private final int titleRes;
    private final int iconRes;

    private NavRoute(String route, int titleRes, int iconRes) {
        this.route = route;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }


    public final int getIconRes() {
        return iconRes;
    }


    public final int getTitleRes() {
        return titleRes;
    }


    public final String getRoute() {
        return route;
    }
}
