package com.aldario.galvotro.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.q1_2;
import androidx.navigation.a0_2;
import androidx.navigation.l_2;

import com.aldario.galvotro.ui.home.ballast.HomeInputStrategy;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class HomeRouteContent extends Lambda implements Function3 {
    final a0_2 $navController;

    HomeRouteContent(a0_2 navController) {
        super(3);
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((l_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Home screen; the view model is scoped to the nearest ViewModelStoreOwner, which in a nav
     * host is this back stack entry.
     */
    public final void content(l_2 backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-889338291, i, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:104)");
        }
        composer.startReplaceableGroup(-550968255);
        q1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a_5.a(composer, 8);
        // With no owner in the composition there is nowhere to keep the view model, so this fails
        // fast.
        if (owner != null) {
            n1_2.b_2 factory = a2.a_2.a(owner, composer, 8);
            composer.startReplaceableGroup(564614654);
            ViewModel viewModel = androidx.lifecycle.viewmodel.compose.b_2.c(CourseViewModel.class, owner, null, factory, composer, 4168, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            HomePageCompose.HomePage((CourseViewModel) viewModel, new HomeInputStrategy(this.$navController), composer, 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
