/*
 * Shows the stored answers of one challenge in a list and offers a per-question explanation in a
 * bottom sheet. The module id and answer data come from intent extras; ProgressRepository supplies
 * the module, its challenge items and the score. An explanation is shown at once when the account
 * flag read from Firebase is true or when that question's index was unlocked by a rewarded ad.
 * Otherwise the sheet offers the premium page or an ad: the network check, then loadRewardedAd,
 * then showRewardedAd, then onRewardEarned, which reveals the hint and records the index. The hint
 * and answer-layout fields are shared between the sheet and the reward callback, so a reward
 * updates whichever sheet was inflated last.
 */
package com.aldario.galvotro.ui.activity.challenge;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.kennyc.bottomsheet.BottomSheet;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.aldario.galvotro.utils.user.UserTracker;

import app.ui.adapter.ChallengeAdapter;
import analytics.ChallengeEvent;
import analytics.EventLogger;
import quiz.model.ChallengeItem;
import app.progress.ProgressRepository;
import firebase.client.FirebaseClient;
import network.NetworkUtils;
import timber.log.Timber;

import java.util.List;
import java.util.WeakHashMap;


public class ChallengeViewDetails extends AppCompatActivity implements ChallengeActivity2 {
    String type;
    Context context;
    Button okButton;
    TextView headerText;
    List<String> answerList;
    Planet2 planet;
    /**
     * Both come from intent extras and default to 0 when absent; challengeId selects the module
     * for the list and the toolbar title.
     */
    int value, challengeId;
    ProgressRepository database;
    private Toolbar toolbar;
    RecyclerView recyclerView;
    List<ChallengeItem> challengeItems;
    /**
     * Shows the repository score; onDestroy clears it along with the list adapter.
     */
    public TextView markView;
    boolean rewardEarned = false;
    /**
     * Marks question indexes unlocked by watching an ad. It is recreated empty in
     * readIntentExtras, so unlocks last only for this activity instance.
     */
    WeakHashMap<Integer, Boolean> watchedAnswers;
    private RewardedAd rewardedAd;
    /**
     * Reassigned on every showExplanation call, so onRewardEarned writes into the most recently
     * inflated sheet.
     */
    TextView hintText;
    LinearLayout answerLayout;


    /**
     * Both flags are filled from the same account value and stay false until Firebase answers, so
     * a sheet opened before that answer shows the locked layout.
     */
    boolean isPremium = false;
    boolean adUnlocked = false;
    /**
     * Created in init; the ad load shows it, and the load or show callbacks dismiss it.
     */
    private ProgressDialog progressDialog;

    /**
     * Shows the spinner and initializes MobileAds on every call. When no ad is held, it loads one
     * and shows it as soon as it arrives, passing through the tapped question's description and
     * index.
     */
    private void loadRewardedAd(String description, int index) {

        progressDialog.setMessage("Please wait a moment");
        progressDialog.show();
        MobileAds.initialize(
                this,
                ChallengeViewDetails::initAds);


        // rewardedAd is nulled after a failed load, a dismissal or a failed show, so each of those
        // leaves the next tap to load a fresh ad.
        if (rewardedAd == null) {
            RewardedAd.load
                    (
                            this,
                            "YOUR_REWARDED_AD_UNIT_ID",
                            new AdRequest.Builder().build(),
                            new RewardedAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // Handle the error.
                                    Timber.e(loadAdError.getMessage());
                                    // Drops any stale reference and hides the spinner before
                                    // telling the user the load failed.
                                    rewardedAd = null;
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(context, "Ad could not be loaded, please try again later", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onAdLoaded(RewardedAd ad) {
                                    rewardedAd = ad;
                                    Timber.d("onAdLoaded");

                                    if (progressDialog != null) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                    // Shows the ad right away so the reward is tied to the
                                    // question whose sheet started the load.
                                    showRewardedAd(description, index);
                                }
                            }
                    );
        }

    }

    /**
     * Looks the module up again through a new repository. For example, a module titled "Mars"
     * gives "Mars Answers"; a null module falls back to "Challenge Answers".
     */
    private String buildTitle() {
        Planet2 planet = new ProgressRepository().getModule(challengeId);
        if (planet != null) {
            return planet.getTitle() + " Answers";
        }
        return "Challenge Answers";
    }

