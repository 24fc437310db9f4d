package com.aldario.galvotro.ui.auth.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of login actions: the private constructor limits subclasses to the ones nested here.
 */
public abstract class LoginAction {
	private LoginAction() {
	}

	/**
	 * This constructor exists so the nested singletons can call the private one.
	 */
	public LoginAction(DefaultConstructorMarker marker) {
		this();
	}

	/**
	 * Each action is a stateless singleton; compare against INSTANCE.
	 */
	public static final class LoginActionResetState extends LoginAction {
		public static final LoginAction.LoginActionResetState INSTANCE = new LoginAction.LoginActionResetState();

		private LoginActionResetState() {
			super(null);
		}
	}

	public static final class LoginActionShowSendConfirmation extends LoginAction {
		public static final LoginAction.LoginActionShowSendConfirmation INSTANCE = new LoginAction.LoginActionShowSendConfirmation();

		private LoginActionShowSendConfirmation() {
			super(null);
		}
	}

	public static final class LoginActionEmailSubmission extends LoginAction {
		public static final LoginAction.LoginActionEmailSubmission INSTANCE = new LoginAction.LoginActionEmailSubmission();

		private LoginActionEmailSubmission() {
			super(null);
		}
	}
}
