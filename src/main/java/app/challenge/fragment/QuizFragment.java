/*
 * Shows one multiple-choice challenge page with three options and an optional Python code sample.
 * setChallenge fills the fields, and onCreateView then binds them, so it must be called first. The
 * checked radio button's text is held in selectedAnswer; the run button compares it with the
 * solution, reports the result to the ChallengeListener, and finishes the challenge or moves to
 * the next page. A hint dialog, a premium check and a rewarded ad can reveal the explanation and
 * pre-select the correct option.
 */
package app.challenge.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ads.AdLoadListener;
import ads.RewardedAdLoader;

import analytics.ChallengeEvent;
import analytics.EventLogger;

import callbacks.ChallengeListener;
import callbacks.ChallengeProgress;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.challenge.ChallengeActivity;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.aldario.galvotro.utils.SoundPlayer;
import com.aldario.galvotro.utils.user.HintUsageTracker;

import feedback.AnswerFeedback;

import firebase.client.FirebaseClient;

import quiz.model.ChallengeItem;

import network.NetworkUtils;

import app.pager.ChallengePagerAdapter;

import io.github.kbiakov.codeview.CodeView;
import io.github.kbiakov.codeview.adapters.Options;
import io.github.kbiakov.codeview.highlight.ColorTheme;

public class QuizFragment extends Fragment implements AdLoadListener {

    private TextView questionView, hintTextView;
    private RadioGroup optionGroup;
    private RadioButton option1Button, option2Button, option3Button;
    /**
     * An empty string means no option has been chosen yet; submitAnswer refuses to submit in that
     * state.
     */
    private String selectedAnswer = "";
    private View rootView;
    private Button runButton;
    private CodeView codeView;
    private LinearLayout codeContainer;
    /**
     * Stays "" when the item's code is the text "null", so bindOptions hides the code view.
     */
    private String code = "";
    private String question = "";
    private String solution = "";
    private String set1 = "", set2 = "", set3 = "";

    private TextView headerView;
    private TextView showAnswerButton;
    private Button applyButton;
    /**
     * Set by adLoadSuccess; afterwards showAnswer reveals the explanation directly.
     */
    private boolean adLoaded = false;

    private int challengeId;
    private boolean solved = false;
    private int challengeNumber;
    private ProgressDialog progressDialog;
    private Context context;
    private boolean hintShown = false;
    private ChallengeProgress challengeStatus;
    private ChallengeListener challengeListener;

    private ImageView hintsIcon;
    private TextView hintsCounter;

    private String explanation = "";
    private String hints;
    private LinearLayout answerLayout;


    public QuizFragment() {
    }

    /**
     * Unlike BlanksFragment, solved is computed once here during view creation, and onResume does
     * not refresh it.
     */
    private void init() {
        questionView = rootView.findViewById(R.id.challengeQuestion);
        option1Button = rootView.findViewById(R.id.radio_button1);
        option2Button = rootView.findViewById(R.id.radio_button2);
        option3Button = rootView.findViewById(R.id.radio_button3);
        optionGroup = rootView.findViewById(R.id.radio_group);
        codeView = rootView.findViewById(R.id.code_view);
        codeContainer = rootView.findViewById(R.id.linearCodeViewChallenge);
        runButton = rootView.findViewById(R.id.qrun);

        // The option clicks only play a sound; the selection itself is tracked by the group's
        // checked-change listener.
        option1Button.setOnClickListener(v -> onOption1Click(v));
        option2Button.setOnClickListener(v -> onOption2Click(v));
        option3Button.setOnClickListener(v -> onOption3Click(v));


        if (challengeListener != null) {
            solved = challengeStatus.isLastPosition(challengeId);
        }

        bindOptions();

        runButton.setOnClickListener(view -> submitAnswer(view));
        optionGroup.setOnCheckedChangeListener((radioGroup, i) -> onOptionChecked(radioGroup, i));

        progressDialog = new ProgressDialog(context);

        // initialize hints
        hintsIcon = rootView.findViewById(R.id.hints);
        hintsCounter = rootView.findViewById(R.id.hintscounter);
    }

    /**
     * The checked id is looked up in rootView, and the button's visible text becomes the answer,
     * so grading compares label text, not position.
     */
    private void onOptionChecked(RadioGroup radioGroup, int i) {
        RadioButton radioButton = rootView.findViewById(i);
        selectedAnswer = radioButton.getText().toString();
    }

