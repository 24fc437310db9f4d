package com.aldario.galvotro.ui.home;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.q1_2;
import androidx.navigation.a0_2;
import androidx.navigation.l_2;

import com.aldario.galvotro.ui.activity.others.CourseCertificateViewModel;
import com.aldario.galvotro.ui.fragment.enrollment.EnrollPageKt;
import com.aldario.galvotro.ui.fragment.enrollment.MyCourseInteractor;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class MyCourseRouteContent extends Lambda implements Function3 {
    final a0_2 $navController;

    MyCourseRouteContent(a0_2 navController) {
        super(3);
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((l_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Enrolled-courses screen; it needs two view models, both taken from the same owner in the
     * composition.
     */
    public final void content(l_2 backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-373046891, i, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:139)");
        }
        composer.startReplaceableGroup(-550968255);
        androidx.lifecycle.viewmodel.compose.a_2 localOwner = androidx.lifecycle.viewmodel.compose.a_2.a_5;
        q1_2 owner = localOwner.a(composer, 8);
        if (owner != null) {
            n1_2.b_2 factory = a2.a_2.a(owner, composer, 8);
            composer.startReplaceableGroup(564614654);
            ViewModel viewModel = androidx.lifecycle.viewmodel.compose.b_2.c(CourseViewModel.class, owner, null, factory, composer, 4168, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            CourseViewModel courseViewModel = (CourseViewModel) viewModel;
            composer.startReplaceableGroup(-550968255);
            // The owner is looked up again for the second model, and each lookup fails on its own
            // if no owner is found.
            q1_2 certificateOwner = localOwner.a(composer, 8);
            if (certificateOwner != null) {
                n1_2.b_2 certificateFactory = a2.a_2.a(certificateOwner, composer, 8);
                composer.startReplaceableGroup(564614654);
                ViewModel certificateModel = androidx.lifecycle.viewmodel.compose.b_2.c(CourseCertificateViewModel.class, certificateOwner, null, certificateFactory, composer, 4168, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                CourseCertificateViewModel courseCertificateViewModel = (CourseCertificateViewModel) certificateModel;
                MyCourseInteractor myCourseInteractor = new MyCourseInteractor(this.$navController);
                BaseBundle arguments = backStackEntry.d();
                String string = arguments != null ? arguments.getString("goto") : null;
                // A missing "goto" argument falls back to "0", the same value that
                // DefaultTypeArgument sets as the default.
                EnrollPageKt.MyCoursePage(courseViewModel, courseCertificateViewModel, myCourseInteractor, string == null ? "0" : string, composer, 584, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