    /**
     * Callback for MobileAds.initialize; it only logs.
     */
    private static void initAds(InitializationStatus initializationStatus) {
        Timber.i("ads initialized");
    }

    /**
     * Logs the choice, opens the premium page and closes the sheet.
     */
    private void onBecomePremiumClicked(BottomSheet dialog, View v) {
        EventLogger.getInstance().logChallengeEvent(ChallengeEvent.EXPLANATION_BECOME_PREMIUM);
        startActivity(new Intent(context, PremiumPage.class));
        dialog.dismiss();
    }

    /**
     * Loads an ad only when NetworkUtils reports a connection; otherwise it shows a toast and
     * nothing is loaded.
     */
    private void onWatchAdClicked(String description, int index, View v) {
        EventLogger.getInstance().logChallengeEvent(ChallengeEvent.EXPLANATION_WATCH_ADS);

        if (NetworkUtils.isConnected()) { // there is network available
            loadRewardedAd(description, index);
        } else {
            Toast.makeText(context, "Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show();
        }
    }

    private static void onOkClicked(BottomSheet dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Bound to the activity layout's ok button, which ends the screen.
     */
    private void onDoneClicked(View view) {
        finish();
    }


    /**
     * Shows the explanation in place of the locked options and records the index. Reopening the
     * same question then passes the unlock check in showExplanation.
     */
    private void onRewardEarned(String description, int index, RewardItem item) {
        Timber.d("The user earned the reward.");
        hintText.setText(Html.fromHtml(description));
        hintText.setVisibility(View.VISIBLE);
        answerLayout.setVisibility(View.GONE);

        rewardEarned = true;
        watchedAnswers.put(index, true);
        new UserTracker().track("Watch_An_Ad");
    }


    /**
     * Returns early when no ad is loaded. The callbacks are registered before show so that
     * dismissal or failure clears the one-shot ad and hides the spinner.
     */
    private void showRewardedAd(String description, int index) {
        if (rewardedAd == null) {
            Timber.d("The rewarded ad wasn't ready yet.");
            return;
        }

        rewardedAd.setFullScreenContentCallback(

                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardedAd = null;
                        Timber.d("onAdDismissedFullScreenContent");
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        Timber.d("onAdFailedToShowFullScreenContent");
                        rewardedAd = null;
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        Timber.d("onAdShowedFullScreenContent");
                    }
                }
        );
        // The reward listener captures description and index so the matching hint is revealed.
        rewardedAd.show(this, item -> onRewardEarned(description, index, item));

    }


    /**
     * Inflates a new sheet view per call. Because && binds tighter than ||, the unlock test reads
     * adUnlocked || (containsKey && get), and containsKey guards against unboxing a null. For
     * example, with adUnlocked false and watchedAnswers {2=true}, index 2 is unlocked and index 3
     * is locked.
     */
    @Override
    public void showExplanation(String description, int index) {
        View dialogView = getLayoutInflater().inflate(R.layout.challenge_viewdetails_exp, null);
        BottomSheet dialog;
        hintText = (TextView) dialogView.findViewById(R.id.hinttext);
        headerText = (TextView) dialogView.findViewById(R.id.header);
        answerLayout = (LinearLayout) dialogView.findViewById(R.id.anslin);
        TextView becomePremium = (TextView) dialogView.findViewById(R.id.becomepremiumlearner);
        TextView watchAds = (TextView) dialogView.findViewById(R.id.watchanAd);
        okButton = (Button) dialogView.findViewById(R.id.ok);

        // check if ad is already unlocked or question already watched
        if (adUnlocked || watchedAnswers.containsKey(index) && watchedAnswers.get(index)) {
            if (isPremium) {
                //if user is premium then log that he's premium
                new UserTracker().track("PremiumUser");
            }
            answerLayout.setVisibility(View.GONE);
            hintText.setText(Html.fromHtml(description));
        } else {
            // Locked state: the premium and ad options are shown and the hint stays hidden until a
            // reward arrives.
            answerLayout.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
        }


        // The index is zero-based, so index 0 is labelled "Q-1".
        headerText.setText("Explanation : Q-" + (index + 1));

        // Keeps only the night bits of the system uiMode so they can be compared with
        // UI_MODE_NIGHT_YES.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        boolean isIntaune = false;
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            isIntaune = true;
        }

