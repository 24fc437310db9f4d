/*
 * Shows one fill-in-the-blank challenge page. setChallenge copies a ChallengeItem's question,
 * corner texts, solution and explanation into fields, and onCreateView then inflates the layout
 * and binds them, so setChallenge must run before the view is created. The run button checks the
 * typed answer, reports the result to the ChallengeListener, and then either finishes the
 * challenge or moves to the next page. The hint icon opens a bottom dialog whose views are kept in
 * fields, so the RewardedAdLoader callbacks can later reveal the explanation and let the user fill
 * in the solution.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Implements AdLoadListener so that RewardedAdLoader can report back here; adLoadSuccess,
 * adLoadError, showProgress and dismissProgress are those callbacks.
 */
public class BlanksFragment extends Fragment implements AdLoadListener {

    private TextView questionView, hintTextView;
    private View rootView;
    private EditText answerInput;
    private Button runButton;
    private int challengeId;
    private TextView topLeftView, topRightView, bottomLeftView, bottomRightView;
    /**
     * The four corner strings hold raw item values; bindQuestion hides the matching view when one
     * is null or the literal text "null".
     */
    private String solution, hints, output, questionText, topLeftText, topRightText, bottomLeftText, bottomRightText;
    private int challengeNumber;
    private LinearLayout answerLayout;
    private TextView showAnswerButton;

    /**
     * True when the pager reports this page as its last position; proceedAfterAnswer then finishes
     * the challenge instead of paging forward.
     */
    private boolean solved = false;
    private ProgressDialog progressDialog;
    private Context context;
    private Button applyButton;
    /**
     * Set by adLoadSuccess; once true, showAnswer goes straight to the explanation whatever the
     * premium state.
     */
    private boolean adWatched = false;
    private TextView headerView;
    private ChallengeProgress challengeStatus;
    private ChallengeListener challengeListener;
    private ImageView hintsIcon;
    private TextView hintsCounter;
    private boolean hintShown = false;

    private String explanation;

    public BlanksFragment() {
    }

    /**
     * Needs rootView to be inflated already and the fields filled by setChallenge, because
     * bindQuestion reads both; the ProgressDialog uses the context stored in onAttach.
     */
    private void init() {
        questionView = rootView.findViewById(R.id.cquestion);
        bottomLeftView = rootView.findViewById(R.id.ctt1);
        bottomRightView = rootView.findViewById(R.id.ctt2);
        topLeftView = rootView.findViewById(R.id.ct1);
        topRightView = rootView.findViewById(R.id.ct2);
        answerInput = rootView.findViewById(R.id.ced);
        runButton = rootView.findViewById(R.id.crun);

        bindQuestion();

        runButton.setOnClickListener(view -> checkAnswer(view));

        progressDialog = new ProgressDialog(context);

        // initialize hints
        hintsIcon = rootView.findViewById(R.id.hints);
        hintsCounter = rootView.findViewById(R.id.hintscounter);

    }


    /**
     * Feedback is shown first. On the last page the listener gets challengeNumber to finish the
     * challenge; otherwise it is asked for the next page.
     */
    private void proceedAfterAnswer() {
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
     * Each call inflates a new dialog and overwrites the hintTextView, headerView, answerLayout,
     * showAnswerButton and applyButton fields, so showAnswer, applyOrDismiss and the ad callbacks
     * all act on the most recently opened dialog. Hints are set as plain text here, not as HTML.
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
        TextView becomeLearner = alertView.findViewById(R.id.becomepremiumlearner);
        TextView watchAd = alertView.findViewById(R.id.watchanAd);
        showAnswerButton = alertView.findViewById(R.id.showans);
        applyButton = alertView.findViewById(R.id.ok);

        hintTextView.setText(hints);

        becomeLearner.setOnClickListener(clicked -> openPremiumPage(dialog, clicked));

        watchAd.setOnClickListener(clicked -> watchAdForHint(clicked));

        applyButton.setOnClickListener(clicked -> applyOrDismiss(dialog, clicked));

        showAnswerButton.setOnClickListener(clicked -> onShowAnswerClick(clicked));

        // A full-size window with a transparent background, anchored to the bottom, lets the
        // inflated layout draw its own panel.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);

        dialog.show();

    }

    /**
     * The icon is made visible and the counter hidden only when the listener enables explanations;
     * the click listener is attached in either case.
     */
    private void updateHintVisibility() {
        if (challengeListener.isExplanationEnabled()) {
            hintsIcon.setVisibility(View.VISIBLE);
            hintsCounter.setVisibility(View.GONE);
        }

        hintsIcon.setOnClickListener(view -> onHintClick(view));

    }

