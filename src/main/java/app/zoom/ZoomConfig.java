/*
 * Holds an immutable set of zoom and pan options that a mutable Builder assembles.
 * Companion.create makes a fresh Builder and runs the caller's function on it, so its setter calls
 * fill the fields in order. It then calls build, which passes every field to the private
 * constructor through the public marker constructor. The constructor rejects a config that has
 * both an absolute and a scaled pan, and it records whether either one is present.
 */
package app.zoom;

import com.otaliastudios.zoom.AbsolutePoint;
import com.otaliastudios.zoom.ScaledPoint;
import com.otaliastudios.zoom.ZoomLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zoom and pan options, created through {@link Builder}.
 */
public final class ZoomConfig {

    private final float startZoom;
    private final boolean zoomEnabled;
    private final boolean alignCenter;

    private final AbsolutePoint pan;
    private final ScaledPoint scaledPan;
    private final boolean panEnabled;
    private final boolean flingEnabled;

    private final Float minZoom;
    private final Float maxZoom;

    private final boolean enabled;

    /**
     * Derived once in the constructor from the final pan fields, so it cannot go stale.
     */
    private final boolean hasPanOrScaledPan;

    public static final Companion Companion = new Companion(null);
    private static final String TAG = ZoomConfig.class.getSimpleName();
    private static final ZoomLogger logger = ZoomLogger.Companion.create$library_release(TAG);

    private ZoomConfig(float startZoom, boolean zoomEnabled, boolean alignCenter, AbsolutePoint pan, ScaledPoint scaledPan,
            boolean panEnabled, boolean flingEnabled, Float minZoom, Float maxZoom, boolean enabled) {
        this.startZoom = startZoom;
        this.zoomEnabled = zoomEnabled;
        this.alignCenter = alignCenter;
        this.pan = pan;
        this.scaledPan = scaledPan;
        this.panEnabled = panEnabled;
        this.flingEnabled = flingEnabled;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.enabled = enabled;

        // Through Builder this cannot trip, because each of its four pan setters nulls the other
        // point; only a direct call to the public constructor with both points set reaches the
        // throw.
        if (pan != null && scaledPan != null) {
            throw new IllegalStateException("Can only use either pan or scaledPan");
        }
        // For example, pan set and scaledPan null gives true, and both null gives false.
        this.hasPanOrScaledPan = pan != null || scaledPan != null;
    }

    /**
     * The marker is ignored, and build passes null for it.
     */
    public ZoomConfig(float startZoom, boolean zoomEnabled, boolean alignCenter, AbsolutePoint pan, ScaledPoint scaledPan,
            boolean panEnabled, boolean flingEnabled, Float minZoom, Float maxZoom, boolean enabled,
            DefaultConstructorMarker marker) {
        this(startZoom, zoomEnabled, alignCenter, pan, scaledPan, panEnabled, flingEnabled, minZoom, maxZoom,
                enabled);
    }

    /**
     * Whether fling is enabled.
     */
    public final boolean isFlingEnabled() {
        return flingEnabled;
    }

    /**
     * Flag set together with the start zoom.
     */
    public final boolean isAlignCenter() {
        return alignCenter;
    }

    /**
     * Whether either pan or scaledPan is set.
     */
    public final boolean hasPanOrScaledPan() {
        return hasPanOrScaledPan;
    }

    /**
     * Whether a start zoom was set.
     */
    public final boolean hasStartZoom() {
        // NaN never equals itself, so a == check could not detect it; a Builder that never called
        // setStartZoom leaves the NaN default.
        return !Float.isNaN(startZoom);
    }

    /**
     * Whether this config is enabled.
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * The pan value, or null.
     */
    public final AbsolutePoint getPan() {
        return pan;
    }

    /**
     * Minimum zoom level, or null.
     */
    public final Float getMinZoom() {
        return minZoom;
    }

    /**
     * The scaled pan value, or null.
     */
    public final ScaledPoint getScaledPan() {
        return scaledPan;
    }

    /**
     * Maximum zoom level, or null.
     */
    public final Float getMaxZoom() {
        return maxZoom;
    }

