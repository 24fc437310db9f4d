/*
 * Closed set of register-screen actions: the private constructor limits subclasses to nested ones,
 * here only the NavigateBack singleton.
 */
package com.aldario.galvotro.ui.auth.register;

import org.jetbrains.annotations.NotNull;

public abstract class RegisterAction {
  private RegisterAction() {
  }

  public static final class NavigateBack extends RegisterAction {
    @NotNull
    public static final NavigateBack INSTANCE = new NavigateBack();
    private NavigateBack() {
      super();
    }
  }
}
