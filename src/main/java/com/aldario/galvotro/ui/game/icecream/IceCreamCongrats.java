/*
 * Shows the result screen after the ice-cream challenge, built from intent extras that onCreate
 * reads before initViews, since initViews needs points, title, message and iceType. A score below
 * 3 shows a failure state with retry and skip options. It offers two ways to unlock the
 * explanations: a premium flag read once from the user's Firebase node, or a rewarded ad, and both
 * end in showPremiumUnlocked. A score of 3 or more shows an ice-cream image with the passed title
 * and message. There a tap marks module 22 complete and returns to MainActivity, clearing the task
 * stack. The pie chart splits the score against a total of 6.
 */
package com.aldario.galvotro.ui.game.icecream;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.image.glide.GlideRequestsProvider;
import app.progress.ProgressRepository;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.PieChart;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.aldario.galvotro.ui.game.gameexplanations.GameShowExplanations;
import com.aldario.galvotro.utils.PrefManager;

import firebase.client.FirebaseClient;

import chart.PieChartHelper;

import network.NetworkUtils;

import timber.log.Timber;

public class IceCreamCongrats extends AppCompatActivity {

    ImageView tapImage;
    private PieChart mChart;
    TextView detailsView;
    ImageView congratsImage;
    TextView titleView;
    TextView messageView;
    TextView funFactView;
    RelativeLayout rootLayout;
    Button replyButton;
    TextView skipView;
    LinearLayout answerLayout;
    Button premiumButton;
    Button watchAdButton;
    String title;
    String message;
    int dataFlag;
    int points;
    int iceType;
    /**
     * Set only when the premium page is opened, so onResume re-reads premium status only after
     * that visit and not on every resume.
     */
    boolean returnedFromPremium = false;

    Context context;
    private ProgressDialog progressDialog;
    /**
     * Holds the loaded ad between the load callback and showLoadedRewardedAd. It is reset to null
     * on load failure, dismissal or failed show, so the next tap loads a fresh ad.
     */
    private RewardedAd rewardedAd;
    private PieChartHelper pieChartHelper;
    /**
     * Taken from the "correct" extra; it is null if the caller omitted it, and it is passed to the
     * explanations screen unchanged.
     */
    String[] correctAnswers;

    String[] gameQuestions;
    String[] gameAnswers;
    String[] explanations;

