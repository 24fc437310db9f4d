/*
 * Lists a challenge's questions together with their hints or explanations and controls access to
 * each explanation. init loads the challenge module and its question list from ProgressRepository
 * and hands them to ChallengeAdapter2 together with the type, list and value extras. When the
 * adapter calls showExplanation, a bottom sheet shows the explanation directly if the account is
 * premium or an ad was already watched for that question; otherwise it offers the premium page or
 * a rewarded ad. A watched ad reveals the text and records the question index in adShownMap.
 * Premium status is re-read from the Firebase user record on every onResume and arrives
 * asynchronously.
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

import app.progress.ProgressRepository;
import app.ui.adapter.ChallengeAdapter2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.kennyc.bottomsheet.BottomSheet;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.aldario.galvotro.utils.user.UserTracker;

import timber.log.Timber;

import analytics.ChallengeEvent;
import analytics.EventLogger;

import firebase.client.FirebaseClient;

import quiz.model.ChallengeItem;

import java.util.List;
import java.util.WeakHashMap;


import network.NetworkUtils;

public class DynamicChlngDetails extends AppCompatActivity implements ChallengeActivity2 {
    public TextView tlMarkText;
    TextView hintText, headerText;
    RecyclerView recyclerView;
    Planet2 planet;
    ProgressRepository dataStore;
    List<ChallengeItem> questionList;
    int challengeId, valueType;
    List<String> itemList;
    String detailsType;
    Context activityContext;
    private RewardedAd rewardedAd;

    /**
     * adShownMap holds the question indexes whose explanation has been unlocked by an ad during
     * this activity's lifetime; it is created in readIntentExtras.
     */
    boolean rewardEarned = false;
    private ProgressDialog progressDialog;
    Button okButton;
    LinearLayout answerLayout;
    WeakHashMap<Integer,Boolean> adShownMap;
    private Toolbar toolbar;

    /**
     * The progress dialog stays up until the load succeeds or fails; on success the ad is shown
     * right away for the same explanation and question index.
     */
    private void loadRewardedAd(String explanation, int questionIndex) {


        progressDialog.setMessage("Please wait a moment");
        progressDialog.show();

        // A new load starts only when no ad is held; rewardedAd is cleared after each dismissal or
        // show failure, so every watch normally loads a fresh ad.
        if (rewardedAd == null) {
            RewardedAd.load(this,
                    "ca-app-pub-0000000000000000/0000000000",
                    new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Timber.e(loadAdError.getMessage());

                            // On a failed load the dialog is dismissed and the user is told.
                            rewardedAd = null;
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(activityContext, "The ad could not be loaded. Please try again later", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            Timber.d("onAdLoaded");

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();

                            }
                            showRewardedAd(explanation, questionIndex);
                        }
                    });
        }
    }

    /**
     * Builds the toolbar title from the module title, e.g. "Arrays" becomes "Arrays Explanations",
     * falling back to a generic title when no module is stored for the id.
     */
    private String getExplanationTitle() {
        ProgressRepository dataStore = new ProgressRepository();
        Planet2 planet2 = dataStore.getModule(challengeId);
        if (planet2 != null) {
            return planet2.getTitle() + " Explanations" ;
        }
        return "Challenge Explanations";
    }

    /**
     * Both flags are set from the Firebase account value in checkPremiumStatus; isAccountPremium
     * decides whether the explanation is unlocked, and isPremiumUser is used only for tracking.
     */
    boolean isPremiumUser = false;
    boolean isAccountPremium = false;


    //CLICK HANDLERS
    private void onBecomePremiumClick(BottomSheet bottomSheet, View v){
        EventLogger.getInstance().logChallengeEvent(ChallengeEvent.EXPLANATION_BECOME_PREMIUM);
        startActivity(new Intent(activityContext, PremiumPage.class));
        bottomSheet.dismiss();
    }
    /**
     * Without connectivity only a toast is shown and no ad load starts.
     */
    private void onWatchAdClick(String explanation,int questionIndex,View v){

        EventLogger.getInstance().logChallengeEvent(ChallengeEvent.EXPLANATION_WATCH_ADS);
        if (NetworkUtils.isConnected()){
            loadRewardedAd(explanation,questionIndex);
        }else{
            Toast.makeText(activityContext, "Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show();
        }


    }
    private static void onDismissSheet(BottomSheet bottomSheet,View v){bottomSheet.dismiss();}
    private void onOkClick(View v){finish();}

    /**
     * It writes into hintText and answerLayout, which showExplanation points at the most recently
     * inflated sheet, so the reward reveals the explanation in the sheet that is open.
     */
    private void onRewardEarned(String explanation, int questionIndex, RewardItem rewardItem) {

        Timber.d("The user earned the reward.");

        hintText.setText(Html.fromHtml(explanation));
        hintText.setVisibility(View.VISIBLE);
        answerLayout.setVisibility(View.GONE);
        rewardEarned = true;
        // Recording the index lets showExplanation skip the ad the next time the same question is
        // opened.
        adShownMap.put(questionIndex, true);
        new UserTracker().track("Watch_An_Ad");

    }

    /**
     * The callback only clears the ad and the progress dialog; the explanation is revealed by the
     * reward listener passed to show, not by dismissal.
     */
    private void showRewardedAd(String explanation, int questionIndex) {
        if (rewardedAd == null) {
            Timber.d("The rewarded ad wasn't ready yet.");

            return;
        }


        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                rewardedAd = null;
                Timber.d("onAdDismissedFullScreenContent");
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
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
                // Called when ad is shown.
            }
        });


        rewardedAd.show(this, rewardItem -> onRewardEarned(explanation, questionIndex, rewardItem));
    }


    /**
     * Inflates a new sheet view on each call and rebinds the shared view fields to it, so the
     * reward handler always updates the latest sheet.
     */
    @Override
    public void showExplanation(String explanation, int questionIndex) {

        View view = getLayoutInflater()
                .inflate(R.layout.challenge_viewdetails_exp, null);

        hintText = view.findViewById(R.id.hinttext);
        headerText = view.findViewById(R.id.header);
        answerLayout = view.findViewById(R.id.anslin);
        TextView becomePremiumTxt = view.findViewById(R.id.becomepremiumlearner);
        TextView watchAnAdTxt = view.findViewById(R.id.watchanAd);
        okButton = view.findViewById(R.id.ok);

        // The containsKey check keeps the Boolean from unboxing a missing entry; a question is
        // unlocked by a premium account or an earlier ad for that same index.
        if (isAccountPremium || (adShownMap.containsKey(questionIndex) && adShownMap.get(questionIndex))){
            if (isPremiumUser){
                new UserTracker().track("PremiumUser");
            }
            answerLayout.setVisibility(View.GONE);
            this.hintText.setText(Html.fromHtml(explanation));
        }else{
            answerLayout.setVisibility(View.VISIBLE);
            this.hintText.setVisibility(View.GONE);
        }

        // Question indexes are zero-based, so index 0 is labelled "Q-1".
        headerText.setText("Explanation : Q-"+(questionIndex+1));



        int nightModeFlags =
                getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        BottomSheet.Builder  builder;
        // The dark sheet style is used when the preference marks the user premium or the system is
        // in night mode.
        if (App.getPrefManager().isPremiumUser() || nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            builder = new BottomSheet.Builder(activityContext).dark().setView(view);
        }else {
            builder = new BottomSheet.Builder(activityContext).setView(view);
        }
        builder .setTitle("Explanation : Q-"+(questionIndex+1)  )

                .setIcon( getResources().getDrawable(R.drawable.hints));

        BottomSheet bottomSheet = builder.create();
        bottomSheet.show();

        // The listeners are set after create so the lambdas can capture the built sheet for
        // dismissal.
        becomePremiumTxt.setOnClickListener(v -> onBecomePremiumClick(bottomSheet,v));
        watchAnAdTxt.setOnClickListener(v -> onWatchAdClick(explanation,questionIndex,v));
        okButton.setOnClickListener(v -> onDismissSheet(bottomSheet,v));

    }

    /**
     * The read is a single asynchronous event, so the flags keep their previous values until it
     * returns; without a signed-in user the account is treated as non-premium.
     */
    public void checkPremiumStatus(){



        FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
        if (user != null){

            FirebaseClient.getInstance().getUsersReference().child(user.getUid())
                    .child("account").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()){
                        // Both flags take the boolean stored under the user's "account" node; when
                        // the node does not exist, neither flag changes.
                        isAccountPremium = (boolean) snapshot.getValue();
                        isPremiumUser = (boolean) snapshot.getValue();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    isAccountPremium = false;
                }
            });
        }else {
            isAccountPremium = false;
        }

    }

    public void readIntentExtras() {
        detailsType = getIntent().getStringExtra("type");
        itemList = getIntent().getStringArrayListExtra("list");
        valueType = getIntent().getIntExtra("value",0);
        challengeId = getIntent().getIntExtra("id",0);
        // The unlock map is created here, so each new launch of this screen starts with no
        // ad-unlocked questions.
        adShownMap = new WeakHashMap<>();
    }

    public void init() {

        dataStore = new ProgressRepository();
        planet = dataStore.getModule(challengeId);
        // A module must be stored for challengeId, since its challenge reference is read here to
        // load the questions.
        questionList = dataStore.getChallengeItems(planet.getChlng());
        toolbar = (Toolbar) findViewById(R.id.explanationToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setTitle(""+ getExplanationTitle());

        progressDialog = new ProgressDialog(activityContext);
        //INITIALIZE RECYCLERVIEW


        recyclerView = findViewById(R.id.chlng_view_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setHasFixedSize(true);
        // The adapter receives the "type" extra, which callers set to "hints" or "exp", along with
        // the list and value extras.
        recyclerView.setAdapter(new ChallengeAdapter2(challengeId,activityContext,itemList,valueType,questionList,detailsType));


        tlMarkText = findViewById(R.id.tl_mark);
        tlMarkText.setText(String.valueOf(new ProgressRepository().getScore()));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(),R.color.bottomBarBackgroundColor,null));

        setContentView(R.layout.activity_challenge_view_details);
        findViewById(R.id.ok).setOnClickListener(this::onOkClick);
        activityContext = this;

        //READ INTENT EXTRAS
        readIntentExtras();

        //INITIALIZE VIEWS
        init();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter in onDestroy lets the RecyclerView drop its reference to the
        // adapter and its data.
        recyclerView.setAdapter(null);
        tlMarkText = null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }



    /**
     * Re-checking here means that returning from the premium page refreshes the unlock state
     * before the next explanation is opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkPremiumStatus();
    }
}
