/*
 * Renders the all-courses destination of the navigation graph. content reads the optional "type"
 * argument from the back stack entry, gets a CourseViewModel through a Hilt factory for the
 * current ViewModelStoreOwner, remembers an AllCoursesActionHandler tied to the nav controller,
 * and hands all three to AllCoursesScreen. invoke only unboxes the three generic arguments and
 * returns Unit.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import com.aldario.galvotro.ui.allCourse.AllCoursesActionHandler;
import com.aldario.galvotro.ui.allCourse.AllCoursesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class AllCoursesRouteContent extends Lambda implements Function3 {
    /**
     * Captured at construction; it is both the handler's target and the key that decides when the
     * handler is rebuilt.
     */
    final NavHostController $navController;

    AllCoursesRouteContent(NavHostController navController) {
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
            ComposerKt.traceEventStart(-1324878730, i, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:116)");
        }
        BaseBundle arguments = backStackEntry.getArguments();
        // If there is no arguments bundle or no "type" key, the screen receives null rather than a
        // default value.
        String string = arguments != null ? arguments.getString("type") : null;
        // This outer group is closed together with the inner one right after the view model is
        // obtained, so each start here is matched before AllCoursesScreen runs.
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
        if (owner != null) {
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
            composer.startReplaceableGroup(564614654);
            // The view model is looked up in the owner's store, so repeated compositions for the
            // same owner get the same CourseViewModel. Creation extras come from the owner when it
            // provides defaults; otherwise the empty set is used.
            ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(CourseViewModel.class, owner, null, factory, owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            CourseViewModel model = (CourseViewModel) viewModel;
            NavHostController navController = this.$navController;
            // Remember the action handler for as long as the nav controller is unchanged
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(navController);
            Object remembered = composer.rememberedValue();
            // Composer.Companion.getEmpty() is the empty marker meaning nothing has been stored yet.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // For example, if a different controller is passed in, changed is true and the old
                // handler, still pointing at the previous controller, is replaced.
                remembered = new AllCoursesActionHandler(navController);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            AllCoursesKt.AllCoursesScreen(model, string, (AllCoursesActionHandler) remembered, composer, 520, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when no ViewModelStoreOwner is in scope, which aborts composition of this
        // destination.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
