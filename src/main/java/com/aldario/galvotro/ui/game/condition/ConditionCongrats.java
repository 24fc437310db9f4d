/*
 * Result screen for the condition quiz. It reads the score, message, module id and question and
 * answer arrays from the launching intent, draws correct against wrong answers out of 6 on a pie
 * chart, and then shows a win or a fail state. A score of 4 or more marks the module complete. A
 * lower score on an uncompleted module keeps the explanations locked until the user skips, watches
 * a rewarded ad, or is a signed-in premium user. onCreate must run readIntentExtras before init,
 * because init reads id, result and message, and returnedFromPremium links the premium button to
 * the recheck in onResume.
 */
package com.aldario.galvotro.ui.game.condition;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.PieChart;
import com.aldario.galvotro.App;
import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.aldario.galvotro.ui.game.gameexplanations.GameShowExplanations;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.SoundPlayer;

import app.progress.ProgressRepository;

import firebase.client.FirebaseClient;

import chart.PieChartHelper;

import ads.AdLoadListener;
import ads.RewardedAdLoader;

import network.NetworkUtils;

/**
 * Acts as its own AdLoadListener, so the rewarded ad loader calls back into showProgress,
 * dismissProgress, adLoadError and adLoadSuccess here.
 */
public class ConditionCongrats extends AppCompatActivity implements AdLoadListener {

    ImageView popupTapImage, congratsImage;
    TextView popupTitle, popupMessage, resultMessage, detailsButton, skipButton, becomePremiumText, watchAdText;
    /**
     * Overwritten in readIntentExtras with the "msg" extra, which is null when the intent lacks
     * it.
     */
    String message = "";

    Button replyButton;
    LinearLayout answerLayout;
    /**
     * Module key for progressRepository and the id handed back to ConditionGame on a retry;
     * defaults to 0 when the extra is missing.
     */
    int id;
    RelativeLayout rootLayout;
    /**
     * Count of correct answers; the chart treats it as out of 6 and init treats 4 or more as a
     * win.
     */
    int result;
    private PieChart chart;
    private PieChartHelper pieChartHelper;
    String[] explanations, answer, gameQuestions, gameAnswers;
    private Context context;
    private ProgressDialog progressDialog;

    /**
     * Set only when the premium page is opened and never cleared, so every later onResume repeats
     * the unlock check.
     */
    boolean returnedFromPremium = false;

    PrefManager prefManager;
    ProgressRepository progressRepository;

    /**
     * Hands the four arrays to GameShowExplanations together with the fixed game tag "pizza".
     */
    private void openExplanations() {


        startActivity(new Intent(context, GameShowExplanations.class)
                .putExtra("gamequestion", gameQuestions)
                .putExtra("gameans", gameAnswers)
                        .putExtra("game","pizza")
                .putExtra("explanation", explanations)
                .putExtra("answer", answer));
    }

    /**
     * Restarts the game for the same module and finishes this screen, so back from the new game
     * does not return to these old results.
     */
    private void onReplyClicked(View v) {
        startActivity(new Intent(this, ConditionGame.class)
                .putExtra("id", id));

        finish();
    }

    /**
     * Records completion first (a no-op if the module is already done), then finishAffinity clears
     * this task's activities so back from MainActivity cannot reenter the game.
     */
    private void onPopupTapClicked(View v) {

        markChallengeComplete();

        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }
    private void onDetailsClicked(View v) {
        openExplanations();
    }

