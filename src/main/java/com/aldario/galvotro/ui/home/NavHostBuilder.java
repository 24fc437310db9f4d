/*
 * Populates the NavHost's graph when invoked with its NavGraphBuilder. Six NavRoute destinations
 * are added through ComposeCalls.composable, each pairing a route string, its declared arguments
 * and a composable content lambda built with composableLambdaInstance. The content lambdas capture
 * the nav controller, and the galaxy route also takes the two certificate callbacks.
 * ContentNavGraph.addContentGraph then adds further destinations using the scaffold state, the
 * content key and the showContent flag. All fields are set at construction, so building the graph
 * with other values needs a new instance.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.collections.CollectionsKt;

import com.aldario.galvotro.ui.servercontent.ContentNavGraph;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Builds the app's navigation graph. */
final class NavHostBuilder extends Lambda implements Function1 {
    /**
     * Passed to each route's content so its screens can navigate further.
     */
    final NavHostController navController;
    /**
     * Forwarded unchanged, and only to ContentNavGraph.
     */
    final String contentKey;
    /**
     * Used only by ContentNavGraph.
     */
    final boolean showContent;
    /**
     * Handed to the content graph; none of the six fixed routes uses it.
     */
    final ScaffoldState scaffoldState;
    /**
     * Callbacks taking a String, both passed only to the galaxy route's content.
     */
    final Function1<String, Unit> onAllCertificates;
    final Function1<String, Unit> onCertificate;

    NavHostBuilder(NavHostController navController, ScaffoldState scaffoldState, String contentKey, boolean showContent, Function1<? super String, Unit> onAllCertificates, Function1<? super String, Unit> onCertificate) {
        super(1);
        this.navController = navController;
        this.scaffoldState = scaffoldState;
        this.contentKey = contentKey;
        this.showContent = showContent;
        // The casts narrow the wildcard parameter types so the fields have a plain String
        // parameter; the objects themselves are unchanged.
        this.onAllCertificates = (Function1<String, Unit>) onAllCertificates;
        this.onCertificate = (Function1<String, Unit>) onCertificate;
    }

    public final void buildGraph(NavGraphBuilder navGraphBuilder) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        // Routes given an empty list declare no arguments, but their content still receives the
        // back stack entry.
        ComposeCalls.composable(navGraphBuilder, NavRoute.HomeRoute.instance.getRoute(), CollectionsKt.emptyList(), (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-889338291, true, new HomeRouteContent(navController)));
        ComposeCalls.composable(navGraphBuilder, NavRoute.AllCoursesRoute.instance.getRoute(), CollectionsKt.emptyList(), (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1324878730, true, new AllCoursesRouteContent(navController)));
        // Routes with a declared argument pass it in their argument list.
        ComposeCalls.composable(navGraphBuilder, NavRoute.EnrolledRoute.instance.getRoute(), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("goto", DefaultTypeArgument.INSTANCE)), (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-373046891, true, new MyCourseRouteContent(navController)));
        ComposeCalls.composable(navGraphBuilder, NavRoute.ProfileRoute.instance.getRoute(), CollectionsKt.emptyList(), (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(578784948, true, new ProfileRouteContent(navController)));
        // The galaxy route declares "universe" as a string. UniverseRouteContent throws if it is
        // absent, so any navigation to this route must supply it.
        ComposeCalls.composable(navGraphBuilder, NavRoute.GalaxyRoute.instance.getRoute(), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("universe", StringArgument.INSTANCE)), (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1530616787, true, new UniverseRouteContent(navController, onAllCertificates, onCertificate)));
        // The planets route declares "galaxy" through GalaxyArgBuilder, and GalaxyRouteContent
        // accepts it being missing.
        ComposeCalls.composable(navGraphBuilder, NavRoute.PlanetsRoute.instance.getRoute(), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("galaxy", GalaxyArgBuilder.INSTANCE)), (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1812518670, true, new GalaxyRouteContent(navController)));
        // Added after the six fixed routes, using the constructor values that no route above
        // consumes.
        ContentNavGraph.addContentGraph(navGraphBuilder, navController, scaffoldState, contentKey, showContent);
    }

    @Override
    public Object invoke(Object value) {
        buildGraph((NavGraphBuilder) value);
        return Unit.INSTANCE;
    }
}