    /**
     * Must run after setContentView, readIntentExtras and the assignment of context, because the
     * dialog, chart data, texts and image choice all depend on them.
     */
    private void initViews() {
 progressDialog=new ProgressDialog(context);
        mChart = findViewById(R.id.chart);
        pieChartHelper = new PieChartHelper(mChart);
        pieChartHelper.setup();
        pieChartHelper.fitToDisplay(getWindowManager().getDefaultDisplay());
        // A score of 5 is drawn as a full chart and reported as 6 out of 6 further down. Any other
        // score is split against 6, for example points 4 gives slices 4 and 2.
        if (points == 5) {
            pieChartHelper.setData(6, 0);
        } else {
            pieChartHelper.setData(points, 6 - points);
        }
        detailsView = findViewById(R.id.details);
        rootLayout = findViewById(R.id.rl);
        rootLayout.setVisibility(View.VISIBLE);
        premiumButton = findViewById(R.id.becomepremiumlearner);
        watchAdButton = findViewById(R.id.watchanAd);
        congratsImage = findViewById(R.id.congratsimg);
        titleView = findViewById(R.id.popuptitle);
        messageView = findViewById(R.id.popupmsg);
        funFactView = findViewById(R.id.popupfunfact);
        tapImage = findViewById(R.id.popuptap);
        replyButton = findViewById(R.id.reply);
        skipView = findViewById(R.id.skip);
        answerLayout = findViewById(R.id.anslin);
        tapImage.setOnClickListener((v) -> onTapClick(v));
       detailsView.setOnClickListener((v) -> onDetailsClick(v));
        replyButton.setOnClickListener((v) -> onReplyClick(v));
        skipView.setOnClickListener((v) -> onSkipClick(v));
        premiumButton.setOnClickListener((v) -> onPremiumClick(v));
        watchAdButton.setOnClickListener((v) -> onWatchAdClick(v));
        congratsImage = findViewById(R.id.congratsimg);

        // Scores 0, 1 and 2 take this branch, and the details link stays hidden until an unlock.
        // The premium check runs at once, so a premium user reaches the unlocked state without
        // tapping anything.
        if (points < 3) {
            detailsView.setVisibility(View.GONE);
            congratsImage.setVisibility(View.VISIBLE);
            loadCryingImage();
            titleView.setText("Sorry");
            messageView.setText("Please review previous concepts. Then retake the challenge to move forward.");
            funFactView.setText("(You got " + points + " out of 6)");
            tapImage.setVisibility(View.GONE);
            replyButton.setVisibility(View.VISIBLE);
            skipView.setVisibility(View.VISIBLE);
            checkPremiumStatus();
        } else {
            // iceType defaults to 1 when the extra is absent. Value 1 loads the bundled drawable
            // and any other value loads the remote image.
            if (iceType == 1) {
                GlideRequestsProvider.getForContext(context).load(R.drawable.icecream).into(congratsImage);
            } else {
                GlideRequestsProvider.getForContext(context).load("https://images.example/fullicecream.png").into(congratsImage);
            }
            titleView.setText(title);
            messageView.setText(message);
            if (points == 5) {
                funFactView.setText("(You got a 6 out of 6)");
            } else {
                funFactView.setText("(You got a " + points + " out of 6)");
            }

            tapImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the wait dialog, then initializes the ads SDK on every call. A load is requested only
     * when no ad is held, and a successful load shows the ad straight away.
     */
    private void loadRewardedAd() {
        progressDialog.setMessage("Please wait a moment");
        progressDialog.show();
        MobileAds.initialize(this, (s)->onAdsInitialized(s));
        if (rewardedAd == null) {
            RewardedAd.load(this,
                    "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            Timber.e(loadAdError.getMessage());
                            rewardedAd = null;

                            // Dismissing here keeps a failed load from leaving the wait dialog on
                            // screen.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            Timber.d("onAdLoaded");


                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            showLoadedRewardedAd();

                        }
                    });
        }
    }

    private void openExplanations(){
        // The question, answer and explanation arrays are aligned by index, so entry i of each
        // describes the same item. The credit value is always 0 here.
        startActivity(new Intent(context, GameShowExplanations.class).putExtra("gamequestion", gameQuestions).putExtra("gameans",gameAnswers).putExtra("explanation",explanations).putExtra("game","ice").putExtra("credit",0).putExtra("answer",correctAnswers));
    }

