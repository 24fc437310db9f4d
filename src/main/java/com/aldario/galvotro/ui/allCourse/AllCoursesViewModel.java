package com.aldario.galvotro.ui.allCourse;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import viewmodel.InputHandlerViewModel;

public final class AllCoursesViewModel extends InputHandlerViewModel<AllCoursesEvent, AllCoursesAction, AllCoursesState> {
    @Inject
    public AllCoursesViewModel(BallastViewModelConfiguration.Builder configBuilder, AppDatabase database) {
        // Starts from a state built with mask 3, so loading is false and the list is empty; the
        // name "AllCourses" tags this view model.
        super(o_2.a(o_2.g(configBuilder, new AllCoursesState(false, null, 3, null), new AllCoursesInputHandler(database),
                null, "AllCourses", 4, null)));
    }
}
