/*
 * Event type for the slides view model; SlidesNoneEvent is a singleton event that carries no data.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SlidesEvent {

    public static final class SlidesNoneEvent extends SlidesEvent {

        public static final SlidesNoneEvent INSTANCE = new SlidesNoneEvent();

        private SlidesNoneEvent() {
            super(null);
        }
    }

    private SlidesEvent() {
    }

    /**
     * The marker is ignored, so subclasses pass null.
     */
    public SlidesEvent(DefaultConstructorMarker marker) {
        this();
    }
}
