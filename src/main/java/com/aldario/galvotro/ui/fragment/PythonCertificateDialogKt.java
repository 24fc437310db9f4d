/*
 * Renders a Compose preview of three Python certificate tiers inside a MaterialTheme and registers
 * itself so the group can be rerun. showCertificatePreview first folds defaultMask and
 * per-argument change checks into a dirty bitmask. It skips the body when every checked argument
 * reports unchanged, and otherwise fills in defaults and hands a PreviewContent lambda to
 * MaterialTheme. PreviewContent builds title, image, width, handler and label lists in one fixed
 * tier order and passes them to CertificatePreviewBody. After endRestartGroup, a RestartLambda
 * captures the final arguments and calls back through access$showCertificatePreview to replay
 * them.
 */
package com.aldario.galvotro.ui.fragment;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCompositionResult;

import java.util.Arrays;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only static entry points; access$showCertificatePreview is the bridge the restart lambda
 * uses to re-enter showCertificatePreview.
 */
public final class PythonCertificateDialogKt {
    /**
     * Composer, changed and defaultMask follow Compose's calling convention: changed carries three
     * bits per parameter, and defaultMask values 1, 2, 4, 8, 0x10 and 0x20 mark enabled, the three
     * widths and the two callbacks as omitted.
     */
    public static final void showCertificatePreview(boolean enabled, float firstWidth, float secondWidth,
            float thirdWidth, Function0<Unit> onBackClick, Function1<? super String, Unit> onSeeMore, Composer composer,
            int changed, int defaultMask) {
        // dirty starts as the caller's flags and gains, for each argument the caller left
        // uncertain, a slot saying whether the composer saw a new value.
        int dirty = changed;
        // Opens the restart group that endRestartGroup closes below; both must run on every path,
        // including the skip path.
        Composer startedComposer = composer.startRestartGroup(-1448336347);
        int firstWidthDefault = defaultMask & 2;
        if (firstWidthDefault != 0) {
            // An omitted width is marked 0x30 in its slot, which the skip test accepts as
            // unchanged since that width is then set to 0.0F.
            dirty = changed | 0x30;
        } else if ((changed & 0x70) == 0) {
            // Only asked when the caller's slot (0x70) is empty: 32 means the float differs from
            // the last composition, 16 means it is equal.
            dirty = (startedComposer.changed(firstWidth) ? 32 : 16) | changed;
        }
        int secondWidthDefault = defaultMask & 4;
        if (secondWidthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // Same scheme shifted three bits left per parameter: 256 or 128 here, 2048 or 1024 for
            // the third width.
            dirty |= startedComposer.changed(secondWidth) ? 256 : 128;
        }
        int thirdWidthDefault = defaultMask & 8;
        if (thirdWidthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.changed(thirdWidth) ? 2048 : 1024;
        }
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            // Callbacks are compared by instance, so a new lambda object each composition counts
            // as changed even if it behaves the same.
            dirty |= startedComposer.changedInstance(onBackClick) ? 16384 : 8192;
        }
        if ((defaultMask & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onSeeMore) ? 131072 : 65536;
        }
        // Worked check: with every slot at its equal value (16, 128, 1024, 8192, 65536) the sum is
        // 74896, matching the test below; if firstWidth changed, its slot is 32, bit 4 is clear,
        // so the masked value misses 74896 and the body runs.
        int dirtyBits = dirty;
        // Skip when no argument changed and the composer allows skipping
        if ((0x5b6d1 & dirtyBits) == 74896 && startedComposer.getSkipping()) {
            // Skipping still reaches endRestartGroup below, so the restart lambda is registered
            // with the incoming arguments.
            startedComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs; an omitted enabled becomes false and
            // each omitted width becomes 0.0F.
            enabled = (defaultMask & 1) != 0 ? false : enabled;
            if (firstWidthDefault != 0) {
                firstWidth = 0.0F;
            }
            if (secondWidthDefault != 0) {
                secondWidth = 0.0F;
            }
            if (thirdWidthDefault != 0) {
                thirdWidth = 0.0F;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1448336347, dirtyBits, -1,
                        "com.aldario.galvotro.ui.fragment.PythonCertificatePreview (PythonCertificateDialog.kt:229)");
            }
            // Copies taken after defaults are applied, so PreviewContent captures the final widths
            // rather than the raw parameters.
            float contentFirstWidth = firstWidth;
            float contentSecondWidth = secondWidth;
            float contentThirdWidth = thirdWidth;
            // Two-argument composable body that MaterialTheme invokes; it reads the captured
            // callbacks and widths each time it draws.
            final class PreviewContent extends Lambda implements Function2 {
                PreviewContent() {
                    super(2);
                }

                private static final LottieComposition composition$delegate$lambda$0(LottieCompositionResult result) {
                    return result.getValue();
                }