    /**
     * Swaps the skip button for the answer layout.
     */
    private void onSkipClicked(View v) {
        skipButton.setVisibility(View.GONE);
        answerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The flag must be set before leaving so that onResume knows to recheck premium status on
     * return.
     */
    private void onBecomePremiumClicked(View v) {

        returnedFromPremium = true;

        Intent intent = new Intent(context, PremiumPage.class);
        startActivity(intent);

        return;
    }

    /**
     * Loads a rewarded ad only when NetworkUtils reports a connection; this activity is passed
     * both as the context and as the listener for the result.
     */
    private void onWatchAdClicked(View v) {

        if(NetworkUtils.isConnected()){
            RewardedAdLoader ad = new RewardedAdLoader();
            ad.loadAd(ConditionCongrats.this, this);
        }
        else {
            Toast.makeText(context, "Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Hides the progress dialog if it is showing, then reports the error; the locked views are
     * left unchanged.
     */
    @Override
    public void adLoadError() {
        //cancel progress
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * A loaded ad unlocks the screen exactly as premium does.
     */
    @Override
    public void adLoadSuccess() {

        showUnlockedState();

    }

    /**
     * Unlocks only when there is both a signed-in Firebase user and a premium flag in prefs;
     * otherwise the views stay as init left them.
     */
    public void refreshUnlockState() {
        if (FirebaseClient.getInstance().getCurrentUser() != null && App.getPrefManager().isPremium()) {
            showUnlockedState();
        }
    }

    /**
     * The isModuleCompleted guard means a win followed by a tap on the popup image syncs and saves
     * only once; it also clears the premium flag stored for this id.
     */
    public void markChallengeComplete() {
        if (!progressRepository.isModuleCompleted(id)) {
            progressRepository.completeModuleWithSync(id);
            progressRepository.setPremium(id, false);
            App.getPrefManager().saveCompletedChallenge(id);
        }
    }

    /**
     * Matches the saved character string exactly; any other value falls through to the neutral
     * crying image.
     */
    public void showCharacterImage(){
        String character = new PrefManager(context).getCharacter();
        switch (character) {
            case "A teenage boy":
                Glide.with(context).load(R.drawable.boycrying).into(congratsImage);
                break;
            case "A teenage girl":
                Glide.with(context).load(R.drawable.girlcrying).into(congratsImage);
                break;
            default:
                Glide.with(context).load(R.drawable.crying_neutral).into(congratsImage);
        }
    }

    /**
     * Guarded so it is harmless when no dialog is showing.
     */
    @Override
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Uses the dialog created in init, so it is only valid after init has run.
     */
    @Override
    public void showProgress() {
        progressDialog.setMessage("Please wait a moment");
        progressDialog.show();
    }

    /**
     * Shared by the ad success and premium paths: it reveals the tap image and details button and
     * hides skip, the answer layout and the retry button.
     */
    public void showUnlockedState() {
        popupTapImage.setVisibility(View.VISIBLE);
        detailsButton.setVisibility(View.VISIBLE);
        skipButton.setVisibility(View.GONE);
        answerLayout.setVisibility(View.GONE);
        replyButton.setVisibility(View.GONE);
    }

    /**
     * Missing int extras become 0, so an intent without "result" lands on the fail path with a
     * 0-to-6 chart.
     */
    public void readIntentExtras() {
        id = getIntent().getIntExtra("id", 0);
        result = getIntent().getIntExtra("result", 0);
        message = getIntent().getStringExtra("msg");

        Bundle bundle = getIntent().getExtras();

        answer = bundle.getStringArray("answer");

        gameQuestions = bundle.getStringArray("gamequestion");
        gameAnswers = bundle.getStringArray("gameans");
        // There are exactly six explanations, in question order, to match the 6-question total
        // used by the chart. Adding or removing a question means changing both places. The strings
        // are HTML, so '<' is written as &lt; where it would otherwise start a tag.
        explanations = new String[]{
                "The value of the age variable is 17. <br><br>" +

                        "Now, if anyone says 17 > 20. You won't agree. Because 17 is not greater than 20. " +
                        "That’s why age > 20 won’t be True. It would be False.<br><br>" +

                        "The answer is: Condition is False",


                "The value of the age variable is 18. <br><br>" +

                        "Now, if anyone says 18 &lt; 17. You won't agree. Because 18 is not smaller than 17. " +
                        "That’s why age < 17 won’t be True. It would be False.<br><br>" +

                        "The answer is: Condition is False",



                "The value of the age variable is 18. <br><br>" +

                        "Now, if anyone says 18 == 24. You won't agree. Because 18 is not equal to 24. They are two different number. " +
                        "That’s why age == 24 won’t be True. It would be False.<br><br>" +

                        "Remember, the != means is not equal. That’s why age != 24 will be True. <br><br>" +
                        "The answer is: Condition is False",





                "The value of the age variable is 19. <br><br>" +

                        "Now, if anyone says 19 !=24. You will agree. Because 19 is not equal to 24. " +
                        "They are two different numbers and they are not the same <br><br>" +
                        "Remember, the != means is not equal. That’s why age != 24 will be True.<br><br>" +
                        "The answer is: Condition is True",


                "The value of the age variable is 23. <br><br>" +

                        "Now, if anyone says 23 >= 18. You will agree. Because 23 is greater than 18. " +
                        "<br><br>" +
                        "Remember, the >= means it could be greater than or equal. " +
                        "As the value of the age variable is 23, it is greater than 18. " +
                        "That’s why age >= 18 is True. <br><br>" +
                        "If the value of the age variable was 18 or 19 or 20 it will be True. " +
                        "If the value was 17 it won’t be True.<br><br>" +
                        "The answer is: Condition is True<br>",




                "The value of the age variable is 25. <br><br>" +

                        "Now, if anyone says 25 <= 30. You will agree. Because 25 is less than 30." +
                        "<br><br>" +
                        "Remember, the &lt;= means it could be smaller than or equal. " +
                        "As the value of the age variable is 25, it is less than 30. " +
                        "That’s why age &lt;= 30 is True. <br><br>" +
                        "If the value of the age variable was 28 or 29 or 30 it will be True. " +
                        "If the value was 31 it won’t be True.<br><br>" +
                        "The answer is: Condition is True<br>"
        };
    }

    public void init() {

        progressDialog = new ProgressDialog(context);
        progressRepository = new ProgressRepository();

        congratsImage = findViewById(R.id.congratsimg);
        becomePremiumText = findViewById(R.id.becomepremiumlearner);
        watchAdText = findViewById(R.id.watchanAd);
        answerLayout = findViewById(R.id.anslin);
        skipButton = findViewById(R.id.skip);
        rootLayout = findViewById(R.id.rl);
        popupTitle = findViewById(R.id.popuptitle);
        popupTapImage = findViewById(R.id.popuptap);
        popupMessage = findViewById(R.id.popupmsg);
        resultMessage = findViewById(R.id.resultmsg);
        replyButton = findViewById(R.id.reply);
        chart = findViewById(R.id.chart);
        detailsButton = findViewById(R.id.details);

        // The chart is set up and sized to the display before data is added; setData then receives
        // correct and wrong counts, e.g. result 5 gives slices of 5 and 1.
        pieChartHelper = new PieChartHelper(chart);
        pieChartHelper.setup();
        pieChartHelper.fitToDisplay(getWindowManager().getDefaultDisplay());
        // correct vs. wrong answers out of 6
        pieChartHelper.setData(result, 6 - result);
        prefManager = App.getPrefManager();

        replyButton.setText("Reclaim the pizza");

        // The lambdas only forward to the named handlers, so click behaviour is changed in those
        // methods.
        replyButton.setOnClickListener(v -> onReplyClicked(v));
        popupTapImage.setOnClickListener(v -> onPopupTapClicked(v));
        detailsButton.setOnClickListener(v -> onDetailsClicked(v));
        skipButton.setOnClickListener(v -> onSkipClicked(v));
        becomePremiumText.setOnClickListener(v -> onBecomePremiumClicked(v));
        watchAdText.setOnClickListener(v -> onWatchAdClicked(v));

       /*
       result congrats message
       */
        resultMessage.setText(message);

        // Win threshold: a result of 4 marks the module complete right away, hides the retry
        // button and answer layout, and plays the success sound, while 3 falls to the else branch.
        if (this.result >= 4) {

            markChallengeComplete();

            popupMessage.setText("You just won the Pizza game with pizza");
            replyButton.setVisibility(View.GONE);

            answerLayout.setVisibility(View.GONE);

            new SoundPlayer().playCongratulationsSound(context);
        } else {
            // The fail path replaces the animation with the character image chosen by
            // showCharacterImage.
            findViewById(R.id.lottie).setVisibility(View.GONE);
            congratsImage.setVisibility(View.VISIBLE);
            showCharacterImage();
            popupTitle.setText("Sorry");
            popupMessage.setText("Please review previous concepts. Then retake the challenge to move forward.");
            new SoundPlayer().playFailedSound(context);

            // Only a module that was never completed gets locked with the tap image hidden and
            // skip offered; a module passed earlier keeps its tap image and details button
            // visible.
            if (!progressRepository.isModuleCompleted(id)) {
                popupTapImage.setVisibility(View.INVISIBLE);
                detailsButton.setVisibility(View.GONE);
                skipButton.setVisibility(View.VISIBLE);
            }

            // Runs after the lock so that a signed-in premium user is unlocked at once.
            refreshUnlockState();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_burger_congrats);
        // context has to be assigned before init, because the ProgressDialog and the sound and
        // image calls use it.
        context = this;
        readIntentExtras();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // after returning from premium page
        if (returnedFromPremium) {
            // Only the unlock check is repeated here; the score branch from init is not rerun.
            refreshUnlockState();
        }
    }
}
