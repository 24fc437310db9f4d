package com.aldario.galvotro.ui.home;

import androidx.compose.material.j2_2;
import androidx.navigation.a0_2;
import androidx.navigation.e_2;

import com.aldario.galvotro.ui.servercontent.ContentNavGraph;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Builds the app's navigation graph. */
final class NavHostBuilder extends Lambda implements Function1 {
    final a0_2 navController;
    final String contentKey;
    final boolean showContent;
    final j2_2 scaffoldState;
    final Function1<String, Unit> onAllCertificates;
    final Function1<String, Unit> onCertificate;

    NavHostBuilder(a0_2 navController, j2_2 scaffoldState, String contentKey, boolean showContent, Function1<? super String, Unit> onAllCertificates, Function1<? super String, Unit> onCertificate) {
        super(1);
        this.navController = navController;
        this.scaffoldState = scaffoldState;
        this.contentKey = contentKey;
        this.showContent = showContent;
        this.onAllCertificates = (Function1<String, Unit>) onAllCertificates;
        this.onCertificate = (Function1<String, Unit>) onCertificate;
    }

    public final void buildGraph(androidx.navigation.x_2 navGraphBuilder) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        // Each key passed to the composable wrapper matches the trace key inside that route's
        // content, so the two must change together.
        androidx.navigation.compose.i_2.b(navGraphBuilder, NavRoute.HomeRoute.instance.getRoute(), null, null, ComposableLambdaKt.composableLambdaInstance(-889338291, true, new HomeRouteContent(navController)), 6, null);
        androidx.navigation.compose.i_2.b(navGraphBuilder, NavRoute.AllCoursesRoute.instance.getRoute(), null, null, ComposableLambdaKt.composableLambdaInstance(-1324878730, true, new AllCoursesRouteContent(navController)), 6, null);
        // Routes with a declared argument pass 4 as the defaults mask instead of 6, because the
        // argument list is supplied rather than defaulted.
        androidx.navigation.compose.i_2.b(navGraphBuilder, NavRoute.EnrolledRoute.instance.getRoute(), kotlin.collections.s_2.e(e_2.a("goto", GotoArgBuilder.INSTANCE)), null, ComposableLambdaKt.composableLambdaInstance(-373046891, true, new EnrolledRouteContent(navController)), 4, null);
        androidx.navigation.compose.i_2.b(navGraphBuilder, NavRoute.ProfileRoute.instance.getRoute(), null, null, ComposableLambdaKt.composableLambdaInstance(578784948, true, new ProfileRouteContent(navController)), 6, null);
        // The "universe" argument declared here is the one the universe route content requires;
        // removing it makes that route throw.
        androidx.navigation.compose.i_2.b(navGraphBuilder, NavRoute.GalaxyRoute.instance.getRoute(), kotlin.collections.s_2.e(e_2.a("universe", UniverseArgBuilder.INSTANCE)), null, ComposableLambdaKt.composableLambdaInstance(1530616787, true, new UniverseRouteContent(navController, onAllCertificates, onCertificate)), 4, null);
        // The "galaxy" argument is optional on the reading side, so this declaration only fixes
        // its type.
        androidx.navigation.compose.i_2.b(navGraphBuilder, NavRoute.PlanetsRoute.instance.getRoute(), kotlin.collections.s_2.e(e_2.a("galaxy", GalaxyArgBuilder.INSTANCE)), null, ComposableLambdaKt.composableLambdaInstance(-1812518670, true, new GalaxyRouteContent(navController)), 4, null);
        // Server content routes are added last, after the fixed app routes, from the same
        // navigation state.
        ContentNavGraph.addContentGraph(navGraphBuilder, navController, scaffoldState, contentKey, showContent);
    }

    @Override
    public Object invoke(Object value) {
        buildGraph((androidx.navigation.x_2) value);
        return Unit.INSTANCE;
    }
}