    /**
     * Zoom level to start from, or {@link Float#NaN} if none was set.
     */
    public final float getStartZoom() {
        return startZoom;
    }

    /**
     * Whether panning is enabled.
     */
    public final boolean isPanEnabled() {
        return panEnabled;
    }

    /**
     * Whether zooming is enabled.
     */
    public final boolean isZoomEnabled() {
        return zoomEnabled;
    }

    /**
     * Collects the ZoomConfig fields. Its defaults give a config with no start zoom, zoom, pan and
     * fling off, no zoom bounds, and enabled set to true.
     */
    public static final class Builder {
        private float startZoom = Float.NaN;
        private boolean zoomEnabled = false;
        private boolean alignCenter = false;
        private AbsolutePoint pan = null;
        /**
         * Stores an absolute pan, clears scaledPan so the two stay exclusive, and turns panning
         * on; fling is overwritten by the argument.
         */
        public final void setPan$zoom_release(AbsolutePoint pan, boolean flingEnabled) {
            this.scaledPan = null;
            this.pan = pan;
            this.panEnabled = true;
            this.flingEnabled = flingEnabled;
        }
        /**
         * Sets the scaled pan and clears the pan.
         */
        public final void setScaledPan$zoom_release(ScaledPoint pan, boolean flingEnabled) {
            this.scaledPan = pan;
            this.pan = null;
            this.panEnabled = true;
            this.flingEnabled = flingEnabled;
        }
        /**
         * Sets the pan fields the same way setPan does, but leaves panning turned off; fling still
         * follows the argument.
         */
        public final void setPanNoFling$zoom_release(AbsolutePoint pan, boolean flingEnabled) {
            this.scaledPan = null;
            this.pan = pan;
            this.panEnabled = false;
            this.flingEnabled = flingEnabled;
        }
        /**
         * Sets the scaled pan and clears the pan, with panning disabled.
         */
        public final void setScaledPanNoFling$zoom_release(ScaledPoint pan, boolean flingEnabled) {
            this.scaledPan = pan;
            this.pan = null;
            this.panEnabled = false;
            this.flingEnabled = flingEnabled;
        }

        private ScaledPoint scaledPan = null;

        private boolean panEnabled = false;
        private boolean flingEnabled = false;

        private Float minZoom = null;
        private Float maxZoom = null;

        private boolean enabled = true;

        /**
         * Stores both bounds as given, and either one may be null.
         */
        public final void setZoomRange$zoom_release(Float minZoom, Float maxZoom) {
            this.minZoom = minZoom;
            this.maxZoom = maxZoom;
        }

        public final void setEnabled$zoom_release(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Order matters: a later pan setter overwrites this flag, so setFlingEnabled(true)
         * followed by setPan(p, false) builds with fling off.
         */
        public final void setFlingEnabled$zoom_release(boolean flingEnabled) {
            this.flingEnabled = flingEnabled;
        }

        /**
         * Setting a start zoom always sets zoomEnabled.
         */
        public final void setStartZoom$zoom_release(float startZoom, boolean alignCenter) {
            // zoomEnabled becomes true only here. Even setStartZoom(Float.NaN, false) turns it on,
            // while hasStartZoom on the built config stays false.
            this.startZoom = startZoom;
            this.zoomEnabled = true;
            this.alignCenter = alignCenter;
        }

        /**
         * Each call builds a new config from the current fields, so later setter calls leave
         * configs already built unchanged; pan objects are shared by reference.
         */
        public final ZoomConfig build() {
            return new ZoomConfig(startZoom, zoomEnabled, alignCenter, pan, scaledPan,
                    panEnabled, flingEnabled, minZoom, maxZoom, enabled, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored, and the static Companion field is created with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ZoomConfig create(Function1<? super Builder, Unit> builder) {
            // A null builder fails here, before any Builder is made.
            Intrinsics.checkNotNullParameter(builder, "builder");
            Builder configBuilder = new Builder();
            // Any exception from the caller's function propagates, and no config is returned.
            builder.invoke(configBuilder);
            return configBuilder.build();
        }
    }
}
