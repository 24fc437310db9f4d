/*
 * Lays out a shareable badge or rank image in Compose and reports it as a Bitmap. The constructor
 * stores its inputs, adds a square ComposeView of 1000 px when isLargeSize is set and 454 px
 * otherwise, and sets that view's content. It then registers a CaptureLayoutListener that renders
 * the view once layout has happened. The content reads the stored fields through the static
 * getters: a large view draws ShareRankTemplate and a small one ShareBadgeTemplate. A second
 * constructor fills in defaults for arguments flagged in a bit mask before delegating to the
 * first.
 */
package app.ui.capture;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Fields are set once in the constructor and are then only read, by the content lambda and by
 * CaptureLayoutListener through the static getters.
 */
public final class ComposeCaptureView extends LinearLayoutCompat {

    /**
     * Read only by the small badge template.
     */
    private String badgeName;
    private int badgeValue;
    private int badgeWidth;
    private String subtitle;
    private boolean isLargeSize;
    /**
     * badgeIndex, period and badgeStyle are read only by the large rank template.
     */
    private int badgeIndex;
    private String period;
    /**
     * Receives the rendered bitmap from CaptureLayoutListener; it must not be null, since it is
     * invoked unchecked.
     */
    private Function1<? super Bitmap, Unit> onBitmapCreated;
    private coil.compose.AsyncImagePainter badgeStyle;

    public ComposeCaptureView(Context ctx,
                              String badgeName,
                              int badgeValue,
                              int badgeWidth,
                              String subtitle,
                              boolean isLargeSize,
                              int badgeIndex,
                              String period,
                              coil.compose.AsyncImagePainter badgeStyle,
                              Function1<? super Bitmap, Unit> onBitmapCreated) {
        super(ctx);
        this.badgeName = badgeName;
        this.badgeValue = badgeValue;
        this.badgeWidth = badgeWidth;
        this.subtitle = subtitle;
        this.isLargeSize = isLargeSize;
        this.badgeIndex = badgeIndex;
        this.period = period;
        this.badgeStyle = badgeStyle;
        this.onBitmapCreated = onBitmapCreated;
        // Determine dimensions from given parameters
        int WIDTH = isLargeSize ? 1000 : 454;
        int HEIGHT = isLargeSize ? 1000 : 454;

        // Create ComposeView
        ComposeView view = new ComposeView(ctx);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                WIDTH, HEIGHT);
        view.setLayoutParams(layoutParams);
        // Add view to the layout
        addView(view);

        // Set content based on the template provided
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            /**
             * Receives the composer and the change flags; invoke below unboxes the flags, calls
             * this and returns Unit.
             */
            public final void content(Composer composer, int changed) {
                // When changed & 11 equals 2, no input changed; if the composer is also skipping,
                // the body is bypassed with skipToGroupEnd. Example: changed 2 while skipping
                // skips, while changed 0 gives 0 and redraws.
                if (((changed & 11) != 2 || !composer.getSkipping())) {
                    // Trace start and end are emitted only while a trace is running, and they must
                    // pair up around the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1706759919, changed, -1, "com.aldario.galvotro.ui.custom.ComposeCaptureWrapper.<anonymous> (ComposeCaptureWrapper.kt:87)");
                    }

                    // Each branch sits in its own replaceable group with a distinct key, so a
                    // change of isLargeSize swaps the whole subtree instead of mixing the two
                    // templates' state.
                    if (isLargeSize(ComposeCaptureView.this) == true) {
                        composer.startReplaceableGroup(89230978);
                        ShareTemplates.ShareRankTemplate(ComposeCaptureView.getBadgeValue(ComposeCaptureView.this), ComposeCaptureView.getBadgeWidth(ComposeCaptureView.this), getBadgeIndex(ComposeCaptureView.this), getPeriod(ComposeCaptureView.this), ComposeCaptureView.getSubtitle(ComposeCaptureView.this), getBadgeStyle(ComposeCaptureView.this), composer, 0, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(89231278);
                        ShareTemplates.ShareBadgeTemplate(ComposeCaptureView.getBadgeName(ComposeCaptureView.this), ComposeCaptureView.getBadgeValue(ComposeCaptureView.this), ComposeCaptureView.getBadgeWidth(ComposeCaptureView.this), ComposeCaptureView.getSubtitle(ComposeCaptureView.this), composer, 0, 0);
                        composer.endReplaceableGroup();
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The lambda is wrapped under a fixed key with tracking on; setContent takes a Function2,
        // hence the cast.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1706759919, true, new Content()));

        // Use ViewTreeObserver to capture the bitmap after the layout is ready
        getViewTreeObserver().addOnGlobalLayoutListener(new CaptureLayoutListener(
                view,
                WIDTH,
                HEIGHT,
                this));
    }

    // Kotlin default parameters in a JVM implementation require a synthetic constructor
    public ComposeCaptureView(Context ctx,
                              String badgeName,
                              int badgeValue,
                              int badgeWidth,
                              String subtitle,
                              boolean isLargeSize,
                              int badgeIndex,
                              String period,
                              coil.compose.AsyncImagePainter badgeStyle,
                              Function1<? super Bitmap, Unit> onBitmapCreated,
                              int mask,
                              DefaultConstructorMarker marker) {
        // Mask bits 2 to 256 each choose one default, in parameter order from badgeName to
        // badgeStyle; ctx and onBitmapCreated have none. Example: mask 130 = 2 + 128 gives
        // badgeName "" and period "Weekly", with all other arguments as passed.
        this(ctx,
                (mask & 2) != 0 ? "" : badgeName,
                (mask & 4) != 0 ? 0 : badgeValue,
                (mask & 8) != 0 ? 0 : badgeWidth,
                (mask & 16) != 0 ? null : subtitle,
                (mask & 32) != 0 ? false : isLargeSize,
                (mask & 64) != 0 ? -1 : badgeIndex,
                (mask & 128) != 0 ? "Weekly" : period,
                (mask & 256) != 0 ? null : badgeStyle,
                onBitmapCreated);
    }

    /**
     * The accessors take the view explicitly so the nested Content class and CaptureLayoutListener
     * can read its private state.
     */
    public static final int getBadgeValue(ComposeCaptureView captureView) {
        return captureView.badgeValue;
    }

    public static final String getBadgeName(ComposeCaptureView captureView) {
        return captureView.badgeName;
    }

    public static final int getBadgeWidth(ComposeCaptureView captureView) {
        return captureView.badgeWidth;
    }

    public static final String getSubtitle(ComposeCaptureView captureView) {
        return captureView.subtitle;
    }

    /**
     * Returned as a raw Function1 so CaptureLayoutListener can invoke it directly with the bitmap.
     */
    public static final Function1 getOnBitmapCreated(ComposeCaptureView captureView) {
        return captureView.onBitmapCreated;
    }

    public static final coil.compose.AsyncImagePainter getBadgeStyle(ComposeCaptureView captureView) {
        return captureView.badgeStyle;
    }

    public static final int getBadgeIndex(ComposeCaptureView captureView) {
        return captureView.badgeIndex;
    }

    public static final String getPeriod(ComposeCaptureView captureView) {
        return captureView.period;
    }

    /**
     * Decides both the view's pixel size and which template the content draws.
     */
    public static final boolean isLargeSize(ComposeCaptureView captureView) {
        return captureView.isLargeSize;
    }
}