                public final void drawContent(Composer innerComposer, int innerChanged) {
                    // (innerChanged & 0xb) == 2 means the parent reported no change and no forced
                    // recompose, so with skipping allowed the body keeps its previous output.
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(486039289, innerChanged, -1,
                                    "com.aldario.galvotro.ui.fragment.PythonCertificatePreview.<anonymous> (PythonCertificateDialog.kt:237)");
                        }
                        Function0<Unit> onBack = onBackClick;
                        Function1<? super String, Unit> onSeeMoreClick = onSeeMore;
                        float fundamentalWidth = contentFirstWidth;
                        float intermediateWidth = contentSecondWidth;
                        float advancedWidth = contentThirdWidth;
                        // Image addresses are looked up by tier key; a key missing from this map
                        // would put null into the image list.
                        Map certificateUrls = MapsKt.mapOf(TuplesKt.to("fundamental",
                                "https://assets.example/certificates/demo/python/fundamental.png"),
                                TuplesKt.to("intermediate",
                                "https://assets.example/certificates/demo/python/intermediate.png"),
                                TuplesKt.to("advanced",
                                "https://assets.example/certificates/demo/python/advanced.png"));
                        // Every list passed below is index-aligned, with position 0 fundamental, 1
                        // intermediate and 2 advanced, so reordering one list without the others
                        // mismatches titles, images, widths, handlers and labels.
                        PythonCertificateDialogComposables slots = PythonCertificateDialogComposables.INSTANCE;
                        // Header (animation with the back button on top) and the three tiers, laid
                        // out by PythonCertificatePreview (Kotlin). Tapping the image and tapping the
                        // button both report the same key, so callers cannot tell which was used.
                        PythonCertificatePreview.CertificatePreviewBody(
                                new PythonCertificateDialogKt$CertificatePreview$onDismiss(onBack), slots.getIconSlot(),
                                Arrays.asList("Python Fundamental Certificate", "Python Intermediate Certificate",
                                        "Python Advanced Certificate"),
                                Arrays.asList((String) certificateUrls.get("fundamental"), (String) certificateUrls.get("intermediate"),
                                        (String) certificateUrls.get("advanced")),
                                Arrays.asList(fundamentalWidth, intermediateWidth, advancedWidth),
                                Arrays.<Function0<Unit>>asList(new PythonCertificateDialogKt$CertificatePreview$onFundamentalClick(onSeeMoreClick),
                                        new PythonCertificateDialogKt$CertificatePreview$onIntermediateClick(onSeeMoreClick),
                                        new PythonCertificateDialogKt$CertificatePreview$onAdvancedClick(onSeeMoreClick)),
                                Arrays.<Function0<Unit>>asList(new PythonCertificateDialogKt$CertificatePreview$onFundamentalCertificateClick(onSeeMoreClick),
                                        new PythonCertificateDialogKt$CertificatePreview$onIntermediateCertificateClick(onSeeMoreClick),
                                        new PythonCertificateDialogKt$CertificatePreview$onAdvancedCertificateClick(onSeeMoreClick)),
                                Arrays.asList(slots.getFirstSeeMoreButtonLabel(), slots.getSecondSeeMoreButtonLabel(),
                                        slots.getThirdSeeMoreButtonLabel()),
                                innerComposer, 0);
                        // Closes the trace event for key 486039289 only when tracing is on,
                        // mirroring the start check.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // Casts the composer and unboxes the changed flags; the result is always Unit.
                    drawContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            PreviewContent content;
            // Built only on the non-skip path. Default mask 7 marks the first three MaterialTheme
            // arguments as omitted, so the nulls passed there are replaced by its own defaults.
            content = new PreviewContent();
            // The preview body is wrapped with key 486039289. The true flag marks it as tracked,
            // so it can run again on its own without its parent. MaterialTheme receives this wrapped body
            // as its content argument.
            MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(startedComposer, 486039289, true, content), startedComposer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These hold the defaulted values when the body ran, or the incoming ones when it skipped;
        // the replay also passes the original defaultMask, so defaults are reapplied either way.
        float restartFirstWidth = firstWidth;
        float restartSecondWidth = secondWidth;
        // A null result means there is no scope to restart, and then no restart lambda is created.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            boolean restartEnabled = enabled;
            float restartThirdWidth = thirdWidth;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    // changed | 1 sets bit 0 before updateChangedFlags adjusts the flags; the skip
                    // test requires that bit clear, so the replay redraws instead of skipping.
                    // defaultMask is passed unchanged.
                    PythonCertificateDialogKt.access$showCertificatePreview(restartEnabled, restartFirstWidth,
                            restartSecondWidth, restartThirdWidth, onBackClick, onSeeMore, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            RestartLambda restart;
            restart = new RestartLambda();
            // Registers the lambda so a later invalidation of this scope replays the call with the
            // composer it is given.
            scope.updateScope(restart);
        }
    }

    /**
     * Public static bridge used by RestartLambda; it forwards every argument unchanged.
     */
    public static final void access$showCertificatePreview(boolean enabled, float firstWidth, float secondWidth,
            float thirdWidth, Function0 onBackClick, Function1 onSeeMore, Composer composer, int changed, int defaultMask) {
        showCertificatePreview(enabled, firstWidth, secondWidth, thirdWidth, onBackClick, onSeeMore, composer, changed,
                defaultMask);
    }
}