    /**
     * The listener hears onDataAdded and then onSkip, which is the reverse of BlanksFragment. The
     * comparison is exact and case-sensitive: with solution "True", the answer "true" is reported
     * wrong.
     */
    private void submitAnswer(View view) {
        if (selectedAnswer.equals("")) {
            Toast.makeText(context, "Please Select one option", Toast.LENGTH_SHORT).show();

        } else {
            challengeListener.onDataAdded(selectedAnswer);
            challengeListener.onSkip();
            if (selectedAnswer.equals(solution)) {
                challengeListener.onAnswerCorrect();
            } else {
                challengeListener.onWrongAnswer();
            }
            SoundPlayer soundPlayer = new SoundPlayer();
            soundPlayer.playDefaultSound(context);

            completeChallenge();
        }
    }

    private void bindOptions() {
        option1Button.setText(set1);
        option2Button.setText(set2);
        option3Button.setText(set3);

        // The sample is shown with Python highlighting only when code is neither "null" nor empty;
        // both remaining branches hide the view.
        if (!code.equals("null") && !code.equals("")) {
            codeView.setVisibility(View.VISIBLE);
            codeView.setOptions(Options.Default.get(context)
                    .withLanguage("python")
                    .withCode(code)
                    .withoutShadows()
                    .withTheme(ColorTheme.DEFAULT)
            );
        } else {
            if (code == null) {
                codeView.setVisibility(View.GONE);
            } else {
                codeView.setVisibility(View.GONE);
            }

        }

        // Without a question the view keeps its layout text.
        if (question != null) {
            questionView.setText(Html.fromHtml(question));
        }


    }

    /**
     * Feedback first, then either finishing the challenge with challengeNumber on the last page or
     * advancing the pager.
     */
    private void completeChallenge() {
        new AnswerFeedback().show(requireActivity());
        if (solved) {
            challengeListener.onChallengeFinished(challengeNumber);
        } else {
            challengeListener.onNextPage();
        }
    }

    private void requestHint() {
        if (!hintShown)
            hintShown = true;

        showHintDialog();
    }

    /**
     * Each call builds a new dialog and rebinds the dialog view fields, so later callbacks update
     * the latest one. Unlike BlanksFragment, hints are rendered as HTML here.
     */
    private void showHintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View alertView = LayoutInflater.from(context).inflate(R.layout.show_hints, null);
        builder.setView(alertView);

        final AlertDialog dialog;
        dialog = builder.create();


        hintTextView = alertView.findViewById(R.id.hinttext);
        headerView = alertView.findViewById(R.id.header);
        answerLayout = alertView.findViewById(R.id.anslin);
        View becomeLearner = alertView.findViewById(R.id.becomepremiumlearner);
        View watchAd = alertView.findViewById(R.id.watchanAd);
        showAnswerButton = alertView.findViewById(R.id.showans);
        applyButton = alertView.findViewById(R.id.ok);

        hintTextView.setText(Html.fromHtml(hints));

        becomeLearner.setOnClickListener(clicked -> openPremiumPage(dialog, clicked));

        watchAd.setOnClickListener(clicked -> watchAdForHint(clicked));

        applyButton.setOnClickListener(clicked -> applyOrDismiss(dialog, clicked));

        showAnswerButton.setOnClickListener(clicked -> onShowAnswerClick(clicked));

        // Full-size, transparent and bottom-anchored, so the layout draws its own panel.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);

