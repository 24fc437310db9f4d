package com.aldario.galvotro.ui.activity.auth;

/**
 * Injects the dependencies of {@link Login}.
 */

public interface LoginInjector {
    /**
     * Receives the activity to fill its injected members; called from HiltBaseActivity.inject with
     * the activity itself.
     */
    void injectLogin(Login login);
}