        // The plain sheet is used only when neither the app preference nor the system enables
        // night mode; otherwise the sheet is built dark.
        if (!App.getPrefManager().isNightModeEnabled() && !isIntaune) {
            dialog = new BottomSheet.Builder(context).setView(dialogView).setTitle("Explanation : Q-" + (index + 1))
                    .setIcon(getResources().getDrawable(R.drawable.hints))
                    .create();
        } else {
            dialog = new BottomSheet.Builder(context).dark().setView(dialogView).setTitle("Explanation : Q-" + (index + 1))
                    .setIcon(getResources().getDrawable(R.drawable.hints))
                    .create();
        }


        // The sheet is shown first and its buttons are wired just after, each lambda capturing
        // this call's dialog, description and index.
        dialog.show();

        becomePremium.setOnClickListener(it -> onBecomePremiumClicked(dialog, it));

        watchAds.setOnClickListener(it -> onWatchAdClicked(description, index, it));

        okButton.setOnClickListener(it -> onOkClicked(dialog, it));


    }

    /**
     * Reads users/<uid>/account once. The cast requires that node to hold a boolean. When the node
     * is absent, both flags keep their previous values. A cancelled read clears only adUnlocked,
     * and a signed-out user gets adUnlocked false.
     */
    public void loadPremiumStatus() {
        FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
        if (user != null) {
            FirebaseClient.getInstance().getUsersReference().child(user.getUid()).child("account").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        adUnlocked = (boolean) snapshot.getValue();
                        isPremium = (boolean) snapshot.getValue();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    adUnlocked = false;
                }
            });
        } else {
            adUnlocked = false;
        }
    }


    /**
     * Reads the extras "type", "list", "value" and "id"; the int extras default to 0. It also
     * resets the unlock map.
     */
    public void readIntentExtras() {
        type = getIntent().getStringExtra("type");
        answerList = getIntent().getStringArrayListExtra("list");
        value = getIntent().getIntExtra("value", 0);
        challengeId = getIntent().getIntExtra("id", 0);

        watchedAnswers = new WeakHashMap<>();
    }

    /**
     * Depends on challengeId from readIntentExtras and on context being set. getModule must return
     * a module here, because its getChlng result feeds the list.
     */
    public void init() {
        database = new ProgressRepository(); //Database Handler Associated
        planet = database.getModule(challengeId);
        challengeItems = database.getChallengeItems(planet.getChlng());
        toolbar = (Toolbar) findViewById(R.id.explanationToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle(buildTitle() + "");

        progressDialog = new ProgressDialog(context);

        recyclerView = (RecyclerView) findViewById(R.id.chlng_view_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The item count of the list's adapter is fixed once it is set, so a fixed size is
        // declared.
        recyclerView.setHasFixedSize(true); //Increase Performance
        ChallengeAdapter chlngViewAdapter = new ChallengeAdapter(challengeId, context, answerList, value, challengeItems);
        recyclerView.setAdapter(chlngViewAdapter);
        markView = (TextView) findViewById(R.id.tl_mark);
        // The score comes from a fresh repository instance.
        markView.setText(String.valueOf(new ProgressRepository().getScore()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.bottomBarBackgroundColor, null));

        setContentView(R.layout.activity_challenge_view_details);

        // This ok button belongs to the activity layout; the sheet's own ok button is looked up in
        // the inflated sheet view instead.
        findViewById(R.id.ok).setOnClickListener(this::onDoneClicked);

        // Must come before init, which passes context to the ProgressDialog, the layout manager
        // and the adapter.
        context = this;
        readIntentExtras();
        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the adapter from the RecyclerView when the activity is destroyed.
        recyclerView.setAdapter(null);
        markView = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the premium page re-reads the account flag.
        loadPremiumStatus();
    }

    /**
     * Back Button Support
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button.
        onBackPressed();
        return true;
    }
}
