/*
 * Runs a timed certificate exam screen. It reads the exam universe and type from the launching
 * intent, then shows either an instructions screen or the running questions in a Compose view,
 * with progress and timer text in the surrounding views. A lazily created CertificateExamViewModel
 * holds the exam state, and the activity observes its current question, timer text, loading flag
 * and final mark. When a mark arrives it becomes a percentage, is stored locally and pushed
 * remotely, may award bonus score, and leads to the result activity. The injected PrefManager and
 * ProgressRepository must be set before onResume or any mark arrives, because their getters throw
 * when unset.
 */
package com.aldario.galvotro.ui.certificate_exam;

import analytics.CertExamEvent;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.progress.ProgressRepository;
import app.viewbinding.CertificateExamBinding;

import com.aldario.galvotro.R;
import com.aldario.galvotro.data.models.cert_exam.CertExamQuestion;
import com.aldario.galvotro.data.models.cert_exam.CertExamQuestionItem;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.syncData.UserDataSync;
import com.elrara.playground.data.Result;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class CertificateExam extends BaseCertificateExamActivity {
    /**
     * Exam subject key from the "universe" intent extra; when the extra is missing it stays null,
     * and the later checkNotNull calls then throw.
     */
    private String universe;
    /**
     * Exam type from the "type" intent extra; it is passed to the view model for loading questions
     * and logging events.
     */
    private String type;
    /**
     * Assigned first in onCreate, before the observers or the Compose content can reach it.
     */
    private CertificateExamBinding binding;
    public static final int GRID_SPAN = 8;

    /**
     * Builds the view model on the first getViewModel call, scoped to this activity's
     * ViewModelStore with the default factory and default creation extras, so the same instance
     * survives configuration changes.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CertificateExamViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    @Inject
    public PrefManager prefManager;

    /**
     * Returns the injected PrefManager, or throws an uninitialized-property exception when
     * injection has not run yet.
     */
    public final PrefManager getPrefManager() {
        PrefManager prefManager = this.prefManager;
        if (prefManager != null)
            return prefManager;
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        return null;
    }

    /**
     * Starts at 15 and is replaced in onCreate according to the universe; the instructions screen,
     * progress label, seekbar max and percentage all use it.
     */
    private int maxQuestions = 15;

    @Inject
    public ProgressRepository rs;

    /**
     * Same guarded access as getPrefManager, for the repository that holds the user's score.
     */
    public final ProgressRepository getRs() {
        ProgressRepository progressRepository = this.rs;
        if (progressRepository != null)
            return progressRepository;
        Intrinsics.throwUninitializedPropertyAccessException("rs");
        return null;
    }

    /**
     * Resolves the lazily created view model; the first call builds it.
     */
    private final CertificateExamViewModel getViewModel() {
        return (CertificateExamViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Confirmation shown when leaving during a running exam; go back leaves the activity, and
     * cancel only closes the dialog.
     */
    private final void showExitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_go_back);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null)
            window.setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) dialog.findViewById(R.id.msg)).setText("You will lose progress of this exam");
        dialog.findViewById(R.id.goback).setOnClickListener(v -> {
            Timber.tag("VCOMMAND").d("onBackPressed CALLED");
            // Calls the parent's back handling directly, skipping this class's override so the
            // dialog is not shown again; finish then ends the activity.
            CertificateExam.super.onBackPressed();
            CertificateExam.this.finish();
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The loading flag is true while questions are shown (see ExamContentLambda), so only a
        // running exam asks for confirmation; a null flag counts as not running.
        if (Intrinsics.areEqual(getViewModel().getLoading().getValue(), Boolean.TRUE)) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated and set as content before the intent is read or any observer
        // that writes to its views is registered.
        CertificateExamBinding certificateExamBinding = CertificateExamBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(certificateExamBinding, "inflate(layoutInflater)");
        binding = certificateExamBinding;
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.bottomBarBackgroundColor, null));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            certificateExamBinding = null;
        } else {
            certificateExamBinding = binding;
        }
        setContentView(certificateExamBinding.getRoot());

        Intent intent = getIntent();
        // A missing extra leaves universe null, so the maxQuestions choice below falls to 15.
        universe = intent != null ? intent.getStringExtra("universe") : null;

        Intent intent2 = getIntent();
        type = intent2 != null ? intent2.getStringExtra("type") : null;

        // Solidity and Java exams have 30 questions, the others 15.
        maxQuestions = Intrinsics.areEqual(universe, "solidity") || Intrinsics.areEqual(universe, "java") ? 30 : 15;

        // Shows 0 of the total until the first question arrives.
        binding.tvProgress.setText("0/" + maxQuestions);

        // Root composable placed in questionView; it wraps ExamContentLambda in MaterialTheme and
        // skips drawing when the composer reports nothing changed.
        final class ComposeContent extends Lambda implements Function2 {
            ComposeContent() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1431746138, changed, -1,
                                "com.aldario.galvotro.ui.certificate_exam.CertificateExam.onCreate.<anonymous> (CertificateExam.kt:80)");
                    }
                    MaterialThemeKt.MaterialTheme(null, null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -1189138682, true,
                                    new ExamContentLambda(CertificateExam.this)), composer, 3072, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                render((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The content is set after maxQuestions is chosen, because the instructions screen reads
        // it.
        binding.questionView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(1431746138, true, new ComposeContent())
        );

        // Toolbar navigation goes through onBackPressed, so it gets the same running-exam
        // confirmation.
        binding.challengeToolbar.setNavigationOnClickListener(v -> CertificateExam.this.onBackPressed());

        LiveData<CertExamQuestionItem> currentQuestion = getViewModel().getCurrentQuestion();
        final class QuestionObserver extends Lambda implements Function1 {
            QuestionObserver() {
                super(1);
            }

            /**
             * Finds the item's zero-based position in the loaded question list; if the questions
             * are not a Success result or the item is absent, position 0 is used. Example: the
             * fourth question gives index 3, seekbar progress 3 and the label "4/15".
             */
            public final void onQuestion(CertExamQuestionItem item) {
                if (item != null) {
                    Result<CertExamQuestion> value = getViewModel().getQuestions().getValue();
                    CertExamQuestion question;
                    if (value instanceof Result.Success) {
                        question = (CertExamQuestion) ((Result.Success) value).getData();
                    } else {
                        question = null;
                    }
                    int index = 0;
                    if (question != null && question.contains(item)) {
                        index = question.indexOf(item);
                    }
                    // The max is set again on every question, so it always follows maxQuestions.
                    binding.questionSeekbar.setMax(maxQuestions);
                    binding.questionSeekbar.setProgress(index);
                    binding.tvProgress.setText(index + 1 + "/" + maxQuestions);
                }
            }

            @Override
            public Object invoke(Object o) {
                onQuestion((CertExamQuestionItem) o);
                return Unit.INSTANCE;
            }
        }
        QuestionObserver questionObserver = new QuestionObserver();
        // LiveData delivers to this observer only while the activity's lifecycle is active, and
        // removes it when the activity is destroyed.
        currentQuestion.observe(CertificateExam.this, new FunctionObserver(questionObserver));

        LiveData<String> timerText = getViewModel().getTimerText();
        final class SubtitleObserver extends Lambda implements Function1 {
            SubtitleObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            /**
             * Null timer values are ignored, so the last shown text stays.
             */
            public final void invoke(String text) {
                if (text != null) {
                    binding.tvTimer.setText(text);
                }
            }
        }
        SubtitleObserver subtitleObserver = new SubtitleObserver();
        timerText.observe(CertificateExam.this, new FunctionObserver(subtitleObserver));

        LiveData<Integer> resultMark = getViewModel().getResultMark();
        final class ResultObserver extends Lambda implements Function1 {
            ResultObserver() {
                super(1);
            }

            /**
             * Handles the final mark, a count scored out of maxQuestions; a null value does
             * nothing.
             */
            public final void onResult(Integer mark) {
                if (mark != null) {
                    int totalMark = mark.intValue();
                    Timber.e("totalMakr => " + totalMark);
                    // Integer percentage, rounded down: 12 of 15 gives 1200 / 15 = 80, a pass; 23
                    // of 30 gives 2300 / 30 = 76, a fail.
                    int percent = totalMark * 100 / maxQuestions;
                    PrefManager manager = getPrefManager();
                    String markUniverse = universe;
                    Intrinsics.checkNotNull(markUniverse);
                    String markType = type;
                    Intrinsics.checkNotNull(markType);
                    // The percentage is saved locally first, then pushed through UserDataSync;
                    // both overwrite the 0 written when the exam started.
                    manager.saveCertificateMark(markUniverse, markType, percent);
                    new UserDataSync().pushCertificateMark(universe, type, percent);
                    // 80% or more passes the exam and earns a bonus.
                    CertExamEvent event;
                    if (percent >= 80) {
                        // A pass awards 50 points through the repository's saveScoreAndSync.
                        getRs().saveScoreAndSync(50);
                        event = CertExamEvent.PASSED;
                    } else {
                        event = CertExamEvent.FAILED;
                    }
                    getViewModel().logEvent(event, type);
                    String resultUniverse = universe;
                    Intrinsics.checkNotNull(resultUniverse);
                    String resultType = type;
                    Intrinsics.checkNotNull(resultType);
                    // Hands the percentage, raw mark and maxQuestions to the result screen; finish
                    // then closes this exam so it is not returned to.
                    ExamCongratesActivity.Launcher.launch(CertificateExam.this, resultUniverse, resultType, percent, totalMark, maxQuestions);
                    finish();
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((Integer) o);
                return Unit.INSTANCE;
            }
        }
        ResultObserver resultObserver = new ResultObserver();
        resultMark.observe(CertificateExam.this, new FunctionObserver(resultObserver));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed from the repository on every resume, so the shown score reflects changes made
        // elsewhere.
        binding.tlMark
                .setText(String.valueOf(getRs().getScore()));
    }

    /**
     * Starts the exam with the two extras onCreate reads; null arguments throw before the intent
     * is built.
     */
    public static final class Launcher {
        private Launcher() {}

        public final void launch(Context context, String universe, String type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(universe, "universe");
            Intrinsics.checkNotNullParameter(type, "type");
            Intent intent = new Intent(context, CertificateExam.class);
            intent.putExtra("universe", universe);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    /**
     * Shared launcher instance; the private constructor keeps it the only one.
     */
    public static final Launcher LAUNCHER = new Launcher();

    /**
     * Static accessors let ExamContentLambda, StartExamAction and the other helper classes read
     * this activity's private state.
     */
    public static final CertificateExamBinding access$getBinding$p(CertificateExam $this) {
        return $this.binding;
    }

    public static final int access$getMaxQuestions$p(CertificateExam $this) {
        return $this.maxQuestions;
    }

    public static final String access$getType$p(CertificateExam $this) {
        return $this.type;
    }

    public static final String access$getUniverse$p(CertificateExam $this) {
        return $this.universe;
    }

    public static final CertificateExamViewModel access$getExamViewModel$p(CertificateExam $this) {
        return $this.getViewModel();
    }
}
