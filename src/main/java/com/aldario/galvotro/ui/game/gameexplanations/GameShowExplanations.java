/*
 * Lists a game's questions and answers in a RecyclerView. onItemSelected, the ItemSelectListener
 * callback, shows a question's explanation in a bottom dialog that is either revealed or locked.
 * An explanation is revealed when the user's account flag read from Firebase is true, when that
 * question was unlocked by a rewarded ad, or while the user has accepted free credits; otherwise
 * the dialog offers the premium page or an ad. The ad path shows a progress dialog, loads a
 * rewarded ad, shows it as soon as it loads, and on reward writes the explanation into the open
 * dialog and marks the question unlocked. The arrays, game name and credit count all come from the
 * launching intent.
 */
package com.aldario.galvotro.ui.game.gameexplanations;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.VariableGameAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.aldario.galvotro.utils.user.UserTracker;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import firebase.client.FirebaseClient;

import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.WeakHashMap;

import listeners.ItemSelectListener;
import network.NetworkUtils;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import timber.log.Timber;

public class GameShowExplanations extends AppCompatActivity implements ItemSelectListener {
    /**
     * Filled from intent extras in readIntentExtras and handed directly to the adapter in init.
     */
    String[] questions,explanations;
    String[] answers,gameAnswers;
    /**
     * Starts from the "credit" extra and is lowered by one for each explanation revealed while
     * useCredit is true; only this field changes.
     */
    int credits;
    RecyclerView recyclerView;
    private Toolbar toolbar;
    /**
     * Reassigned to the views of the newest dialog each time onItemSelected runs, so
     * onRewardEarned writes into the dialog that was open when the ad was requested.
     */
    TextView hintText,headerText;

    String game ="";
    boolean rewarded =false;
    Button okButton;
    Context context;
    /**
     * Both flags take the same account value; isPremium decides whether explanations are revealed,
     * while isPremiumUser only triggers the PremiumUser tracking event.
     */
    boolean isPremiumUser = false;
    boolean isPremium = false;
    /**
     * Set by the credit dialog buttons and cleared in onItemSelected once credits reaches 0.
     */
    boolean useCredit = false;
    private ProgressDialog progressDialog;
    private RewardedAd rewardedAd;
    LinearLayout answerLayout;
    /**
     * Maps a question index to true once its reward has been earned, so opening the same question
     * again reveals it without another ad.
     */
    WeakHashMap<Integer, Boolean> unlockedAnswers;

    /**
     * Runs from the ad's reward callback with the explanation and index captured when the ad was
     * requested; it reveals the text, hides the unlock options and records the index.
     */
    private void onRewardEarned(String explanation, int selectedChallengeIndex) {
        Timber.d("The user earned the reward.");
        hintText.setText(Html.fromHtml(explanation));
        hintText.setVisibility(View.VISIBLE);
        answerLayout.setVisibility(View.GONE);
        rewarded = true;
        unlockedAnswers.put(selectedChallengeIndex, true);
        new UserTracker().track("Watch_An_Ad");
    }