    /**
     * There are three outcomes. After an ad the explanation is shown with an Apply label. A
     * signed-in premium user gets the same without an ad. Anyone else sees answerLayout, and the
     * hint text is hidden.
     */
    private void showAnswer() {
        headerView.setText("Show Answer");
        showAnswerButton.setVisibility(View.GONE);
        if (!adWatched) {
            if (FirebaseClient.getInstance().getAuth() != null & App.getPrefManager().isPremium()) {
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

    private void watchAdForHint(View view) {
        if (NetworkUtils.isConnected()) {
            EventLogger.getSharedInstance().logChallengeEvent(ChallengeEvent.HINT_WATCH_ADS);
            new RewardedAdLoader().loadAd(requireActivity(), BlanksFragment.this);
        } else {
            Toast.makeText(context, "Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The button label works as state: it reads "Apply" only after the explanation has been
     * revealed. In that case the solution is copied into the input, so the next run submits it.
     */
    private void applyOrDismiss(AlertDialog dialog, View view) {
        if (!applyButton.getText().equals("Apply")) {
            dialog.dismiss();
        } else {
            answerInput.setText(solution);
            dialog.dismiss();

        }
    }

    private void onShowAnswerClick(View view) {
        showAnswer();
    }

    private void onHintClick(View view) {
        requestHint();
    }

    /**
     * The listener hears onSkip and then onDataAdded with the raw text before the result is
     * reported. Every non-empty input ends in proceedAfterAnswer and a sound.
     */
    private void checkAnswer(View view) {
        String answer = answerInput.getText().toString();
        String ansnospace = answer.replaceAll("\\s+", "").trim();
        // Input that is empty or only whitespace is rejected with a toast and reports nothing.
        if (!ansnospace.equals("")) {
            challengeListener.onSkip();
            challengeListener.onDataAdded(answer);
            // The case-insensitive trimmed match counts only when challengeNumber is 600 to 699,
            // exclusive at both ends. Otherwise the answer and the solution are compared with all
            // whitespace removed, case-sensitive. Example: solution "print(x)" and answer
            // "PRINT(X)" count as correct at 650 but wrong at 100. The answer "print( x )" is
            // correct at any number.
            if (!answer.trim().equalsIgnoreCase(solution.trim()) || !(challengeNumber > 600 && challengeNumber < 699)) {
                if (!ansnospace.equals(solution.replaceAll("\\s+", "").trim())) {
                    challengeListener.onWrongAnswer();
                    proceedAfterAnswer();
                } else {
                    challengeListener.onAnswerCorrect();
                    proceedAfterAnswer();
                }
            } else {
                challengeListener.onAnswerCorrect();
                proceedAfterAnswer();
            }
            SoundPlayer soundPlayer = new SoundPlayer();
            soundPlayer.playDefaultSound(context);
        } else {
            Toast.makeText(context, "Please Add valid Input", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each corner view either shows its text or is hidden. The bottom texts are parsed as HTML,
     * and the top texts are set as they are.
     */
    private void bindQuestion() {
        if (topLeftText != null && !topLeftText.equals("null")) {
            topLeftView.setText(topLeftText);
        } else {
            topLeftView.setVisibility(View.GONE);
        }

        if (topRightText != null && !topRightText.equals("null")) {
            topRightView.setText(topRightText);
        } else {
            topRightView.setVisibility(View.GONE);
        }


        if (bottomLeftText != null && !bottomLeftText.equals("null")) {
            bottomLeftView.setText(Html.fromHtml(bottomLeftText));
        } else {
            bottomLeftView.setVisibility(View.GONE);
        }

        if (bottomRightText != null && !bottomRightText.equals("null")) {
            bottomRightView.setText(Html.fromHtml(bottomRightText));
        } else {
            bottomRightView.setVisibility(View.GONE);
        }


        // A null question becomes an empty string, so fromHtml always gets a value.
        questionView.setText(Html.fromHtml(questionText == null ? "" : questionText));
    }

    @Override
    public void adLoadError() {
        Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();

    }

    /**
     * Reached once the rewarded ad has loaded. It reveals the explanation in the open dialog,
     * switches the button to Apply, and sets adWatched so that a later showAnswer repeats this
     * state.
     */
    @Override
    public void adLoadSuccess() {
        hintTextView.setText(Html.fromHtml(explanation));
        hintTextView.setVisibility(View.VISIBLE);
        answerLayout.setVisibility(View.GONE);
        adWatched = true;
        headerView.setText("Show Answer");
        applyButton.setText("Apply");
        showAnswerButton.setVisibility(View.GONE);


        // The key combines lesson and page; for example, challengeNumber 12 and challengeId 3 give
        // "chlng/12/3".
        new HintUsageTracker().markUsed("chlng/" + challengeNumber + "/" + challengeId);
    }

    /**
     * Dismisses only when the dialog exists and is showing.
     */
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
        rootView = layoutInflater.inflate(R.layout.item_list_challenge_blanks, viewGroup, false);

        init();

        return rootView;
    }

    /**
     * A page can be resumed while not yet visible; the early return defers hint setup and the
     * last-page check until setUserVisibleHint reports visibility.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!getUserVisibleHint())
            return;
        updateHintVisibility();
        if (challengeListener != null) {
            // The solved flag is refreshed each time the page becomes visible. It reads
            // challengeStatus, which setChallenge assigns together with challengeListener.
            solved = challengeStatus.isLastPosition(challengeId);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && this.isResumed()) {
            onResume();
        }
    }

    @Override
    public void showProgress() {
        progressDialog.setMessage("Please wait a moment");
        progressDialog.show();
    }


    /**
     * The index becomes challengeId (the page position) and lessonId becomes challengeNumber. The
     * activity and adapter are kept only through their listener and progress interfaces.
     */
    public void setChallenge(ChallengeItem item, int lessonId, int index,
                             ChallengeActivity challengeActivity, ChallengePagerAdapter challengePagerAdapter){
        challengeId = index;

        hints = item.getHints();
        questionText = item.getQuestion();
        solution = item.getBlanks().getSoln();
        output = item.getBlanks().getOutput();
        bottomLeftText = item.getBlanks().getTf1();
        bottomRightText = item.getBlanks().getTf2();
        topLeftText = item.getBlanks().getTt1();
        topRightText = item.getBlanks().getTt2();
        challengeNumber = lessonId;
        challengeListener = challengeActivity;
        challengeStatus = challengePagerAdapter;
        explanation = item.getExp();
    }
}