        dialog.show();

    }

    /**
     * The icon appears and the counter hides only when the listener exists and enables
     * explanations; the click listener is set either way.
     */
    private void updateHintVisibility() {
        if (challengeListener != null && challengeListener.isExplanationEnabled()) {
            hintsIcon.setVisibility(View.VISIBLE);
            hintsCounter.setVisibility(View.GONE);
        }

        hintsIcon.setOnClickListener(view -> onHintClick(view));


    }

    /**
     * Once the ad has loaded, or for a signed-in premium user, the explanation is shown with an
     * Apply label. Otherwise answerLayout is shown and the hint text hidden.
     */
    private void showAnswer() {
        headerView.setText("Show Answer");
        showAnswerButton.setVisibility(View.GONE);
        if (!adLoaded) {
            if (FirebaseClient.getInstance().getCurrentUser() != null && App.getPrefManager().isPremium()) {
                applyButton.setText("Apply");
                hintTextView.setText(Html.fromHtml(explanation));
            } else {
                answerLayout.setVisibility(View.VISIBLE);
                hintTextView.setVisibility(View.GONE);
            }
        } else {
            hintTextView.setText(Html.fromHtml(explanation));
            hintTextView.setVisibility(View.VISIBLE);
            answerLayout.setVisibility(View.GONE);
            applyButton.setText("Apply");
        }
    }

    private void openPremiumPage(AlertDialog dialog, View view) {
        EventLogger.getSharedInstance().logChallengeEvent(ChallengeEvent.HINT_BECOME_PREMIUM);
        Intent intent = new Intent(context, PremiumPage.class);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * The watch-ads event is logged before the connectivity check, so it is recorded even when the
     * device is offline.
     */
    private void watchAdForHint(View view) {
        EventLogger.getSharedInstance().logChallengeEvent(ChallengeEvent.HINT_WATCH_ADS);
        if (NetworkUtils.isConnected()) {
            new RewardedAdLoader().loadAd(requireActivity(), QuizFragment.this);

        } else {
            Toast.makeText(context, "Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The label "Apply" appears only after the explanation has been revealed. Otherwise the button
     * just closes the dialog.
     */
    private void applyOrDismiss(AlertDialog dialog, View view) {
        if (!applyButton.getText().equals("Apply")) {
            dialog.dismiss();
        } else {
            // The first option whose text equals the solution is checked; the RadioGroup listener
            // then updates selectedAnswer. If no label matches, nothing is checked.
            if (solution.equals(option1Button.getText())) {
                option1Button.setChecked(true);
            } else if (solution.equals(option2Button.getText())) {
                option2Button.setChecked(true);
            } else if (solution.equals(option3Button.getText())) {
                option3Button.setChecked(true);
            }


            dialog.dismiss();
        }
    }

    private void onShowAnswerClick(View view) {
        showAnswer();
    }

    private void onHintClick(View view) {
        requestHint();
    }

    private void onOption1Click(View v) {
        SoundPlayer soundPlayer = new SoundPlayer();
        soundPlayer.playQuizInputSound(context);
    }

    private void onOption2Click(View v) {
        SoundPlayer soundPlayer = new SoundPlayer();
        soundPlayer.playQuizInputSound(context);
    }

    private void onOption3Click(View v) {
        SoundPlayer soundPlayer = new SoundPlayer();
        soundPlayer.playQuizInputSound(context);
    }


    /**
     * The index becomes challengeId and lessonId becomes challengeNumber; the activity and pager
     * are stored as listener and progress interfaces.
     */
    public void setChallenge(ChallengeItem item, int lessonId, int index,
                             ChallengeActivity activity, ChallengePagerAdapter pager) {
        challengeId = index;
        hints = item.getHints();

        question = item.getQuestion();
        solution = item.getQuiz().getSolution();
        // The literal text "null" leaves code at its empty default, and any other value replaces
        // it.
        if (!item.getQuiz().getCode().equals("null")) {
            code = item.getQuiz().getCode();
        }
        set1 = item.getQuiz().getSet1();
        set2 = item.getQuiz().getSet2();
        set3 = item.getQuiz().getSet3();
        explanation = item.getExp();

        challengeNumber = lessonId;
        challengeListener = activity;
        challengeStatus = pager;
    }

    @Override
    public void adLoadError() {
        Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();

    }

    /**
     * Reached after the rewarded ad loads. It reveals the explanation in the open dialog, sets
     * Apply, and marks adLoaded so later showAnswer calls skip the premium branch.
     */
    @Override
    public void adLoadSuccess() {
        hintTextView.setText(Html.fromHtml(explanation));
        hintTextView.setVisibility(View.VISIBLE);
        answerLayout.setVisibility(View.GONE);
        adLoaded = true;
        headerView.setText("Show Answer");
        applyButton.setText("Apply");
        showAnswerButton.setVisibility(View.GONE);

        // For example, challengeNumber 5 and challengeId 2 give the key "chlng/5/2".
        new HintUsageTracker().markUsed("chlng/" + challengeNumber + "/" + challengeId);
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null)
            if (progressDialog.isShowing())
                progressDialog.dismiss();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.item_list_challenge_quiz, viewGroup, false);

        init();

        return rootView;
    }

    /**
     * Clears hintShown so the flag does not carry over once the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        hintShown = false;
    }

    /**
     * Hint setup runs only while the page is user-visible; setUserVisibleHint re-runs this method
     * when that changes.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!getUserVisibleHint())
            return;
        updateHintVisibility();
    }

    /**
     * A page that is already resumed and then becomes visible runs onResume again to finish the
     * deferred hint setup.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && this.isResumed()) {
            onResume();
        }
    }

    @Override
    public void showProgress() {
        progressDialog.setMessage("Please wait a moment");
        progressDialog.show();
    }
}
