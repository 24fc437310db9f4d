/*
 * Runs one challenge quiz. onCreate reads the challenge id and explanation flag from the intent,
 * then init loads the challenge and its questions from DataRepository into a pager that cannot be
 * swiped. Question pages report back through the ChallengeListener callbacks, which update
 * counters and the answer list held in fields. finishChallenge scores the run and may award points
 * or a badge, then opens Chellenge_Congrats with result type 3, 4 or 5 and closes. readIntent must
 * run before init, because loadChallenge and selectLevel both read challengeId.
 */
package com.aldario.galvotro.ui.activity.challenge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.Badge;
import com.aldario.galvotro.model.challenge.Challenge;
import com.aldario.galvotro.model.question.Question;
import com.aldario.galvotro.utils.ResultFeedback;
import com.aldario.galvotro.utils.adapter.challenge.ChallengePagerAdapter;
import com.aldario.galvotro.utils.database.DataRepository;
import com.aldario.galvotro.utils.imageProcessing.ImageLoader;
import com.aldario.galvotro.utils.listener.ChallengeListener;
import com.aldario.galvotro.utils.tracker.ChallengeTracker;
import com.aldario.galvotro.utils.views.CustomViewPager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class Challenge01 extends AppCompatActivity implements ChallengeListener {
    /**
     * Badge level that selectLevel derives from challengeId; 0 means no badge, so no indication
     * dialog is shown, and it is also the value passed to addBadge and sent as the "bid" extra.
     */
    public int level = 0;
    public Context context;
    public int hintCount = 0;
    public int correctCount = 0;
    public int wrongCount = 0;
    private Toolbar toolbar;
    ImageView background;
    public int challengeId = 0;
    /**
     * Number of loaded questions, set in loadChallenge; it is the denominator for the progress
     * text, the correct percentage and the hint formulas.
     */
    public int total;

    private TextView marksText;
    private ProgressBar progressBar;
    private TextView progressText;
    List<Question> questions;
    boolean explanation = false;
    public boolean completed = false;
    /**
     * Filled by addAnswer and sent as the "list" extra; openCongrats casts it to ArrayList, which
     * works because it is created as one here.
     */
    List<String> answers = new ArrayList<>();
    private CustomViewPager viewPager;
    DataRepository repository;
    Challenge challenge;
    boolean reviewed = false;
    Activity activity;
    Realm realm;

    /**
     * The badge's indication text is split on "/": segment 0 becomes the title and segment 1 the
     * message, so the stored string needs at least one slash, and any text after a second slash is
     * not shown.
     */
    private void showIndication() {
        Badge resource = new DataRepository().getBadge(level);
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.indication, null);
        TextView title = view.findViewById(R.id.popuptitle);
        TextView description = view.findViewById(R.id.popupmsg);
        ImageView thumb = view.findViewById(R.id.profileimage);
        String[] indiecator = resource.getIndication().split("/");
        title.setText(indiecator[0]);
        description.setText(indiecator[1]);
        ImageLoader.with(thumb.getContext())
                .load(getDrawableId(resource.getThumb(), context))
                .into(thumb);
        alert.setView(view);
        alert.create().show();
    }

    /**
     * Maps eight specific challenge ids to badge levels, for example id 205 gives level 5; any
     * other id leaves level at 0.
     */
    private void selectLevel() {
        switch (challengeId) {
            case 6:
                level = 3;
                break;
            case 205:
                level = 5;
                break;
            case 9:
                level = 7;
                break;
            case 17:
                level = 8;
                break;
            case 314:
                level = 9;
                break;
            case 514:
                level = 10;
                break;
            case 37:
                level = 11;
                break;
            case 613:
                level = 12;
                break;
        }

        // This reads completed, so it depends on loadChallenge having run first; the dialog
        // appears only on a first, not yet completed attempt at a challenge that has a level.
        if (!completed) {
            if (level != 0) {
                showIndication();
            }
        }
    }

    /**
     * The challenge's getChlng() value is the key for its questions, try count and failure
     * records; if no challenge is found, the title, questions and adapter are left untouched and
     * total stays 0.
     */
    private void loadChallenge() {
        //get challenge
        challenge = repository.getChallenge(challengeId);
        if (challenge != null) {
            toolbar.setTitle(challenge.getTitle());

//load the questions
            questions = repository.getQuestions(challenge.getChlng());
            total = questions.size();
            // Track progress
            progressBar.setMax(questions.size());
            // Progress starts at 1 so that the first question already counts as shown, which
            // matches the "1/total" text set in init.
            progressBar.setProgress(1);

            // Set up adapter
            viewPager.setAdapter(new ChallengePagerAdapter(getSupportFragmentManager(), challengeId, questions, activity));

        }

        // These flags are read whether or not the challenge exists; finishChallenge later uses
        // them to decide whether points and a badge are awarded.
        reviewed = repository.isReviewed(challengeId);
        completed = repository.isCompleted(challengeId);
        // Logged only when a challenge was found.
        if (challenge != null) {
            r.a.a.g("CHLNG").i("CHLNG " + challenge.getChlng() + " " + repository.getTryCount(challenge.getChlng()));
        }
    }

    /**
     * Resolves a drawable by its resource name in this app's package; getIdentifier returns 0 when
     * no drawable has that name.
     */
    private int getDrawableId(String drawableId, Context context) {
        return getResources().getIdentifier(drawableId, "drawable", context.getPackageName());
    }

    /**
     * @param shift The number of pages to shift by
     * @return The page at the shifted position (may not exist).
     */
    private int getPageAfter(int shift) {
        return viewPager.getCurrentItem() + shift;
    }

    /**
     * Setting up the repository and views
     */
    private void init() {
        //init views
        background = findViewById(R.id.chlng_bg);
        ImageLoader.with(context)
                .load(R.drawable.bg_galaxy)
                .into(background);
        //init repository
        repository = new DataRepository();
        // Opened here and closed in onDestroy.
        realm = Realm.getDefaultInstance();

        //init toolbar
        toolbar = findViewById(R.id.challenge_bar);
        marksText = findViewById(R.id.tl_mark);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        progressBar = findViewById(R.id.challenge_01_pbar);
        viewPager = findViewById(R.id.challenge_01_vp);
        viewPager.setOffscreenPageLimit(0);
        // With swiping disabled, pages change only through advancePage, which keeps the progress
        // bar and text in step with the pager.
        viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
        progressText = findViewById(R.id.challenge_01_pbar_text);


        //read challenge and total questions
        loadChallenge();
//set the progress text
        progressText.setText(1 + "/" + total);

        //show dialog indication
        selectLevel();

    }

    @Override
    public void incrementWrong() {
        wrongCount++;

    }

    @Override
    public void incrementCorrect() {
        correctCount++;
    }

    @Override
    public void advancePage() {
        // Example: on page 0 of 10, nextPage is 1, so the bar shows 2 and the text reads "2/10".
        // The index is not checked against total.
        int nextPage = getPageAfter(1);
        progressBar.setProgress(nextPage + 1);
        progressText.setText((nextPage + 1) + "/" + total);
        viewPager.setCurrentItem(nextPage, true);

    }

    @Override
    public void incrementHints() {
        hintCount++;
    }

    @Override
    public void finishChallenge(int chlngId) {

        // Only challenge 205 notifies ChallengeTracker.
        if (chlngId == 205) {
            new ChallengeTracker().onChallengeFinished();
        }
        // Scoring bands: 80% or more gives type 3, plus 5 points and a badge; 50 to 79% gives type
        // 4, plus 3 points; below 50% records a failure and gives type 5. For example, 7 of 10
        // correct is 70%, so type 4. Points, badge and completion are granted only when the
        // challenge was not already completed, and the reviewed branches open the same type either
        // way.
        if (getCorrectPercent() >= 80) {
            if (completed) {
                if (reviewed) {
                    openCongrats(3);
                } else {
                    openCongrats(3);
                }
            } else {
                openCongrats(3);
                if (!completed) {
                    repository.addPoints(5);
                    repository.addBadge(level);
                    repository.setChallengeCompleted(chlngId);
                }
            }
        } else {
            if (getCorrectPercent() >= 50 && getCorrectPercent() < 80) {
                if (completed) {
                    if (reviewed) {
                        openCongrats(4);
                    } else {
                        openCongrats(4);
                    }
                } else {
                    openCongrats(4);
                    if (!completed) {
                        repository.addPoints(3);
                        repository.setChallengeCompleted(chlngId);
                    }
                }
            } else {
                repository.saveFailedChallenge(challenge.getChlng(), challenge.getTitle());
                openCongrats(5);
            }
        }
        // Finishing after startActivity takes the quiz off the back stack, so Back from the result
        // screen does not return to the finished questions.
        finish();
    }

    @Override
    public String getChallengeTitle() {
        return challenge.getTitle();
    }

    /**
     * Returns "title/message" text in the same slash format as the indication; it is sent only
     * with type 4 results.
     */
    public String getCongratsMessage() {
        if (challengeId == 6) {
            return "Congrats!/you have finished the first challenge successfully ";
        } else if (challengeId == 203) {
            return "Congrats!/ Wishing you even more success in the future.";
        } else if (challengeId == 13) {
            return "Congrats!/Well done you did it!";
        }  else if (challengeId == 9) {
            return "Congrats!/Well done you did it!";
        }  else if (challengeId == 17) {
            return "Congrats!/Well done you did it!";
        }  else if (challengeId == 305) {
            return "Congrats!/Well done you did it!";
        }  else if (challengeId == 308) {
            return "Congrats!/Well done you did it!";
        }  else if (challengeId == 311) {
            return "Congrats!/Well done you did it!";
        }  else if (challengeId == 314) {
            return "Congrats!/Well done you did it!";
        }
        else {
            return "Congrats!/The biggest reward for a thing well done is to have done it.";
        }
    }

    public int getHintsPercentage() {
        //define the percentage for  hints
        if (correctCount <= Math.ceil(total * 0.25)) {
            //for users who get less than 25% of correct answers
            return 25;
        } else {
            return 30;
        }
    }

    public int getHintsCount() {
        //define the number of hints from a percentage of the questions
        if (correctCount <= Math.ceil(total * 0.25)) {
            //for users who get less than 25% of correct answers
            return (int) (Math.ceil(total * 0.6));
        } else {
            return (int) (Math.ceil(total * 0.3));
        }
    }

    public void readIntent() {
        // A missing "id" extra gives 0, which matches none of the special ids in selectLevel or
        // getCongratsMessage.
        challengeId = getIntent().getIntExtra("id", 0);
        int noHint = getIntent().getIntExtra("hints", 0);
        explanation = getIntent().getBooleanExtra("explanation", false);
    }

    public int getCorrectPercent() {
        // The result is truncated, not rounded: 2 of 3 correct is 66.67, which becomes 66, so it
        // falls in the 50 to 79 band.
        double p = (correctCount / (double) total) * (double) 100;
        return (int) p;
    }

    /**
     * Every type sends the counts, id and answers. Type 3 adds the badge level and the "pc" flag.
     * Type 4 adds the popup message and updates the challenge record. Any other type adds hint
     * data and the try count and signals failure feedback.
     */
    public void openCongrats(int type) {
        Intent open = new Intent(context, Chellenge_Congrats.class);
        open.putExtra("correct", correctCount);
        open.putExtra("wrong", wrongCount);
        open.putExtra("total", total);
        open.putExtra("id", challengeId);
        open.putExtra("value", type);
        open.putStringArrayListExtra("list", (ArrayList<String>) answers);
        if (type == 3) {
            open.putExtra("bid", level);
            open.putExtra("pc", true);
            new ResultFeedback().onPass(context);
        } else if (type == 4) {
            open.putExtra("popup", getCongratsMessage());
            repository.updateChallenge(challenge.getChlng());
            new ResultFeedback().onPass(context);
        } else {
            open.putExtra("hints", getHintsCount());
            open.putExtra("try", repository.getTryCount(challenge.getChlng()));
            open.putExtra("hints_percentage", getHintsPercentage());
            new ResultFeedback().onFail(context);
        }
        startActivity(open);
    }

    /**
     * Adds an answer to the list passed on to the congrats screen.
     */
    @Override
    public void addAnswer(String answerString) {
        answers.add(answerString);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task, so leaving this way
        // abandons the challenge without scoring it.
        startActivity(new Intent(context, MainActivity.class));
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_challenge01);

        context = this;
        activity = this;

        //read the intent
        readIntent();

        //init ui
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the callback counters as the activity is torn down.
        hintCount = 0;
        correctCount = 0;
        wrongCount = 0;
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar Up button follows the same exit path as Back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The marks are refreshed on every resume; repository is already set, because init runs in
        // onCreate before the first onResume.
        marksText.setText(String.valueOf((repository.getMarks())));
    }

    @Override
    public boolean isExplanationShown() {
        // Value of the "explanation" intent extra, made available to the question pages through
        // ChallengeListener.
        return explanation;
    }
}