    /**
     * Maps the game extra to a toolbar title, falling back to the generic title for any other
     * value.
     */
    private String getScreenTitle() {
        switch (game){
            case "burger":
                return "Burger Game Answers";
            case "pizza":
                return "Pizza Game Answers";
            case "ice":
                return "Ice cream Game Answers";
            default:
                return "Game Answers";
        }
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {
        Timber.i("ads initialized");
    }

    /**
     * Returns without showing anything if no ad is loaded. Every full-screen callback dismisses
     * the progress dialog, and dismissal or failure clears rewardedAd so the next request loads a
     * new ad, because a rewarded ad can be shown only once.
     */
    private void showRewardedAd(String text, int index) {
        if (rewardedAd == null) {
            Timber.d("The rewarded ad wasn't ready yet.");
            return;
        }

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                Timber.d("onAdDismissedFullScreenContent");
                if(progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Timber.d("onAdFailedToShowFullScreenContent");
                rewardedAd = null;
                if(progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            @Override
            public void onAdShowedFullScreenContent() {
                if(progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Timber.d("onAdShowedFullScreenContent");
            }
        });

        rewardedAd.show(GameShowExplanations.this, rewardItem -> onRewardEarned(text, index));
    }

    /**
     * Shows the progress dialog first and initialises MobileAds on every request. A load is
     * started only when no ad is held, and a successful load shows the ad straight away through
     * showRewardedAd.
     */
    private void loadRewardedAd(String text, int index) {
        progressDialog.setMessage("Please wait a moment");
        progressDialog.show();

        MobileAds.initialize(this, GameShowExplanations::onAdsInitialized);

        if (rewardedAd == null) {
            RewardedAd.load(this,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            Timber.e(loadAdError.getMessage());
                            rewardedAd = null;
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // On a load failure the progress dialog is closed and the user is told
                            // to retry, with rewardedAd left null so the next tap tries a new
                            // load.
                            Toast.makeText(context, "The ad could not be loaded. Please try again later", Toast.LENGTH_SHORT).show();
                        }
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                Timber.d("onAdLoaded");
                if (progressDialog != null) {
                    if(progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                showRewardedAd(text, index);
            }
        });
        }
    }
    
    /**
     * The choice is kept in useCredit, which onItemSelected reads for each later explanation.
     */
    private void onCreditConfirmed(AlertDialog dialog, DialogInterface dialogInterface, int i) {
        useCredit = true;
        dialog.dismiss();
    }

    private void onCreditCancelled(AlertDialog dialog, DialogInterface dialogInterface, int i) {
        useCredit = false;
        dialog.dismiss();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void openPremiumPage(AlertDialog dialog, View v) {
        Intent intent = new Intent(context, PremiumPage.class);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Checks connectivity before requesting an ad, so the progress dialog is not shown when the
     * device is offline.
     */
    private void onWatchAdClicked(String explanation, int questionIndex, View V) {
        if (NetworkUtils.isNetworkAvailable()) {
            loadRewardedAd(explanation, questionIndex);
        } else {
            Toast.makeText(context, "Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show();
        }
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Builds a new dialog on each selection; s is the explanation and questionIndex is zero-based.
     */
    @Override
    public void onItemSelected(String s, int questionIndex) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        final AlertDialog alertDialog;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.challenge_viewdetails_exp, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        hintText = dialogView.findViewById(R.id.hinttext);
        headerText = dialogView.findViewById(R.id.header);
        answerLayout = dialogView.findViewById(R.id.anslin);
        TextView becomePremiumUser = dialogView.findViewById(R.id.becomepremiumlearner);
        TextView watchAd = dialogView.findViewById(R.id.watchanAd);
        okButton = dialogView.findViewById(R.id.ok);

        // containsKey is checked first so that get never returns null for an index that has not
        // been unlocked.
        if (isPremium || ( unlockedAnswers.containsKey(questionIndex) && unlockedAnswers.get(questionIndex)) || useCredit) {

            if(isPremiumUser) {
                new UserTracker().track("PremiumUser");
            }
            // With credits 2 and useCredit true, the first reveal leaves 1 and the second leaves
            // 0. The third selection still enters this branch and is shown, because useCredit is
            // only cleared here, so later locked questions stay locked.
            if(useCredit && credits != 0){
                credits--;
            }else {
                useCredit = false;
            }
            answerLayout.setVisibility(View.GONE);
            hintText.setText(Html.fromHtml(s));
        }else{ answerLayout.setVisibility(View.VISIBLE); hintText.setVisibility(View.GONE);
        }
    
        // The header is one-based, so index 0 shows "Q-1".
        headerText.setText("Explanation : Q-"+(questionIndex+1));

        becomePremiumUser.setOnClickListener((v) -> openPremiumPage(alertDialog, v));
        
        watchAd.setOnClickListener((v)-> onWatchAdClicked(s, questionIndex, v));

        okButton.setOnClickListener((v)-> dismissDialog(alertDialog, v));


        // Sizes the dialog to fill the screen with a transparent background, so only the inflated
        // layout's own drawing is visible, anchored to the bottom.
        Window window = alertDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        alertDialog.show();
    }

    /**
     * Reads users/<uid>/account once, asynchronously, so isPremium stays false until the value
     * arrives and selections made before then are locked. Signed-out users and cancelled reads are
     * treated as non-premium.
     */
    public void loadAccountStatus() {
        FirebaseClient firebaseClient = FirebaseClient.getInstance();
        FirebaseUser firebaseUser = firebaseClient.getCurrentUser();
        if (firebaseUser != null) {
            FirebaseClient.getInstance().getUsersReference()
                    .child(firebaseUser.getUid())
                    .child("account")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            if(snapshot.exists()){
                                isPremium = (Boolean) snapshot.getValue();
                                isPremiumUser = (Boolean) snapshot.getValue();
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            isPremium = false;
                        }
                    });
        } else {
            isPremium = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game_show_explanations);
        findViewById(R.id.ok).setOnClickListener(this::onOkClicked);
        // context must be set before readIntentExtras and init, because init uses it for the
        // progress dialog, the adapter and the credit dialog.
        context = this;
        readIntentExtras();
        init();
    }
    
    /**
     * A missing credit extra gives 0; unlockedAnswers is created here, so no question starts out
     * unlocked.
     */
    public void readIntentExtras() {
        credits = getIntent().getIntExtra("credit", 0);
        game = getIntent().getStringExtra("game");
        answers = getIntent().getStringArrayExtra("answer");
        questions = getIntent().getStringArrayExtra("gamequestion");
        gameAnswers = getIntent().getStringArrayExtra("gameans");
        explanations = getIntent().getStringArrayExtra("explanation");
        unlockedAnswers = new WeakHashMap<>();
    }
    private void onOkClicked(View v) {
        finish();
    }
    /**
     * Shows the current count, for example "You have 3 free Show Explanation Credits."; OK turns
     * credit use on and Cancel turns it off.
     */
    public void showCreditDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setMessage("You have " + credits + " free Show Explanation Credits.")
                .setTitle("Free Credit");
        dialogBuilder.setPositiveButton("OK",
                (dialogInterface, i) -> onCreditConfirmed((AlertDialog) dialogInterface, dialogInterface, i));
        dialogBuilder.setNegativeButton("Cancel",
                (dialogInterface, i) -> onCreditCancelled((AlertDialog) dialogInterface, dialogInterface, i));
        dialogBuilder.create().show();
    }
    /**
     * The progress dialog is created here, before any ad can be requested. The account status
     * lookup starts, and the credit dialog appears only when credits is nonzero.
     */
    public void init() {
        toolbar = findViewById(R.id.explanationToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle(""+getScreenTitle());

        progressDialog = new ProgressDialog(context);

        recyclerView =(RecyclerView)findViewById(R.id.chlng_view_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        VariableGameAdapter adapter = new VariableGameAdapter(context,answers,questions,gameAnswers,explanations,game);
        recyclerView.setAdapter(adapter);
        loadAccountStatus();
        if(credits!=0){
            showCreditDialog();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the adapter makes the RecyclerView drop its reference to it when the activity
        // is destroyed.
        recyclerView.setAdapter(null);
    }
}
