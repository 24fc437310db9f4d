/*
 * The one-shot outputs the auth view model emits for the screen: go to registration, go to login,
 * or finish. Each is a data-free singleton, so handlers compare against INSTANCE or use
 * instanceof.
 */
package com.aldario.galvotro.ui.auth.welcome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthEvent {
    private AuthEvent() {
    }

    /**
     * Subclasses pass null for the ignored marker and reach the private constructor.
     */
    public AuthEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class NavigateToRegister extends AuthEvent {
        public static final NavigateToRegister INSTANCE = new NavigateToRegister();

        private NavigateToRegister() {
            super(null);
        }
    }

    public static final class NavigateToLogin extends AuthEvent {
        public static final NavigateToLogin INSTANCE = new NavigateToLogin();

        private NavigateToLogin() {
            super(null);
        }
    }

    public static final class Finished extends AuthEvent {
        public static final Finished INSTANCE = new Finished();

        private Finished() {
            super(null);
        }
    }
}
