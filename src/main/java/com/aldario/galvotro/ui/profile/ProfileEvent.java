/*
 * Defines the events the profile view model can emit; the only variant is Dismiss, reached through
 * its one shared instance.
 */
package com.aldario.galvotro.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProfileEvent {
    private ProfileEvent() {}

    public ProfileEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Dismiss extends ProfileEvent {
        public static final Dismiss instance = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }
}
