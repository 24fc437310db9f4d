/*
 * Carries out register-screen actions on the navigation controller passed to its constructor,
 * acting as the Ballast event handler typed to this screen's inputs, actions and state. The
 * handler keeps no state beyond that controller.
 */
package com.aldario.galvotro.ui.auth.register;

import androidx.navigation.NavController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterEventHandler implements EventHandler<RegisterInput, RegisterAction, RegisterState> {

  @NotNull private final NavController navController;

  public RegisterEventHandler(@NotNull NavController nagController) {
    this.navController = nagController;
  }

  /**
   * NavigateBack pops the nav controller's back stack. Any other action throws
   * NoWhenBranchMatchedException.
   */
  @Override
  @Nullable
  public Object handleEvent(
      @NotNull EventHandlerScope<RegisterInput, RegisterAction, RegisterState> interceptor,
      @NotNull RegisterAction event, @NotNull Continuation<? super Unit> $completion) {
    if (event instanceof RegisterAction.NavigateBack) {
      navController.popBackStack();
    } else {
      throw new NoWhenBranchMatchedException();
    }
    // Returns Unit at once without suspending, so the continuation is never used and the caller
    // resumes immediately.
    return Unit.INSTANCE;
  }
}
