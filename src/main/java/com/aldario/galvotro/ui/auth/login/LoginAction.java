/*
 * Defines the login screen's actions as three singleton subclasses. Each is created through the
 * marker constructor with null, which only delegates to the private no-argument one.
 */
package com.aldario.galvotro.ui.auth.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoginAction {
	private LoginAction() {
	}

	public LoginAction(DefaultConstructorMarker marker) {
		this();
	}

	/**
	 * ResetState, ShowSendConfirmation and SubmitEmail carry no data, so comparing by identity
	 * against INSTANCE is enough to tell them apart.
	 */
	public static final class ResetState extends LoginAction {
		public static final LoginAction.ResetState INSTANCE = new LoginAction.ResetState();

		private ResetState() {
			super(null);
		}
	}

	public static final class ShowSendConfirmation extends LoginAction {
		public static final LoginAction.ShowSendConfirmation INSTANCE = new LoginAction.ShowSendConfirmation();

		private ShowSendConfirmation() {
			super(null);
		}
	}

	public static final class SubmitEmail extends LoginAction {
		public static final LoginAction.SubmitEmail INSTANCE = new LoginAction.SubmitEmail();

		private SubmitEmail() {
			super(null);
		}
	}
}
