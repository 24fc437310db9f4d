/*
 * Injected Android view model for the My Courses screen, built from the Ballast configuration
 * builder. Its initial state has loading false and an empty universe list, its input handler is a
 * MyCourseInputHandler over the app database, and its name is MyCourse.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class MyCourseViewModel extends AndroidViewModel<MyCourseInput, MyCourseEvent, MyCourseState> {
    @Inject
    public MyCourseViewModel(BallastViewModelConfiguration.Builder configBuilder, AppDatabase database) {
        super(UtilsKt.build(UtilsKt.withViewModel(configBuilder, new MyCourseState(false, null, 3, null), new MyCourseInputHandler(database), null, "MyCourse")));
        Intrinsics.checkNotNullParameter(configBuilder, "configBuilder");
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
