/*
 * Shows the result screen after a burger game round, with a pie chart of correct against incorrect
 * answers and either a won or a failed state. onCreate runs loadIntentData to read the score,
 * message, answer arrays and premium flag, and then runs setupViews, which binds the views and
 * branches on the score. A score of 4 or more records the module as completed right away. A lower
 * score on a module not yet completed hides the popup tap behind a skip link. Premium users pass
 * that link directly, and other users get premium and rewarded-ad options, where a loaded ad
 * switches to the passed state. From there, tapping the popup saves progress and closes, and the
 * details link opens explanations for each question.
 */
package com.aldario.galvotro.ui.game.burger;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.aldario.galvotro.ui.game.gameexplanations.GameShowExplanations;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.SoundPlayer;

import ads.AdLoadListener;
import ads.RewardedAdLoader;

import network.NetworkUtils;

import app.progress.ProgressRepository;

import chart.PieChartHelper;

public class Burger_Congrats extends AppCompatActivity implements AdLoadListener {

    private Context context;

    private ProgressDialog progressDialog;

    int gameId;
    /**
     * Number of correct answers, 0 when the extra is missing; setupViews charts it against 6 minus
     * it and treats 4 as the pass mark.
     */
    int result;
    String message = "";
    boolean premiumClicked = false;

    /**
     * Read in loadIntentData and read again in onResume, so coming back from the premium page
     * changes how a skip tap is handled.
     */
    public boolean isPremiumUser = false;

    Button becomePremiumButton;
    Button watchAdButton;
    Button replyButton;

    TextView skipView;
    TextView popupTitle;
    TextView popupMessage;
    TextView resultMessage;
    TextView detailsView;

    /**
     * Holds the premium and ad buttons; it is shown only after a non-premium user taps skip, and
     * hidden again once an ad loads.
     */
    LinearLayout answerLayout;
    String[] answers;
    String[] gameAnswers;
    String[] questions;
    String[] explanations;

    ProgressRepository progressManager;
    PrefManager prefManager;

    RelativeLayout rootLayout;
    ImageView popupTapView;
    ImageView congratsImage;

    // Pie Chart Attr.
    private PieChart chart;
    private PieChartHelper chartHelper;


    /**
     * The arrays are matched by position, so the sixth explanation goes with the sixth question
     * and answer; each is passed under the key the explanations screen reads.
     */
    private void openExplanations() {
        Intent intent = new Intent(context, GameShowExplanations.class)
                .putExtra("gamequestion", questions)
                .putExtra("gameans", gameAnswers)
                .putExtra("explanation", explanations)
                .putExtra("credit", 2)
                .putExtra("game", "burger")
                .putExtra("answer", answers);
        startActivity(intent);
    }

    private void onRetryClick(View view) {
        startActivity(new Intent(this, BurgerGame.class)
                .putExtra("id", gameId));
        finish();
    }

    /**
     * Sets the streak reward flag only when it is unclaimed and the streak is exactly 7, so a
     * streak of 8 leaves it unset; then saves progress and closes.
     */
    private void onPopupTap(View view) {
        long streak = prefManager.getStreakCount();
        if (!prefManager.isStreakRewardClaimed() && streak == 7) {
            prefManager.setStreakRewardClaimed( true);
        }
        saveProgress();
        finish();
    }

    private void onDetailsClick(View view) {
        openExplanations();
    }

