/*
 * Renders the enrolled-courses destination. content resolves two view models from the
 * ViewModelStoreOwner, a CourseViewModel and a CourseCertificateViewModel, each inside its own
 * balanced pair of replaceable groups. It then builds a MyCourseInteractor around the captured nav
 * controller and passes everything to MyCoursePage with the normalized "goto" argument. invoke
 * only unboxes the generic arguments.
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

import com.aldario.galvotro.ui.activity.others.CourseCertificateViewModel;
import com.aldario.galvotro.ui.fragment.enrollment.EnrollPageKt;
import com.aldario.galvotro.ui.fragment.enrollment.MyCourseInteractor;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class MyCourseRouteContent extends Lambda implements Function3 {
    /**
     * Handed to a new MyCourseInteractor on each composition; this class keeps no other state.
     */
    final NavHostController $navController;

    MyCourseRouteContent(NavHostController navController) {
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
            ComposerKt.traceEventStart(-373046891, i, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:139)");
        }
        composer.startReplaceableGroup(-550968255);
        // Read twice, once per view model lookup, each time taking the owner current at that
        // point.
        androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner localOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE;
        ViewModelStoreOwner owner = localOwner.getCurrent(composer, 8);
        if (owner != null) {
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
            composer.startReplaceableGroup(564614654);
            ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(CourseViewModel.class, owner, null, factory, owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            CourseViewModel courseViewModel = (CourseViewModel) viewModel;
            // The second lookup repeats the first one's group pattern and keys; both pairs close
            // before MyCoursePage is composed.
            composer.startReplaceableGroup(-550968255);
            ViewModelStoreOwner certificateOwner = localOwner.getCurrent(composer, 8);
            if (certificateOwner != null) {
                ViewModelProvider.Factory certificateFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(certificateOwner, composer, 8);
                composer.startReplaceableGroup(564614654);
                // Resolved from the owner's store, so the certificate model's lifetime follows
                // that owner, just like the course model's.
                ViewModel certificateModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(CourseCertificateViewModel.class, certificateOwner, null, certificateFactory, certificateOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) certificateOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                CourseCertificateViewModel courseCertificateViewModel = (CourseCertificateViewModel) certificateModel;
                // A new interactor is built on every composition rather than remembered.
                MyCourseInteractor myCourseInteractor = new MyCourseInteractor(this.$navController);
                BaseBundle arguments = backStackEntry.getArguments();
                // For example, "goto"="2" reaches the page as "2", while a missing bundle, a
                // missing key or the literal "{goto}" all become "0".
                String string = arguments != null ? arguments.getString("goto") : null;
                // A missing "goto" argument, or the unfilled placeholder that the bottom bar's route
                // pattern carries, falls back to "0", the same value that DefaultTypeArgument sets.
                EnrollPageKt.MyCoursePage(courseViewModel, courseCertificateViewModel, myCourseInteractor, string == null || string.equals("{goto}") ? "0" : string, composer, 584, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            // Thrown when the second owner lookup returns null.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // Thrown when the first lookup finds no owner, before either view model is created.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
