/*
 * Builds the all-courses view model from an injected configuration builder and database. The
 * starting state uses mask 3, so it begins not loading with an empty universe list. The database
 * is passed only to AllCoursesInputHandler.
 */
package com.aldario.galvotro.ui.allCourse;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

public final class AllCoursesViewModel extends AndroidViewModel<AllCoursesEvent, AllCoursesAction, AllCoursesState> {
    @Inject
    public AllCoursesViewModel(BallastViewModelConfiguration.Builder configBuilder, AppDatabase database) {
        super(UtilsKt.build(UtilsKt.withViewModel(configBuilder, new AllCoursesState(false, null, 3, null), new AllCoursesInputHandler(database),
                null, "AllCourses")));
    }
}
