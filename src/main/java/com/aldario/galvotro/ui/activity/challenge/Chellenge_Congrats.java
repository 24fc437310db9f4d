/*
 * Shows the end-of-challenge result screen and decides which of three variants it gets from the
 * "value" extra: a success screen with badge and confetti, a failure screen that offers a retake,
 * or a simple popup. onCreate reads every intent extra into fields first, then bindViews looks up
 * the views, fills the pie chart from the correct and wrong counts, and runs showCongrats,
 * showFailure or init. Those methods set the title, message, animation and button handlers, and
 * they record a launch mode in the shared preferences. The click handlers then open detail
 * screens, a badge share dialog or a retake of the challenge. A Realm instance is held from
 * onCreate until onDestroy.
 */
package com.aldario.galvotro.ui.activity.challenge;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.PieChart;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.aldario.galvotro.App;
import com.aldario.galvotro.LaunchMode;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.BadgeItem;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.utils.syncData.UserDataSync;

import firebase.client.FirebaseClient;

import io.realm.Realm;

import app.progress.ProgressRepository;

import java.util.ArrayList;
import java.util.List;

import chart.PieChartHelper;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import network.NetworkUtils;

import logging.ChallengeResultLogger;

public class Chellenge_Congrats extends BaseCongratsActivity {

    public TextView markText;
    /**
     * All of these start at zero and are overwritten in readIntentExtras from extras of the same
     * meaning; challengeId 0 acts as "no challenge", which hides the details button and skips the
     * retake launch.
     */
    int correctCount = 0,wrongCount = 0,totalCount = 0,       challengeId,       valueType,       tryCount,       badgeId;
    public int hintsCount = 0,hintsPercentage = 0;
    Realm realm;
    String popupText;
    Planet2  challengeContent = null;
    BadgeItem currentBadge;
    ProgressRepository dataStore;
    List<String> itemList;
    private Context activityContext;
    private PieChart pieChart;
    TextView titleText,messageText;
    Button tapButton,detailsButton,badgeShareButton;
    ImageView badgeImage;
    LottieAnimationView congratsAnimation;
    KonfettiView confettiView;

    //HELPER
    private PieChartHelper chartHelper;


    /**
     * Every retake path ends here: the result is logged with the challenge id, the retake activity
     * starts only for a nonzero id, and this screen finishes either way so it is not left on the
     * back stack.
     */
    private void launchAfterClick(Intent intent, View view) {

        //LOG RESULT
        ChallengeResultLogger.logResult(FirebaseAnalytics.getInstance(Chellenge_Congrats.this),challengeId);

        //TRY AN ATTEMPT
        if (challengeId != 0){
            startActivity(intent);
        }


        finish();

    }

