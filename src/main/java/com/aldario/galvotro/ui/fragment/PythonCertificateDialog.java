/*
 * Shows a full-screen dialog that previews fundamental, intermediate and advanced certificates for
 * the current galaxy. It uses an eligibility flag and one progress fraction per level.
 * onCreateView computes these values once from the injected PrefManager and ProgressRepository,
 * then hands them to a Compose view. Taps on a certificate come back through
 * handleCertificateClick to startCertificateActivity. That method opens CourseCertificate only
 * when the level and galaxy map to a chapter key. Both injected fields must be set before the view
 * is created.
 */
package com.aldario.galvotro.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;

import com.aldario.galvotro.App;
import com.aldario.galvotro.ui.activity.others.CourseCertificate;
import com.aldario.galvotro.utils.PrefManager;

import app.progress.ProgressRepository;
import app.universe.CourseCatalog;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PythonCertificateDialog extends HiltBaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Injected after construction, and read only through getPref, which throws while the field is
     * still unset.
     */
    @Inject
    public PrefManager pref;
    @Inject
    public ProgressRepository rs;

    /**
     * Static bridge that lets the click lambda reach the private startCertificateActivity.
     */
    public static final void handleCertificateClick(PythonCertificateDialog fragment, String level) {
        fragment.startCertificateActivity(level);
    }

    /**
     * Returns a level's progress as a whole percent. It takes the current galaxy's chapter keys,
     * cuts the list just before the level's final chapter, and divides completed counts by full
     * counts over what remains. For example, keys [a, b, db, c] with "intermediate" in python
     * leave [a, b]. The cutoff key must be among the keys, because otherwise indexOf returns -1
     * and subList throws.
     */
    private final int calculateProgressPercent(String level) {
        String lastChapter;
        // The key list comes from the galaxy read through the static App.prefManager, while the
        // cutoff below uses getPref(). The cut follows the key set's iteration order.
        List<String> chapters = CollectionsKt.toMutableList(CourseCatalog.instance.getChaptersFor(App.prefManager.getCurrentGalaxy()).keySet());
        // A level other than these three leaves the full chapter list in place. A null level
        // throws NullPointerException in the String switch.
        switch (level) {
            case "intermediate":
                // Intermediate and advanced cut the list only for the python galaxy. Every other
                // galaxy keeps all of its chapters for these levels.
                lastChapter = Intrinsics.areEqual(getPref().getCurrentGalaxy(), "python") ? "db" : null;
                if (lastChapter != null) {
                    chapters = chapters.subList(0, chapters.indexOf(lastChapter));
                    break;
                }
                break;
            case "advanced":
                lastChapter = Intrinsics.areEqual(getPref().getCurrentGalaxy(), "python") ? "pynetworking" : null;
                if (lastChapter != null) {
                    chapters = chapters.subList(0, chapters.indexOf(lastChapter));
                    break;
                }
                break;
            case "fundamental":
                String currentGalaxy = getPref().getCurrentGalaxy();
                // With no current galaxy there is no cutoff, so every chapter counts.
                if (currentGalaxy == null) {
                    lastChapter = null;
                } else {
                    switch (currentGalaxy) {
                        case "c_plus":
                            lastChapter = "cpalgo";
                            break;
                        case "web":
                            lastChapter = "modernjs";
                            break;
                        case "mobile":
                            lastChapter = "andadv";
                            break;
                        case "c_programming":
                            lastChapter = "calgo";
                            break;
                        case "ethical_hacking":
                            lastChapter = "ehiot";
                            break;
                        case "python":
                            // For python, the fundamental cutoff is the chapter keyed by the level
                            // name itself, "fundamental".
                            lastChapter = level;
                            break;
                        default:
                            lastChapter = null;
                            break;
                    }
                }
                if (lastChapter != null) {
                    chapters = chapters.subList(0, chapters.indexOf(lastChapter));
                    break;
                }
                break;
        }

        int completedQuestions = 0;
        int totalQuestions = 0;
        // Playground and certificate entries are not counted.
        for (String chapter : chapters) {
            switch (chapter) {
                case "playground":
                case "cert_intermediate":
                case "cert_advanced":
                case "cert_fundamental":
                    break;
                default:
                    // The full count per chapter, summed here, becomes the denominator of the
                    // percentage.
                    totalQuestions += getRs().countCompletedByContentFull(chapter);
                    break;
            }
        }

        for (String chapter : chapters) {
            switch (chapter) {
                case "playground":
                case "cert_intermediate":
                case "cert_advanced":
                case "cert_fundamental":
                    break;
                default:
                    // The completed count per chapter, summed here, becomes the numerator.
                    completedQuestions += getRs().countCompletedByContent(chapter);
                    break;
            }
        }

        // The integer division truncates: 7 of 9 gives 700 / 9 = 77. A zero total returns 0
        // instead of dividing by zero.
        if (totalQuestions > 0) {
            return (completedQuestions * 100) / totalQuestions;
        }
        return 0;
    }

    /**
     * Maps a level plus the current galaxy to the same chapter keys used as cutoffs in
     * calculateProgressPercent. That key is passed as the "type" extra to CourseCertificate.
     */
    private final void startCertificateActivity(String similarCName) {
        Intent intent = new Intent(requireContext(), CourseCertificate.class);
        String certificateType = null;

        switch (similarCName) {
            case "advanced":
                // This branch reads the galaxy through App.prefManager, while the others use
                // getPref().
                if (Intrinsics.areEqual(App.prefManager.getCurrentGalaxy(), "python")) {
                    certificateType = "pynetworking";
                }
                break;
            case "intermediate":
                if (Intrinsics.areEqual(getPref().getCurrentGalaxy(), "python")) {
                    certificateType = "db";
                }
                break;
            case "fundamental":
                String currentGalaxy = getPref().getCurrentGalaxy();
                if (currentGalaxy != null) {
                    switch (currentGalaxy) {
                        case "c_plus":
                            certificateType = "cpalgo";
                            break;
                        case "web":
                            certificateType = "modernjs";
                            break;
                        case "c_programming":
                            certificateType = "calgo";
                            break;
                        case "python":
                            certificateType = "fundamental";
                            break;
                        case "mobile":
                            certificateType = "andadv";
                            break;
                        case "ethical_hacking":
                            certificateType = "ehiot";
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
        // With no mapped type the intent is dropped and the tap has no effect, for example
        // "advanced" in a non-python galaxy.
        if (certificateType != null) {
            intent.putExtra("type", certificateType);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is the normal dialog style, themed to fill the screen on large displays and show
        // no action bar. It is set in onCreate so that it applies before the dialog is built.
        setStyle(0, android.R.style.Theme_Material_DialogWhenLarge_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ComposeView composeView = new ComposeView(context);
        // Eligibility needs all four conditions at once: at least 2 completed per CourseCatalog,
        // at least 5000 total points, at least 30 active days, and a repository score strictly
        // above 5000. Exactly 5000 points passes, but a score of exactly 5000 fails.
        boolean eligible = CourseCatalog.instance.countCompleted(getRs()) >= 2 && getPref().getTotalPoints() >= 5000 && getPref().getActiveDays() >= 30 && getRs().getScore() > 5000;
        int calculateProgressPercent = calculateProgressPercent("fundamental");
        // The percent becomes a 0..1 fraction, so 77 gives 0.77f. Zero or negative values give 0f.
        float fundamentalProgress = calculateProgressPercent > 0 ? calculateProgressPercent / 100.0f : 0.0f;
        int calculateProgressPercent2 = calculateProgressPercent("intermediate");
        float intermediateProgress = calculateProgressPercent2 > 0 ? calculateProgressPercent2 / 100.0f : 0.0f;
        int calculateProgressPercent3 = calculateProgressPercent("advanced");
        // All values are captured here once and are not recalculated while the dialog stays open.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1657304750, true, new PythonCertificateDialog$Content(eligible, fundamentalProgress, intermediateProgress, calculateProgressPercent3 > 0 ? calculateProgressPercent3 / 100.0f : 0.0f, this)));
        return composeView;
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not run yet, so the null return
     * after the throw is never reached.
     */
    public final PrefManager getPref() {
        PrefManager prefManager = this.pref;
        if (prefManager != null) {
            return prefManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pref");
        return (PrefManager) null;
    }

    public final ProgressRepository getRs() {
        ProgressRepository progressRepository = this.rs;
        if (progressRepository != null) {
            return progressRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rs");
        return (ProgressRepository) null;
    }

    /**
     * Factory holder. show creates a fresh dialog and adds it under the tag
     * "PythonCertificateDialog".
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void show(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            new PythonCertificateDialog().show(fragmentManager, "PythonCertificateDialog");
        }
    }
}