    /**
     * Premium users leave at once with progress saved even after failing; other users see the ad
     * and premium options instead.
     */
    private void onSkipClick(View view) {
        if (isPremiumUser) {
            saveProgress();
            finish();
        } else {
            skipView.setVisibility(View.GONE);
            answerLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onBecomePremiumClick(View view) {
        premiumClicked = true;
        startActivity(new Intent(context, PremiumPage.class));
    }

    /**
     * This activity is passed as both host and listener, so the loader reports back through the
     * AdLoadListener methods below.
     */
    private void onWatchAdClick(View view) {
        if (NetworkUtils.isConnected()) {

            new RewardedAdLoader().loadAd(Burger_Congrats.this, Burger_Congrats.this);
        } else {
            Toast.makeText(context, "Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the wait dialog if it is showing and asks the user to retry; the screen stays in its
     * failed state.
     */
    @Override
    public void adLoadError() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void adLoadSuccess() {
        showPassedState();
    }

    /**
     * The isModuleCompleted guard means repeated calls from setupViews, a popup tap or a skip
     * write only once; the first completion is synced and the module's premium flag is cleared.
     */
    public void saveProgress() {
        if (!progressManager.isModuleCompleted(gameId)) {
            progressManager.completeModuleWithSync(gameId);
            progressManager.setPremium(gameId, false);
        }
    }

    public void loadIntentData() {

        // prefManager is created here and reused by onPopupTap and onResume, so this method must
        // run before either of them.
        prefManager = new PrefManager(context);

        isPremiumUser = prefManager.isPremium();

        gameId = getIntent().getIntExtra("id", 0);
        result = getIntent().getIntExtra("result", 0);

        message = getIntent().getStringExtra("msg");

        // The arrays come straight from the extras; a missing key gives null, which is passed on
        // as is to the explanations screen.
        Bundle extras = getIntent().getExtras();
        answers = extras.getStringArray("answer");
        questions = extras.getStringArray("gamequestion");
        gameAnswers = extras.getStringArray("gameans");
        // Six fixed explanations; the comment above each one names the question it explains.
        explanations = new String[]{
                // Answer to the first question
                "When the value of a variable is <b><font color=\"#078ef9\">True</font></b> or <b><font color=\"#078ef9\">False</font></b> is called a Boolean type variable. Make sure for True and False the first letter starts with the uppercase.",

                // Answer to the second question
                "A string type variable will be inside two single quotes or two double quotes. <br><br>That\u2019s why the answer is: fruit = \u2018Banana\u2019"

                // Answer to the Third question
                , "If you remember correctly, both True and False starts with an uppercase letter. Here false started with the \u201cf\u201d, not the \u201cF\u201d letter :).<br>Hence, the answer will be: Incorrect. <br><br>The correct boolean variable will be: exciting = False"

                // Answer to the fourth question
                , "Though the right side might look funky, it\u2019s just simple math. I know math could be scary but stay with me. Here, -14.32 + 12 will result: -2.32. And then it will become <br\\/>price = -2.32 <br\\/><br\\/>And then the price variable will be a number type variable.",

                // Answer to the fifth question
                "If the value of a variable is inside of two single quotes or two double quotes, it is called String type variable. <br><br>In the question, the string started with a double quote and ended with nothing. <br><br>That\u2019s why it won't be a correct string format. Hence, the answer is: Incorrect"

                // Answer to the sixth question
                , "This was supposed to be a number type variable. <br><br>However, when there is a quote (single quote or a double quote) on the starting of the value of a variable and there is another quote at the end. <br><br>It will become a string type variable. <br><br>It doesn\u2019t matter what inside two quotes. It will be a string type variable."

        };

    }

    public void setupViews() {
        // setupViews has to run after loadIntentData, because the chart and the pass branch use
        // the result and gameId read there.
        progressDialog = new ProgressDialog(context);
        progressManager = new ProgressRepository();

        congratsImage = findViewById(R.id.congratsimg);
        becomePremiumButton = findViewById(R.id.becomepremiumlearner);
        watchAdButton = findViewById(R.id.watchanAd);
        answerLayout = findViewById(R.id.anslin);
        skipView = findViewById(R.id.skip);
        rootLayout = findViewById(R.id.rl);

        popupTitle = findViewById(R.id.popuptitle);
        popupTapView = findViewById(R.id.popuptap);
        popupMessage = findViewById(R.id.popupmsg);
        resultMessage = findViewById(R.id.resultmsg);

        replyButton = findViewById(R.id.reply);

        // Pie Chart
        chart = findViewById(R.id.chart);
        detailsView = findViewById(R.id.details);

        //Pie
        chartHelper = new PieChartHelper(chart);
        chartHelper.setup();
        chartHelper.fitToDisplay(getWindowManager().getDefaultDisplay());
        // The slices are the correct answers against the rest of six; a result of 4 shows slices
        // of 4 and 2.
        chartHelper.setData(result, (6-result));

        replyButton.setText("Reclaim the burger");
        replyButton.setOnClickListener(view -> {
            onRetryClick(view);
        });

        popupTapView.setOnClickListener(view -> {
            onPopupTap(view);
        });

        detailsView.setOnClickListener(view -> {
            onDetailsClick(view);
        });

        skipView.setOnClickListener(view -> {
            onSkipClick(view);
        });

        becomePremiumButton.setOnClickListener(view -> {
            onBecomePremiumClick(view);
        });

        watchAdButton.setOnClickListener(view -> {
            onWatchAdClick(view);
        });

        resultMessage.setText(message);

        // A result of 4 wins and saves at once, while 3 fails; on a failure the popup tap is
        // hidden only if the module was never completed, so a player replaying a finished module
        // can still tap out.
        if (result >= 4) {
            saveProgress();
            popupMessage.setText("You just won the Burger game.");
            replyButton.setVisibility(View.GONE);
            answerLayout.setVisibility(View.GONE);
            new SoundPlayer().playCongratulationsSound(context);

            // If conditions are not met
        } else {
            // On a failure the animation is replaced by the crying avatar image, which
            // showCryingAvatar fills in.
            findViewById(R.id.lottie).setVisibility(View.GONE);
            congratsImage.setVisibility(View.VISIBLE);
            showCryingAvatar();
            popupTitle.setText("Sorry");
            popupMessage.setText("Please review previous concepts. Then retake the challenge to move forward.");
            new SoundPlayer().playFailedSound(context);

            if (!progressManager.isModuleCompleted(gameId)) {
                popupTapView.setVisibility(View.INVISIBLE);
                detailsView.setVisibility(View.GONE);
                skipView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The dialog shown here is the one created in setupViews, and dismissProgress closes it.
     */
    @Override
    public void showProgress() {
        progressDialog.setMessage("Please wait a moment");
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Matches the stored avatar label exactly and case-sensitively; any other value falls back to
     * the neutral image.
     */
    public void showCryingAvatar() {
        String avatar = new PrefManager(context).getAvatar();

        switch (avatar) {
            case "A teenage girl":
                com.bumptech.glide.Glide.with(context).load(R.drawable.girlcrying).into(congratsImage);
                break;
            case "A teenage boy":
                com.bumptech.glide.Glide.with(context).load(R.drawable.boycrying).into(congratsImage);
                break;
            default:
                com.bumptech.glide.Glide.with(context).load(R.drawable.crying_neutral).into(congratsImage);
        }
    }

    /**
     * Reached from adLoadSuccess; brings back the popup tap and details link and hides the skip
     * link, the ad options and retry.
     */
    public void showPassedState() {
        popupTapView.setVisibility(View.VISIBLE);
        detailsView.setVisibility(View.VISIBLE);
        skipView.setVisibility(View.GONE);
        answerLayout.setVisibility(View.GONE);
        replyButton.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_burger_congrats);

        context = this;

        loadIntentData();
        setupViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        isPremiumUser = prefManager.isPremium();
    }
}
