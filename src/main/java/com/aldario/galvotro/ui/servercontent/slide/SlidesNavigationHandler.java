/*
 * Turns slide-screen events into navigation: a SlidesNoneEvent pops the back stack of the
 * NavController given at construction, returning to the previous destination.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import androidx.navigation.NavController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public final class SlidesNavigationHandler implements EventHandler<SlidesAction, SlidesEvent, SlidesState> {

    private final NavController navController;

    public SlidesNavigationHandler(NavController navController) {
        this.navController = navController;
    }

    @Override
    public Object handleEvent(EventHandlerScope<SlidesAction, SlidesEvent, SlidesState> scope,
                              SlidesEvent event, Continuation<? super Unit> continuation) {
        if (event instanceof SlidesEvent.SlidesNoneEvent) {
            navController.popBackStack();
        } else {
            // Any event type other than SlidesNoneEvent throws instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
        // Returns Unit directly without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