    private void onTapClick(View view) {
        forceOrientation();
        startActivity(new Intent(context, MainActivity.class));
        // finishAffinity also closes the activities below this one in the task, so Back from
        // MainActivity does not return to the game.
        finishAffinity();
    }
    private void onDetailsClick(View view) {
       openExplanations();
    }
    private void onReplyClick(View view) {
        // Restarts the challenge with data 1 and finishes this screen, so the old result is not
        // left on the back stack.
        startActivity(new Intent(this, ICE_Challenge.class).putExtra("data", 1));
        finish();
    }
    private void onSkipClick(View view) {
        // Replaces the skip link with the answer layout. showPremiumUnlocked hides both again.
        skipView.setVisibility(View.GONE);
        answerLayout.setVisibility(View.VISIBLE);
    }
    private void onPremiumClick(View view) {
        returnedFromPremium=true;
        startActivity(new Intent(context, PremiumPage.class));
    }
    private void onWatchAdClick(View view) {
        // Checking connectivity first means an offline tap shows a toast instead of opening the
        // wait dialog for a load that cannot succeed.
        if (NetworkUtils.isConnected()){
            loadRewardedAd();
        }
        else{
            Toast.makeText(context, "Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show();
        }
    }
    private static void onAdsInitialized(InitializationStatus initializationStatus) {
        Timber.i("ads initialized");
    }

    /**
     * An earned reward unlocks the same state a premium account does.
     */
    private void onRewardEarned(RewardItem reward) {
        Timber.d("The user earned the reward.");
        showPremiumUnlocked();
    }

    private void showLoadedRewardedAd() {
        if (rewardedAd == null) {
            Timber.d("The rewarded ad wasn't ready yet.");
            return;
        }
        // The callback is attached before show, so every outcome (shown, dismissed, failed) closes
        // the dialog, and the last two also drop the spent ad.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                Timber.d("onAdDismissedFullScreenContent");

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Timber.d("onAdFailedToShowFullScreenContent");
                rewardedAd = null;

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Timber.d("onAdShowedFullScreenContent");
            }
        });
        rewardedAd.show(this, (item) -> onRewardEarned(item));
    }

    /**
     * Reads the signed-in user's node once. An "account" value of true unlocks the screen, while
     * false or a missing child shows a toast. A signed-out user or a missing node changes nothing.
     */
    public void checkPremiumStatus() {
        FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
        if (user != null) {
            FirebaseClient.getInstance().getUsersReference().child(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot i) {
                    if (i.exists()) {
                        if (i.child("account").exists()) {
                            Boolean b = (Boolean) i.child("account").getValue();
                            if (b) {
                                showPremiumUnlocked();
                            } else {
                                Toast.makeText(context,"User is not premium",Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context,"User is not premium",Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
    }
    // Marks module 22 as completed unless it already is.
    public void forceOrientation() {
        if (!new ProgressRepository().isModuleCompleted(22)) {
            new ProgressRepository().completeModuleWithSync(22);
        }
    }
    public void readIntentExtras() {
        dataFlag = getIntent().getIntExtra("data", 0);
        iceType = getIntent().getIntExtra("ice", 1);
        message = getIntent().getStringExtra("msg");
        title = getIntent().getStringExtra("title");
        points= getIntent().getIntExtra("point",0);
        correctAnswers = getIntent().getStringArrayExtra("correct");
        // Six entries each, matching the score total of 6 and the six slots of the chart.
        gameQuestions = new String[]{"print","input","string","variable","boolean","int()"};
        gameAnswers = new String[]{"Display output","Take user data","Inside single or double quotes","Something that could change","Value will be True or False","Convert string to a number"};
        explanations= new String[]{"When you watch a TV or browse the internet, all the information comes to you via signal or internet. Those signals got transformed into output and you can see those. While writing a computer program you have to display output as well. <br><br>If you use python, you will use print to display output to your users.","We will need to take data from users a lot. We will have to ask for their name, email, age, phone number, etc. When you are asking for any input from the user, you will have to use the input. Like-<br><br>name = input(\"Who the hell are you?: \") ","Anything inside two single quotes or two double quotes are considered as a string. Usually, strings have letters, words, paragraphs, texts, etc. Like<br><br>city = \"New York\"<br><br>However, even if you put a number inside two quotes, it will be a string. For example, \"23\" will be considered as a string.","While programming a lot of things could change. For example, if you have something to take the user’s name. One user’s name could be Peter Parker. <br><br>Another user’s name could be Tony Stark. Hence, the user’s name could vary. That’s why name could change or vary.<br><br>Whatever could change or vary, we call it variable.","For the Yes or No type of situation, you will use a boolean type variable. The value of a boolean type variable will always be either True or False.<br><br>True could be referred to as Yes. False could be referred to as No.<br><br>Please note, True starts with uppercase T.  False starts with the upper","When taking user input, by default user input is a string. And when taking user input is an integer number then you use the int() to convert it to a number.<br><br>Please, note if you expect the user to provide a number with a fraction like (21.76), then you have to use the float()."};

    }
    public void loadCryingImage() {

        // The category string from PrefManager must match exactly; any other value, including an
        // unset one, falls back to the neutral image.
        switch (new PrefManager(context).getUserCategory()) {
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
     * Turns the failure screen into the unlocked state: tap-to-continue and the details link
     * become visible, and the skip and answer areas are hidden.
     */
    public void showPremiumUnlocked() {
        tapImage.setVisibility(View.VISIBLE);
        skipView.setVisibility(View.GONE);
        answerLayout.setVisibility(View.GONE);
        detailsView.setVisibility(View.VISIBLE);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icecongrats);
        context = this;
        readIntentExtras();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the return from PremiumPage, where a purchase may have changed the account flag
        // since the first check.
        if (returnedFromPremium){
            checkPremiumStatus();
        }
    }
}
