/*
 * Renders the home destination. content resolves a CourseViewModel through a Hilt factory scoped
 * to the current ViewModelStoreOwner. It passes that model, together with a HomeInputStrategy
 * wrapping the captured nav controller, to HomeScreen. invoke only unboxes the generic arguments,
 * and the back stack entry is null-checked but otherwise unused.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import com.aldario.galvotro.ui.home.ballast.HomeInputStrategy;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class HomeRouteContent extends Lambda implements Function3 {
    /**
     * Supplied when the route is registered, and passed into every HomeInputStrategy built here.
     */
    final NavHostController $navController;

    HomeRouteContent(NavHostController navController) {
        super(3);
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((NavBackStackEntry) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-889338291, i, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:104)");
        }
        // Both groups opened around the view model lookup are closed before HomeScreen is
        // composed, which keeps group nesting balanced.
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
        if (owner != null) {
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
            composer.startReplaceableGroup(564614654);
            ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(CourseViewModel.class, owner, null, factory, owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Unlike the all-courses route, the input strategy is not remembered, so a new
            // HomeInputStrategy is built on every composition of this destination.
            HomePageComposeKt.HomeScreen((CourseViewModel) viewModel, new HomeInputStrategy(this.$navController), composer, 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Thrown when no owner is provided, so HomeScreen never receives a null view model.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
