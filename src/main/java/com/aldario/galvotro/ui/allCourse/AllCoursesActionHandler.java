/*
 * Carries out AllCoursesAction values for the all-courses screen using the navigation controller
 * supplied at construction. Only NavigateBack is handled. It pops the back stack once, and the
 * call returns Unit at once without suspending, leaving the continuation untouched.
 */
package com.aldario.galvotro.ui.allCourse;

import androidx.navigation.NavHostController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AllCoursesActionHandler implements EventHandler<AllCoursesEvent, AllCoursesAction, AllCoursesState> {
    private final NavHostController navController;

    public AllCoursesActionHandler(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public Object handleEvent(EventHandlerScope<AllCoursesEvent, AllCoursesAction, AllCoursesState> scope,
            AllCoursesAction action, Continuation<? super Unit> continuation) {
        // Any other AllCoursesAction implementation fails fast with NoWhenBranchMatchedException
        // and is never ignored.
        if (!(action instanceof AllCoursesAction.NavigateBack)) {
            throw new NoWhenBranchMatchedException();
        }
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