    /**
     * Request code 1; the permission result is not read here, so after granting, the user has to
     * tap share again.
     */
    private void requestStoragePermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
    }

    private void openDynamicDetails(String type) {
        Intent intent = new Intent(activityContext, DynamicChlngDetails.class);
        intent.putExtra("id",challengeId);
        intent.putExtra("type",type);
        intent.putStringArrayListExtra("list", (ArrayList<String>) itemList);
        intent.putExtra("value",valueType);
        startActivity(intent);

    }

    /**
     * Used when value is neither 3 nor 5; it shows the victory animation and the popup text, and
     * the details button opens the same challenge details screen as the success variant.
     */
    private void init() {
        App.getPrefManager().setLaunchMode(LaunchMode.NEW_LEARNING.name());
        showVictoryAnimation();
        congratsAnimation.setVisibility(View.VISIBLE);
        detailsButton.setOnClickListener(this::onDetailsClick);
        detailsButton.setText("View Details");
        // popup text holds the title and the message separated by "/"
        String[] popupParts = popupText.split("/");
        // The popup extra must contain a "/" with text after it, e.g. "Nice/Well done" gives title
        // "Nice" and message "Well done"; with no "/" the array has one element and index 1
        // throws.
        titleText.setText(popupParts[0]);
        messageText.setText(popupParts[1]);
        tapButton.setOnClickListener(this::onDismissClick);
    }

    private void openChallengeDetails() {
        Intent intent = new Intent(activityContext, ChallengeViewDetails.class);
        intent.putExtra("id",challengeId);
        intent.putStringArrayListExtra("list", (ArrayList<String>) itemList);
        intent.putExtra("value",valueType);
        startActivity(intent);
    }

    /**
     * On API 29 and above no write permission is checked and sharing proceeds; older versions need
     * WRITE_EXTERNAL_STORAGE to be granted at runtime.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= 29){
            return true;
        } else {
            // Check if we have write permission
            int result = getApplicationContext().checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Resolves a drawable by its resource name; getIdentifier returns 0 when no drawable has that
     * name.
     */
    private int getBadgeResId(String icon, Context c) {
        return c.getResources().getIdentifier(icon, "drawable", c.getPackageName());
    }

    /**
     * Success variant: it picks a default title and message, lets the badge override them, and
     * then decides between the badge image and the star animation from the module's stored status
     * and result.
     */
    private void showCongrats() {
        App.getPrefManager().setLaunchMode(LaunchMode.NEW_LEARNING.name());
        dataStore = new ProgressRepository();

        showStarAnimation();

        // Certain challenge ids get a milestone message; every other id falls through to the
        // generic win message. All branches use the title "WOW".
        if (challengeId == 29){
            titleText.setText("WOW");
            messageText.setText("Congrats you are conquering the Data Structure. Keep going for more.");

        }else if (challengeId == 32){
            titleText.setText("WOW");
            messageText.setText("You conquered the Dictionary and Linked List. Congratulations!");
        }else if (challengeId == 35) {
            titleText.setText("WOW");
            messageText.setText("You conquered the Tree and Graph. Congratulations!");
        }else if (challengeId == 37) {
            titleText.setText("WOW");
            messageText.setText("You are the master of Data Structure. Congratulations!");
        }else if (challengeId == 305) {
            titleText.setText("WOW");
            messageText.setText("You are the master of Algorithm. Congratulations!");
        }else if (challengeId == 308) {
            titleText.setText("WOW");
            messageText.setText("You are the master of Algorithm. Congratulations!");
        }else if (challengeId == 311) {
            titleText.setText("WOW");
            messageText.setText("You are the master of Algorithm. Congratulations!");
        }else if (challengeId == 314) {
            titleText.setText("WOW");
            messageText.setText("You are the master of Algorithm. Congratulations!");
        }else {
            titleText.setText("WOW");
            messageText.setText("You won the Challenge. Congratulations!");
        }

        congratsAnimation.setVisibility(View.VISIBLE);
        // Only when a badge exists for badgeId does the badge text replace the default message;
        // the badge is also pushed to the remote profile when a user is signed in.
        currentBadge  = new ProgressRepository().getBadge(badgeId);
        if (currentBadge!=null){

            if (FirebaseClient.getInstance().getCurrentUser()!=null){
                new UserDataSync().pushBadge(currentBadge.getThumb());
            }

            // getHasname is compared as the string "true", so the badge's own name is shown as the
            // title only when that flag is any other value.
            if (currentBadge.getHasname().equals("true")){
                titleText.setVisibility(View.GONE);
            }else {
                titleText.setText(currentBadge.getName());
            }
            messageText.setText(currentBadge.getMsg());
            congratsAnimation.setVisibility(View.VISIBLE);

            //GET THE RESULT
           if (challengeId!=0){
               challengeContent  = dataStore.getModule(challengeId);
               String challengeStatus = dataStore.getModuleStatus(challengeId);
               Log.i("challengeStatus",String.valueOf(badgeId+" "+challengeStatus));
               // The badge image replaces the animation only when badgeId is nonzero; a status of
               // "open" always shows it, and "completed" shows it only for a high enough stored
               // result.
               if (badgeId != 0){
                   switch (challengeStatus){
                       case "open":
                           showBadge();
                           break;
                       case "completed": {

                               Log.i("challengeStatus RESULT",challengeContent.getResult()+" "+currentBadge.getActive().equals("false"));
                               // A result of 80 or more shows the badge, e.g. 85 shows it and 79
                               // keeps the star animation.
                               if (challengeContent.getResult() >= 80) {
                                   showBadge();
                               }else {
                                   showStarAnimation();
                                   showStarAnimation();
                               }
                       }
                       break;


                       default:
                           showStarAnimation();
                           break;


                   }
                }

           }else {
               showStarAnimation();
           }

            // The backing view behind the badge is made visible only when a badge was found.
            findViewById(R.id.congrats_back_bg).setVisibility(View.VISIBLE);

        }

        detailsButton.setOnClickListener(this::onViewDetailsClick);
        detailsButton.setText("View Details");

        confettiView.build().addColors(Color.YELLOW,Color.GREEN,Color.MAGENTA)
                    .setDirection(0d,359d).setSpeed(1f,5f).setFadeOutEnabled(true).setTimeToLive(2000L).addShapes(Shape.Square.INSTANCE,Shape.Circle.INSTANCE)
                    .addSizes(new Size(12,5f)).setPosition(-50f,confettiView.getWidth() + 50f,-50f,-50f)
                    .streamFor(300,5000L);

        tapButton.setOnClickListener(this::onCloseClick);
        badgeShareButton.setOnClickListener(this::onShareBadgeClick);

    }

    /**
     * Failure variant: it marks the launch mode as stuck, explains the low score, and turns the
     * tap button into a retake that opens ChallengeActivity for the same id.
     */
    private void showFailure() {

        Intent intent = new Intent(activityContext, ChallengeActivity.class);
        intent.putExtra("id",challengeId);
        App.getPrefManager().setLaunchMode(LaunchMode.STUCK_ON_LEARNING.name());
        tapButton.setText("Retake the Challenge");
        titleText.setText("Sorry");
        // The percentage is truncated, e.g. 2 correct of 8 gives 25 and the below-30% message,
        // while 3 of 8 gives 37 and the below-50% text; with a total of 0 the division gives NaN,
        // which the int cast turns into 0.
        int percentage =  (int) (((double)correctCount/(double)totalCount)*100.0);
        if (percentage < 30){
            messageText.setText("Your score is below 30%.\nPlease review previous concepts. Then retake the challenge to move forward.");
        }else{
            messageText.setText("Your score is below 50%.\nPlease review previous concepts. Then retake the challenge to move forward.");
        }
        Log.d("DYANAMIC CHLNG", "TotalSize -> " + totalCount  + "  Correct -> " + correctCount + " Wrong -> " + wrongCount + "  percentage => " + (percentage));
        // The first failed try offers hints, and later tries offer explanations; with a try count
        // of 0 the details button keeps its default label and no listener is set here.
        if (tryCount == 1){
            detailsButton.setText("View Hints");
            detailsButton.setOnClickListener(this::onHintsClick);
        }else if (tryCount > 1){
            detailsButton.setText("View Explanation");
            detailsButton.setOnClickListener(this::onExplanationClick);
            // This extra is added to the same intent that the retake lambda captures below, so a
            // retake after two or more tries carries the explanation flag.
            intent.putExtra("explanation", true);
            tapButton.setText("Retake challenge with explanation");
        }
        showCryingAnimation();
        congratsAnimation.setVisibility(View.VISIBLE);
        tapButton.setOnClickListener(v -> launchAfterClick(intent,v));
    }

    /**CLICK HANDLERS*/
    private void onDetailsClick(View v){
        openChallengeDetails();
    }
    private void onDismissClick(View v){
        finish();
    }
    private void onViewDetailsClick(View v){openChallengeDetails();}
    private void onCloseClick(View v){finish();}
    private void onShareBadgeClick(View v){

        // Three checks run in order, each ending the click early: connectivity, then storage
        // permission, then a badge being present.
        if (!NetworkUtils.isConnected()){
            Toast.makeText(this, "Please check you internet connection", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!hasStoragePermission()){
            requestStoragePermission();
            return;
        }

        if (null != currentBadge) {

            BadgeShareDialog dialog = new BadgeShareDialog();
            Bundle args = new Bundle();
            args.putString("badge_name",currentBadge.getName());
            args.putInt("badge_image",getBadgeResId(currentBadge.getIcon(),this));
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(),"BadgeShareTag");

        }

    }
    private void onHintsClick(View v){openDynamicDetails("hints");}
    private void onExplanationClick(View v){openDynamicDetails("exp");}

    /**
     * Must run before bindViews, which uses the counts for the chart and valueType and challengeId
     * for choosing the variant; any missing int extra defaults to 0.
     */
    public void readIntentExtras() {

        itemList = getIntent().getStringArrayListExtra("list");
        hintsCount = getIntent().getIntExtra("hints",0);
        hintsPercentage = getIntent().getIntExtra("hints_percentage",0);
        valueType = getIntent().getIntExtra("value",0);
        popupText = getIntent().getStringExtra("popup");
        correctCount = getIntent().getIntExtra("correct",0);
        wrongCount = getIntent().getIntExtra("wrong",0);
        tryCount = getIntent().getIntExtra("try",0);
        totalCount = getIntent().getIntExtra("total",0);
        badgeId = getIntent().getIntExtra("bid",0);
        challengeId = getIntent().getIntExtra("id",0);
    }

    /**
     * The chart is filled with the correct and wrong counts, so readIntentExtras has to have run
     * first; the score shown at the end comes from ProgressRepository, not from the extras.
     */
    public void bindViews() {

        //INIT VIEWS
        badgeShareButton = findViewById(R.id.badgeShare);
        detailsButton = findViewById(R.id.details);
        pieChart = findViewById(R.id.chart);

        chartHelper = new PieChartHelper(pieChart);
        chartHelper.setup();
        chartHelper.fitToDisplay(getWindowManager().getDefaultDisplay());
        chartHelper.setData(correctCount,wrongCount);

        titleText = findViewById(R.id.popuptitle);
        messageText = findViewById(R.id.popupmsg);
        tapButton = findViewById(R.id.popuptap);
        markText = findViewById(R.id.tl_mark);
        confettiView = findViewById(R.id.viewKonfetti);
        congratsAnimation = findViewById(R.id.congratsimg);
        badgeImage = findViewById(R.id.congratsImageBadge);
        pieChart = findViewById(R.id.chart);

        if (challengeId == 0){
            detailsButton.setVisibility(View.GONE);
        }

        // Value 3 selects the success screen, value 5 the failure screen, and any other value the
        // simple popup.
        if (valueType == 3){
            showCongrats();
        }else if (valueType == 5){
            showFailure();
        }else { init();}
        markText.setText(String.valueOf(new ProgressRepository().getScore()));
    }

    /**
     * Called only after currentBadge has been checked for null; it swaps the animation and details
     * button for the badge image and share button, loading the icon's drawable id through Glide.
     */
    public void showBadge(){
        detailsButton.setVisibility(View.GONE);
        congratsAnimation.setVisibility(View.GONE);
        badgeShareButton.setVisibility(View.VISIBLE);
        badgeImage.setVisibility(View.VISIBLE);
        Glide.with(activityContext)
                .load(getBadgeResId(currentBadge.getIcon(),activityContext))
                .into(badgeImage);
    }
    public void showCryingAnimation() {
        congratsAnimation.setAnimation(R.raw.crying_baby_astronaut);
    }
    public void showStarAnimation() {
        congratsAnimation.setAnimation(R.raw.star_in_hand_astronaut);
    }
    public void showVictoryAnimation() {
        congratsAnimation.setAnimation(R.raw.victory_sign_astronaut);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1 with RESULT_OK, this always opens ChallengeActivity for this
        // challenge and finishes; a "result" extra of 1 first deducts score and passes the hint
        // count along.
        if (requestCode == 1 && resultCode == RESULT_OK  ) {
            int hint;
            Log.d("RES", "onActivityResult:  " + 1);

            if (data.getIntExtra("result",0) == 1    ) {
                // The deduction is 10 points, or the whole current score when it is below 10, e.g.
                // a score of 7 passes -7.
                if (new ProgressRepository().getScore() >= 10){
                    new ProgressRepository().saveScoreAndSync(-10);
                }else {
                    new ProgressRepository().saveScoreAndSync(-new ProgressRepository().getScore());
                }
                    Intent intent = new Intent(activityContext, ChallengeActivity.class);
                    intent.putExtra("id",challengeId);
                hint = hintsCount;
                intent.putExtra("hints", hint);
                    startActivity(intent);
            }else{
                Intent intent = new Intent(activityContext, ChallengeActivity.class);
                intent.putExtra("id",challengeId);
                startActivity(intent);
            }




            finish();
        }
    }

    @Override
    public void onBackPressed() {

        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(),R.color.bottomBarBackgroundColor,null));

        setContentView(R.layout.activity_chellenge_congrats);
        //TOOLBAR
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activityContext = this;
        // Opened here and closed in onDestroy, so each instance of this activity holds one Realm
        // for its whole lifetime.
        realm = Realm.getDefaultInstance();

        //READ INTENT EXTRAS
        readIntentExtras();

        //INITIALIZE THE VIEWS
        bindViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null){
            realm.close();
        }

        markText = null;
    }
}
