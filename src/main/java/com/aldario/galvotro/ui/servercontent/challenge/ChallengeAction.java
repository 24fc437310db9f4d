/*
 * Closed set of one-off events for the challenge screen: a shared Idle singleton that is accepted
 * without effect, and a NavigateBack singleton that ChallengeActionHandler answers by popping the
 * navigation back stack.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

public abstract sealed class ChallengeAction {
    private ChallengeAction() {
    }

    public static final class Idle extends ChallengeAction {
        public static final ChallengeAction.Idle INSTANCE = new ChallengeAction.Idle();

        private Idle() {
            super();
        }
    }

    public static final class NavigateBack extends ChallengeAction {
        public static final ChallengeAction.NavigateBack INSTANCE = new ChallengeAction.NavigateBack();

        private NavigateBack() {
            super();
        }
    }
}
