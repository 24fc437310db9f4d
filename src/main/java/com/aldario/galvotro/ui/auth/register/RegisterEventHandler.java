package com.aldario.galvotro.ui.auth.register;

import androidx.navigation.o_2;

import com.copperleaf.ballast.f_2;
import com.copperleaf.ballast.g_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * RegisterEventHandler handles one-off actions, which here means navigation, outside the state.
 */
public final class RegisterEventHandler implements f_2<RegisterInput, RegisterAction, RegisterState> {

  @NotNull private final o_2 navController;

  public RegisterEventHandler(@NotNull o_2 nagController) {
    this.navController = nagController;
  }

  /**
   * NavigateBack calls Y on the nav controller. Any other action throws
   * NoWhenBranchMatchedException.
   */
  @Override
  @Nullable
  public Object a(
      @NotNull g_2<RegisterInput, RegisterAction, RegisterState> interceptor,
      @NotNull RegisterAction event, @NotNull Continuation<? super Unit> $completion) {
    if (event instanceof RegisterAction.NavigateBack) {
      navController.Y();
    } else {
      throw new NoWhenBranchMatchedException();
    }
    // Returning Unit completes without suspending.
    return Unit.INSTANCE;
  }
}
