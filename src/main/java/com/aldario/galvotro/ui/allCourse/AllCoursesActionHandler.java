package com.aldario.galvotro.ui.allCourse;

import androidx.navigation.a0_2;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs navigation side effects for actions, which are kept out of the state.
 */
public final class AllCoursesActionHandler implements EventHandler<AllCoursesEvent, AllCoursesAction, AllCoursesState> {
    private final a0_2 navController;

    public AllCoursesActionHandler(a0_2 navController) {
        this.navController = navController;
    }

    @Override
    public Object handleEvent(EventHandlerScope<AllCoursesEvent, AllCoursesAction, AllCoursesState> scope,
            AllCoursesAction action, Continuation<? super Unit> continuation) {
        // NavigateBack is the only action; any new action type must get a branch here or it will
        // throw.
        if (!(action instanceof AllCoursesAction.NavigateBack)) {
            throw new NoWhenBranchMatchedException();
        }
        navController.a0();
        return Unit.INSTANCE;
    }
}
