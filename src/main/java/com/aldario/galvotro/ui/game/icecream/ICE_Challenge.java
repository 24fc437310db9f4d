/*
 * Runs a timed matching round: two text switchers cycle through shuffled programming terms and
 * shuffled meanings, and the player taps each one to freeze it on a pair. Background timers fire
 * every two seconds and post advanceTerm and advanceMeaning to the main thread, which step
 * termIndex and meaningIndex around the lists. Once both switchers are frozen, checkMatch compares
 * them through termToMeaning, removes a matched pair, raises the score and restarts the rotation.
 * The round ends at five matches, on an index outside the lists, or when the 46-second countdown
 * finishes; showResult or onFinish then plays a sound and either shows the result views or hands
 * off to openCongrats.
 */
package com.aldario.galvotro.ui.game.icecream;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.progress.ProgressRepository;

import com.bumptech.glide.Glide;
import com.aldario.galvotro.R;
import com.aldario.galvotro.utils.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class ICE_Challenge extends AppCompatActivity {

    LinearLayout iceContainer;
    /**
     * Counts correct matches; it also indexes the next free slot of correctPairs and chooses the
     * ice image and the end-of-round branch.
     */
    int score = 0;
    ImageView iceImage;

    /**
     * Read from the "data" extra; value 1 sends every finished round to openCongrats instead of
     * showing the in-screen result and Replay button.
     */
    int mode;
    Context hostContext;
    int lessonId;
    TextView timeView, gameOverView, nextButton;
    private CountDownTimer gameTimer;

    TextSwitcher termSwitcher, meaningSwitcher;
    List<String> terms = new ArrayList<>();
    List<String> meanings = new ArrayList<>();

    Timer termTimer, meaningTimer;

    /**
     * -1 means no term has been shown since the last reset; the first tick moves it to 0.
     */
    int termIndex = -1;
    int meaningIndex = -1;

    /**
     * Created with the activity, so it posts to the main thread's looper, where the timer tasks
     * hand off every view update.
     */
    Handler uiHandler = new Handler();

    /**
     * Maps each term to its meaning; checkMatch looks up the term currently shown and compares the
     * result with the meaning currently shown.
     */
    WeakHashMap<String, String> termToMeaning = new WeakHashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ice_challenge);
        // loadPairs must run before init, because init sizes correctPairs from terms.size() (6
        // here); init must run before startGame, because the first rotation ticks write to the
        // switchers.
        hostContext=this;
        readIntentExtras();
        loadPairs();

        init();

        startGame();
    }

    /**
     * Set when the player freezes a switcher; checkMatch runs only once both flags are true, and
     * startRotation clears them.
     */
    boolean termStopped = false;
    boolean meaningStopped = false;

    private void checkMatch() {
        // Both indices must point inside their lists; when either is still -1 or past the end, the
        // round ends through showResult instead of scoring.
        if (meanings.size() > meaningIndex && meaningIndex > -1 && terms.size() > termIndex && termIndex > -1){
            // Example: the term at termIndex is "print" and the meaning at meaningIndex is
            // "Display output"; the lookup returns "Display output", so the pair counts.
            if (termToMeaning.get(terms.get(termIndex)).equals(meanings.get(meaningIndex))) {
                Toast.makeText(ICE_Challenge.this, "Well done", Toast.LENGTH_SHORT).show();
                // save the pairs

                correctPairs[score] = meanings.get(meaningIndex);
                // The matched term and meaning are removed from their own lists by their own
                // indices, so later rotations only show pairs that are still unmatched.
                terms.remove(termIndex);
                meanings.remove(meaningIndex);
                score++;
                showIceImage();

                // Five matches end the round early; with six pairs loaded, one pair is always left
                // in the lists at that point.
                if (score==5)
                     showResult();
                else startRotation();



            } else {
                Toast.makeText(ICE_Challenge.this, "oops wrong match", Toast.LENGTH_SHORT).show();
                // A wrong pair costs nothing but time: both switchers start rotating again from
                // freshly shuffled lists.
                startRotation();
            }
        }
        else
            showResult();
    }
    /**
     * Shows the game area, then starts the rotation and the 46-second countdown together.
     */
    private void startGame() {
        findViewById(R.id.tl_lin).setVisibility(View.VISIBLE);
        findViewById(R.id.ice_container).setVisibility(View.VISIBLE);
        Collections.shuffle(terms);
        Collections.shuffle(meanings);
        startRotation();
        startCountdown();
    }
    String[] correctPairs;
    private void init() {

        // One slot per loaded pair; checkMatch fills slot score before incrementing, so matches
        // land at indices 0, 1, 2 and so on.
        correctPairs=new String[terms.size()];
        iceContainer =findViewById(R.id.ice_container);
        iceImage=findViewById(R.id.ice);
        nextButton=findViewById(R.id.nxt);
        gameOverView=findViewById(R.id.gameover);
        timeView=findViewById(R.id.time);
        termSwitcher = findViewById(R.id.simpleTextSwitcher);
        meaningSwitcher = findViewById(R.id.simpleTextSwitcher2);

        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);

        // The factories build the two child views each TextSwitcher swaps between; the term and
        // meaning views differ only in size, padding and height.
        termSwitcher.setFactory(this::createTermView);
        meaningSwitcher.setFactory(this::createMeaningView);

        termSwitcher.setInAnimation(in);
        termSwitcher.setOutAnimation(out);

        meaningSwitcher.setInAnimation(in);
        meaningSwitcher.setOutAnimation(out);
        termSwitcher.setOnClickListener(this::onTermClicked);
        meaningSwitcher.setOnClickListener(this::onMeaningClicked);
        nextButton.setOnClickListener(this::onNextClicked);
    }

    /**
     * Cancels any running rotation timers, reshuffles both lists and starts new timers, so a new
     * attempt never keeps the old order or index.
     */
    private void startRotation() {

        if (termTimer != null) {
            termTimer.cancel();
            termTimer.purge();
            termTimer = null;
        }

        if (meaningTimer != null) {
            meaningTimer.cancel();
            meaningTimer.purge();
            meaningTimer = null;
        }

        if (termTimer == null && meaningTimer == null) {
            Collections.shuffle(terms);
            Collections.shuffle(meanings);

            // Resetting to -1 makes the immediate first tick (delay 0) show element 0 of each
            // freshly shuffled list.
            termIndex = -1;
            meaningIndex = -1;

            meaningTimer = new Timer();
            // Each timer runs its task on its own background thread every 2000 ms; the tasks only
            // post work to uiHandler, so indices and views change on the main thread.
            meaningTimer.scheduleAtFixedRate(new MeaningRotatorTask(), 0, 2000);

            termTimer = new Timer();
            termTimer.scheduleAtFixedRate(new TermRotatorTask(), 0, 2000);



            termStopped = false;
            meaningStopped  = false;
        }
    }

    /**
     * Returns only the seconds within the current minute, zero-padded: 45999 ms gives 45 - 0 =
     * "45", and 65000 ms would give 65 - 60 = "05".
     */
    private String formatTime(long millis) {
        return String.format("%02d",
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }

    private View createTermView() {
        TextView tv = new TextView(this);
        tv.setTextColor(getResources().getColor(R.color.ice1));
        tv.setTextSize(19);
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        lp.gravity = Gravity.CENTER;
        tv.setLayoutParams(lp);
        tv.setPadding(30, 5, 30, 5);

        return tv;
    }

    private View createMeaningView() {
        TextView tv = new TextView(this);
        tv.setPadding(10, 5, 10, 5);
        tv.setTextColor(getResources().getColor(R.color.ice1));
        tv.setTextSize(17);
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        lp.gravity = Gravity.CENTER;
        tv.setLayoutParams(lp);

        return tv;
    }

    /**
     * Acts only while the term timer is running: the tap stops it, freezing the term on screen,
     * and a repeat tap finds the timer null and does nothing.
     */
    private void onTermClicked(View v) {
        if (termTimer != null) {
            termTimer.cancel();
            termTimer.purge();
            termTimer = null;
            termStopped = true;
            if (meaningStopped)
                checkMatch();
            // wait until meaning also clicked
        }
    }

    private void onMeaningClicked(View v) {
        if (meaningTimer != null) {
            meaningTimer.cancel();
            meaningTimer.purge();
            meaningTimer = null;
            meaningStopped = true;
            if (termStopped)
                checkMatch();
              // wait until term also clicked
        }

    }

    /**
     * Below three points the screen restarts as a new instance with the same lesson id and mode;
     * otherwise the player moves on to the congratulations screen.
     */
    private void onNextClicked(View v) {
        if (score < 3) {
            startActivity(new Intent(hostContext, ICE_Challenge.class).putExtra("id", lessonId).putExtra("data", mode));
            finish();
            return;
        }
        openCongrats();
    }

    /**
     * Fills terms and meanings in matching order and records each pair in termToMeaning; startGame
     * shuffles the two lists independently, so only the map keeps the pairs linked.
     */
    private void loadPairs() {

        terms.add("print");
        terms.add("input");
        terms.add("string");
        terms.add("variable");
        terms.add("boolean");
        terms.add("int()");

        meanings.add("Display output");
        meanings.add("Take user data");
        meanings.add("Inside single or double quotes");
        meanings.add("Something that could change");
        meanings.add("Value will be True or False");
        meanings.add("Convert string to a number");


        termToMeaning.put("print","Display output");
        termToMeaning.put("input","Take user data");
        termToMeaning.put("string","Inside single or double quotes");
        termToMeaning.put("variable","Something that could change");
        termToMeaning.put("boolean","Value will be True or False");
        termToMeaning.put("int()","Convert string to a number");
    }

    private void startCountdown() {
        // 46 seconds with one tick per second; onTick redraws the remaining seconds each time.
        gameTimer = new ICE_Challenge.RoundCountdownTimer(46 * 1000L, 1000L);
        gameTimer.start();
    }

    public class RoundCountdownTimer extends CountDownTimer {
        public RoundCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            timeView.setText(formatTime(millisUntilFinished) +"s");
        }

        @Override
        public void onFinish() {
            timeView.setText(formatTime(0) + "s");
            // Stops the rotation so no further taps can freeze a switcher and call checkMatch
            // after time runs out.
            stopTimers();
            // Three or more points win with the congratulations sound; fewer play the failed sound
            // and, outside mode 1, turn the next button into Replay.
            if (score>=4){
                gameOverView.setText("You Win");
                SoundPlayer player=new SoundPlayer();
                player.playChallengeCongratsSound(hostContext);
                openCongrats();
            }else if(score==3){
                gameOverView.setText("You Win");
                SoundPlayer player=new SoundPlayer();
                player.playChallengeCongratsSound(hostContext);
                openCongrats();
            }else {
                SoundPlayer player = new SoundPlayer();
                player.playFailedSound(hostContext);
                if (mode==1)
                    openCongrats();
                else
                    nextButton.setText("Replay");

            }

           // Outside mode 1 the round stays on this screen: the game area is hidden and the result
           // text and next button appear.
           if (mode!=1){
               iceContainer.setVisibility(View.GONE);
               gameOverView.setVisibility(View.VISIBLE);
               nextButton.setVisibility(View.VISIBLE);
           }



        }
    }

    public class MeaningRotatorTask extends TimerTask {
        @Override
        public void run() {
            // Posting keeps advanceMeaning off the timer thread, since it changes a view.
            uiHandler.post(ICE_Challenge.this::advanceMeaning);
        }
    }

    public class TermRotatorTask extends TimerTask {
        @Override
        public void run() {
            uiHandler.post(ICE_Challenge.this::advanceTerm);
        }
    }

    /**
     * Cancels and drops both rotation timers; purge clears their cancelled tasks, and null marks
     * them as stopped for the click handlers.
     */
    public void stopTimers(){
        if (termTimer != null) {
            termTimer.cancel();
            termTimer.purge();
            termTimer = null;
        }

        if (meaningTimer != null) {
            meaningTimer.cancel();
            meaningTimer.purge();
            meaningTimer = null;
        }
    }

    /**
     * Same outcome rules as onFinish, but first cancels the countdown so onFinish cannot later run
     * the result a second time.
     */
    public void showResult(){
        if (gameTimer != null){
            gameTimer.cancel();
            stopTimers();
            if (score>=4){
                gameOverView.setText("You Win");
                SoundPlayer player=new SoundPlayer();
                player.playChallengeCongratsSound(hostContext);
                openCongrats();
            }else if(score==3){
                gameOverView.setText("You Win");
                SoundPlayer player=new SoundPlayer();
                player.playChallengeCongratsSound(hostContext);
                openCongrats();
            }else {
                SoundPlayer player = new SoundPlayer();
                player.playFailedSound(hostContext);
                if (mode==1)
                    openCongrats();
                else
                nextButton.setText("Replay");

            }

            if (mode!=1){
                iceContainer.setVisibility(View.GONE);
                gameOverView.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Steps to the next term and wraps to 0 at the end: with 5 terms left, index 4 advances to 5
     * and becomes 0.
     */
    public void advanceTerm() {
        termIndex++;
        if (termIndex == terms.size()) termIndex = 0;
        // The size check avoids reading from an empty list.
        if (terms.size() != 0)
            termSwitcher.setText(terms.get(termIndex));
    }
    public void advanceMeaning() {
        meaningIndex++;

        if (meaningIndex == meanings.size()) meaningIndex = 0;
        if (meanings.size() != 0)
            meaningSwitcher.setText(meanings.get(meaningIndex));
    }

    public void readIntentExtras(){
        // When the extras are absent, lessonId falls back to 210 and mode to 0.
        lessonId=getIntent().getIntExtra("id",210);
        mode=getIntent().getIntExtra("data",0);
    }
    /**
     * Every path passes the score, mode and correctPairs to IceCreamCongrats and then closes this
     * screen; only the "ice" extra and the progress update depend on the score.
     */
    public void openCongrats(){

        // At exactly four points, entry 22 is marked completed the first time and the next screen
        // gets "ice" 1; once already completed it gets 2.
        if (score==4) {
            if (!new ProgressRepository().getStatusOf(22).equals("completed")) {
                new ProgressRepository()

                       .completeModuleWithSync(22);

                // correctPairs holds the matched meanings in the order they were matched, one slot
                // per point; the slots after the score stay null.
                startActivity(new Intent(hostContext, IceCreamCongrats.class).putExtra("title", "Congrats").putExtra("ice", 1).putExtra("data", mode).putExtra("point", score).putExtra("correct", correctPairs).putExtra("msg", "You win a Ice Cream"));
            } else {
                startActivity(new Intent(hostContext, IceCreamCongrats.class).putExtra("title", "Congrats").putExtra("ice", 2).putExtra("data", mode).putExtra("point", score).putExtra("correct", correctPairs).putExtra("msg", "You win a Ice Cream"));
            }
        }else if (score>4){
            // Above four points entry 22 is also marked completed if it is not yet, but "ice" is 2
            // in both branches.
            if (!new ProgressRepository().getStatusOf(22).equals("completed")) {
                new ProgressRepository()
                        .completeModuleWithSync(22);

                startActivity(new Intent(hostContext, IceCreamCongrats.class).putExtra("title", "Congrats").putExtra("ice", 2).putExtra("data", mode).putExtra("point", score).putExtra("correct", correctPairs).putExtra("msg", "You win a Ice Cream"));
            }else{
                startActivity(new Intent(hostContext, IceCreamCongrats.class).putExtra("title", "Congrats").putExtra("ice", 2).putExtra("data", mode).putExtra("point", score).putExtra("correct", correctPairs).putExtra("msg", "You win a Ice Cream"));
            }
        }
        else{
            startActivity(new Intent(hostContext, IceCreamCongrats.class).putExtra("title", "Congrats").putExtra("ice",2).putExtra("data",mode).putExtra("point",score).putExtra("correct",correctPairs).putExtra("msg", "You win a Ice Cream"));
        }

        finish();
    }

    /**
     * Shows the ice drawable that matches the score from 1 to 4; at 5 the previous image stays,
     * since showResult follows at once.
     */
    public void showIceImage() {

        iceImage.setVisibility(View.VISIBLE);
        if (score == 1){
            Glide.with(this).load(R.drawable.ice1).into(iceImage);
        } else if (score == 2){
            Glide.with(this).load(R.drawable.ice2).into(iceImage);
        }else if(score == 3){
            Glide.with(this).load(R.drawable.ice3).into(iceImage);
        }else if(score == 4){
            Glide.with(this).load(R.drawable.ice4).into(iceImage);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown, the rotation timers and any posted advance calls, so none of them
        // touch this activity's views after it is destroyed.
        if (gameTimer!=null)
            gameTimer.cancel();
        stopTimers();
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the countdown and rotation here too, so leaving with back cannot still run
        // onFinish or the rotation tasks.
        if (gameTimer!=null)
            gameTimer.cancel();
        stopTimers();
        finish();

    }
}
