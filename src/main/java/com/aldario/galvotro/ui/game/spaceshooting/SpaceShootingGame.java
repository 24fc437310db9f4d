package com.aldario.galvotro.ui.game.spaceshooting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.others.Congrats_Pop_Up;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.SoundPlayer;
import com.aldario.galvotro.utils.views.TypeWriter;

import app.image.glide.GlideRequestsProvider;

import com.bumptech.glide.request.target.Target;

import timber.log.Timber;

import java.util.Timer;
import java.util.TimerTask;

public class SpaceShootingGame extends AppCompatActivity {

    /**
     * Read from the "module" extra; its only use is being forwarded to Congrats_Pop_Up, and only
     * when pstatus is present.
     */
    private int module;
    /**
     * Copied from the "second" and "later" extras and forwarded unchanged by onNextClicked.
     */
    int secondExtra, laterExtra;
    /**
     * Built in readIntentExtras before any image loads. It skips Glide's memory cache but keeps
     * full disk caching, and most loads in this activity apply it as their default options.
     */
    RequestOptions requestOptions;
    /**
     * Created in init, so it is usable only after ensureInitialized. It carries the planet names
     * and the chosen weapon from one step's answer into the layouts of later steps.
     */
    private PrefManager prefManager;
    /**
     * planet2Image and planet3Image show the queued planets, and each hit hides one of them. The
     * five fireIcon views show remaining shots, and hideRemainingShot removes one per shot at step
     * 8.
     */
    private ImageView planetImage, planet2Image, planet3Image, fireIcon1, fireIcon2, fireIcon3, fireIcon4, fireIcon5;
    ImageView backgroundImage;
    /**
     * The moving container holding the current planet and its name; its position and size form the
     * hit box used by every hit test.
     */
    private RelativeLayout targetLayout;
    /**
     * Bound in init. gameOverText, restartButton and nextButton are the end-of-round controls that
     * the hit, animation and tap logic reveal.
     */
    private TextView planetNameText, stepText, stepTitle, restartButton, gameOverText, nextButton;
    /**
     * Extras forwarded to Congrats_Pop_Up; a non-null popup is what sends onNextClicked to that
     * screen instead of simply finishing.
     */
    private String popup, concept;

    /**
     * Spins the planet on the splash dialog until onSplashDone cancels it.
     */
    private RotateAnimation splashRotation;
    private RotateAnimation planetRotation;
    /**
     * Horizontal pixel position of targetLayout, advanced by moveTarget and written back with setX
     * on every tick.
     */
    private float targetX;
    /**
     * Starts false, so the first move tick takes targetX to -10, clamps it to 0 and turns the
     * target rightwards.
     */
    private boolean movingRight = false;
    /**
     * Created while the activity is constructed on the main thread, so posting through it moves
     * timer-thread work onto the UI thread, where views may be changed.
     */
    private Handler handler = new Handler();
    private Timer moveTimer;
    Timer animationTimer;
    /**
     * Filled by measureScreen; screenWidth bounds the target's travel and screenHeight is used to
     * park the shot below the visible area.
     */
    private int screenWidth, screenHeight;
    private ImageView weaponImage, fireImage;
    /**
     * Touch x, in the weapon's own coordinates, recorded at ACTION_DOWN; each ACTION_MOVE shifts
     * the weapon by the distance from it.
     */
    float touchStartX;
    /**
     * Vertical position the shot is drawn at. updateFire lowers it by 10 on every tick and resets
     * it to the weapon's centre when a shot ends.
     */
    private float fireY;

    /**
     * planetLayout shows the planets still waiting to be targeted; fireContainer holds the five
     * remaining-shot icons.
     */
    private LinearLayout planetLayout, fireContainer;
    /**
     * A non-null pstatus makes onNextClicked also forward module and pstatus.
     */
    private String pstatus, moduleName;
    Context context;

    /**
     * Set at the start of init so ensureInitialized binds views and applies the step layout only
     * once per activity.
     */
    private boolean initialized = false;

    /**
     * Read from the intent. step selects the lesson stage from 1 to 8; value and lessonId are
     * compared against fixed numbers to choose wording and flow variants.
     */
    private int value, lessonId, step;
    int firstExtra;


    /**
     * Records which boolean the learner typed at step 3.
     */
    boolean moving = false;
    /**
     * Becomes true once the current step's answer is accepted. While it is false, the popup
     * dismiss handlers reopen the step dialog, and onNextClicked treats an early exit as
     * unfinished.
     */
    boolean stepDone = false;
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL on the weapon; only while it is set
     * do move events drag the weapon.
     */
    boolean touchDragging = false;
    /**
     * Set when a shot is launched and cleared in stopFireTimer; while it is true, taps on the
     * weapon launch nothing.
     */
    boolean fireInFlight = false;
    /**
     * Replaced with a fresh Timer for every shot, because a cancelled Timer cannot schedule tasks
     * again.
     */
    private Timer fireTimer = new Timer();
    /**
     * Set once the target is destroyed or the round ends, so taps stop firing. Accepted code
     * answers clear it.
     */
    private boolean fireBlocked = false;
    /**
     * Makes the first fire tick after a launch snap the shot to the weapon's centre before it
     * starts moving up.
     */
    boolean fireJustStarted = false;
    /**
     * Which of the three planets is the current target, from 1 to 3. PlanetExplosionTask picks the
     * frame sequence by it, and the first two sequences advance it when they end.
     */
    private int planetStage = 1;
    /**
     * Limits firing only at step 8. It is set to 5 when the while-loop step completes and
     * decremented once per launched shot.
     */
    private int shotsLeft = 0;
    /**
     * Weapon position that ACTION_CANCEL restores; it is refreshed after most answer checks and at
     * the end of each drag.
     */
    float savedWeaponX, savedWeaponY;
    /**
     * Starts at 1 and goes up by one for each accepted answer or completed while-loop step.
     */
    private int completedSteps = 1;
    /**
     * Which intro page the Next button shows next. All intro methods share it, and the multi-page
     * ones reset it to 0 on their last page.
     */
    private int tutorialIndex = 0;
    /**
     * Set when the step dialog is left without opening its popup; onNextClicked then finishes
     * without the congratulation screen if the step is not done.
     */
    private boolean exitedEarly = false;
    /**
     * Current explosion frame, shared by all four frame animators; it is reset when a planet's
     * sequence hands over to the next planet.
     */
    int frameIndex = 0;

    /**
     * Nine frames, so animateFirstPlanet and animatePlanetDestroy show indices 0 to 8 and stop
     * once frameIndex passes 8.
     */
    private int[] planetFrames = new int[]{
            R.drawable.gone, R.drawable.gtwo,
            R.drawable.gthree, R.drawable.gfour,
            R.drawable.gfive, R.drawable.gsix,
            R.drawable.gseven, R.drawable.geight,
            R.drawable.ggeight,
    };
    /**
     * Eight frames, shown by animateSecondPlanet for frameIndex 0 to 7.
     */
    int[] planet2Frames = new int[]{
            R.drawable.ggone, R.drawable.ggtwo,
            R.drawable.ggthree, R.drawable.ggfour,
            R.drawable.ggfive, R.drawable.ggsix,
            R.drawable.ggseven, R.drawable.ggeight,
    };
    /**
     * Eight frames, shown by animateThirdPlanet for frameIndex 0 to 7 before the round ends.
     */
    int[] planetDestroyFrames = new int[]{
            R.drawable.gggone, R.drawable.gggtwo,
            R.drawable.gggthree, R.drawable.gggfour,
            R.drawable.gggfive, R.drawable.gggsix,
            R.drawable.gggseven, R.drawable.ggeight,
    };

    /**
     * Answer-hint handler: tapping the answer text replaces the learner's input with a string that
     * the matching checker accepts.
     */
    private static void fillNameHint(EditText editText, View view) {
        editText.setText("name = \"Fibu Planet\"");
    }


    private static void fillMovingHint(EditText editText, View view) {
        editText.setText("moving = True");
    }

    private static void fillWeaponHint(EditText editText, View view) {
        editText.setText("weapon = input(\"Your weapon:\")");
    }

    private static void fillMissileHint(EditText editText, View view) {
        editText.setText("missile");
    }


    /**
     * Rendered through Html.fromHtml so the markup is interpreted instead of being shown as
     * literal tags.
     */
    private static void fillIfPlanetHint(EditText editText, View view) {
        editText.setText(Html.fromHtml("if planetY == fireY: <br\\/>&emsp; print(\"destroy planet\")"));
    }

    private static void fillDestroyFunctionHint(EditText editText, View view) {
        editText.setText(Html.fromHtml("def destroy():  <br\\/>&emsp; print(\"destroy planet\")<br\\/><br\\/>destroy()<br\\/>"));
    }

    private static void fillDestroyConditionHint(EditText editText, View view) {
        editText.setText(Html.fromHtml("if (planetY - fireY) < radius and (planetX - fireX) < radius :  <br\\/>&emsp; print(\"destroy planet\")"));
    }


    private static void fillWhileLoopHint(EditText editText, View view) {
        // Uses real newlines and four-space indents, which checkWhileLoopAnswer needs. After the
        // newlines are removed and the text is split at the colon, the body splits at ")" into two
        // pieces that both start with a space.
        editText.setText("count = 5 \nwhile count > 0: \n    print(\"fire\")\n    count = count - 1");
    }

    private static void fillPrintPlanetHint(EditText editText, View view) {
        editText.setText("print(\"planet\")");
    }

    /**
     * Lesson 208 gets a three-element list literal for checkPlanetListAnswer; other lessons get
     * the append form for checkPlanetAppendAnswer. Both begin with the planet name stored at step
     * 2.
     */
    private void fillPlanetListHint(EditText editText, View view) {
        if (lessonId == 208) {
            editText.setText(Html.fromHtml("planets=[\"" + prefManager.getPlanetName() + "\", \"Fancy Mars\", \"My Venus\"]"));
        } else {
            editText.setText(Html.fromHtml("planets=[\"" + prefManager.getPlanetName()
                    + "\"]<br\\/>planets.append(\"Fancy Mars\")<br\\/>planets.append(\"My Venus\")"));
        }
    }


    /**
     * Single-page intro: it acts only at tutorialIndex 0 and swaps the Next button for the submit
     * icon, so the learner moves on to the step popup.
     */
    private void showMovingIntro(TypeWriter typeWriter, Button nextButton, ImageView submitIcon, View v) {
        if (tutorialIndex == 0) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("Let's declare a variable called moving and set a value as either True or False.");
            nextButton.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
        }
    }


    private void showInputIntro(TypeWriter typeWriter, Button nextButton, ImageView submitIcon, View v) {
        if (tutorialIndex == 0) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("Let’s write some code to take user input. Then tap on your weapon to fire.");
            nextButton.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Two-page intro: the first tap shows the rule and advances the index; the second tap shows
     * the task, reveals the submit icon and resets the index so the next intro starts at page one.
     */
    private void showDestroyPlanetIntro(TypeWriter typeWriter, Button nextButton, ImageView submitIcon, View v) {
        if (tutorialIndex == 0) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("To destroy a planet the vertical position of the planet should be equal to the vertical position of the fire.");
            tutorialIndex = tutorialIndex + 1;

        } else if (tutorialIndex == 1) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText(" Write some code to destroy a planet. We will have a mistake that we will correct in the next step.");
            nextButton.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
            tutorialIndex = 0;
        }
    }


    private void showFunctionIntro(TypeWriter typeWriter, Button nextButton, ImageView submitIcon, View v) {
        if (tutorialIndex == 0) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("Write a function named destroy and then call it to show destroy effect when a fire hits a planet.");
            nextButton.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The first three checks are separate ifs, so a tap at index 0 runs each in turn and leaves
     * the index at 3. The final text shown is the third message, and the next tap reaches the
     * closing prompt.
     */
    private void showDestroyConditionIntro(TypeWriter typeWriter, Button nextButton, ImageView submitIcon, View v) {
        if (tutorialIndex == 0) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("To destroy a planet, both the horizontal position and the vertical position has to be closer. ");
            tutorialIndex = tutorialIndex + 1;
        }

        if (tutorialIndex == 1) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("Closer means that the vertical distance between planetY and fireY should be less than the radius. ");
            tutorialIndex = tutorialIndex + 1;
        }
        if (tutorialIndex == 2) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText(" Similarly, the horizontal distance also has to be less than the radius. In this way, the fire will hit the planet and destroy it.");
            tutorialIndex = tutorialIndex + 1;
        } else if (tutorialIndex == 3) {

            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("Now write this code  to destroy the planet correctly");
            nextButton.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
            tutorialIndex = 0;
        }
    }

    /**
     * The wording follows the same lessonId split as the planet-list popup: a list literal for
     * lesson 208 and append calls otherwise.
     */
    private void showPlanetListIntro(TypeWriter typeWriter, Button nextButton, ImageView submitIcon, View v) {
        if (tutorialIndex == 0) {
            typeWriter.setCharacterDelay(50L);
            if (lessonId == 208) {
                typeWriter.animateText("Add your two awesome planets name in the list below.  And give any name that you want. ");

            } else {
                typeWriter.animateText("Add two planets in your planets list and give them whatever name you want.");
            }
            nextButton.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * At step 8 the caller passes the play icon as submitIcon, so this intro reveals the play
     * button.
     */
    private void showShootIntro(TypeWriter typeWriter, Button nextButton, ImageView submitIcon, View v) {
        if (tutorialIndex == 0) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("In the game, tap on the missile at the bottom to destroy the target.");
            nextButton.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two pages: the first describes the five shots, the second asks for the while loop, reveals
     * the submit icon and resets the index.
     */
    private void showPowerIntro(TypeWriter typeWriter, Button nextButton, ImageView submitIcon, View v) {
        if (tutorialIndex == 0) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("Let's say, I gave you five fire shots. You will take one fire at a time and hit the target.");
            tutorialIndex = 1 + tutorialIndex;
        } else if (tutorialIndex == 1) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("For this, write a while loop where you start from 5 and then keep firing until the count remains greater than 0.");
            nextButton.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
            tutorialIndex = 0;
        }
    }

    /**
     * Two pages; the second reveals the submit icon but, unlike the other two-page intros, does
     * not reset tutorialIndex.
     */
    private void showVisualIntro(TypeWriter typeWriter, Button nextButton, ImageView submitIcon, View v) {
        if (tutorialIndex == 0) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("I will oversimplify the code impact until you enter the Build Game galaxy.");
            tutorialIndex = 1 + tutorialIndex;
        } else if (tutorialIndex == 1) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText("Let’s code to display your target in the game.");
            nextButton.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
        }
    }


    private void showVariableIntro(TypeWriter typeWriter, Button nextButton, ImageView submitIcon, View v) {
        if (tutorialIndex == 0) {
            typeWriter.setCharacterDelay(50L);
            typeWriter.animateText(" Let’s declare a variable called name and set a value. This value will become your planet’s name.");
            nextButton.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Submit-icon handler. ensureInitialized binds the game views before the popup touches them.
     * popupContinued is set before dismissing because onTutorialDismissed, the step dialog's
     * dismiss listener, leaves the activity while the flag is false. With value 2 or 200,
     * showWhileLoopPopup skips its dialog and grants the five shots directly.
     */
    private void openGameStartStep(AlertDialog alertDialog, View v) {
        ensureInitialized();
        showWhileLoopPopup();
        popupContinued = true;
        alertDialog.dismiss();
    }

    private void openWhileLoopStep(AlertDialog alertDialog, View v) {
        ensureInitialized();
        showWhileLoopPopup();
        popupContinued = true;
        alertDialog.dismiss();
    }

    private void openWeaponInputStep(AlertDialog alertDialog, View v) {
        ensureInitialized();
        showWeaponPopup();
        popupContinued = true;
        alertDialog.dismiss();
    }

    private void openDestroyCodeStep(AlertDialog alertDialog, View v) {
        ensureInitialized();
        showDestroyConditionPopup();
        popupContinued = true;
        alertDialog.dismiss();
    }

    private void openDestroyFunctionStep(AlertDialog alertDialog, View v) {
        ensureInitialized();
        showDestroyFunctionPopup();
        popupContinued = true;
        alertDialog.dismiss();
    }

    private void openPlanetListStep(AlertDialog alertDialog, View v) {
        ensureInitialized();
        showPlanetListPopup();
        popupContinued = true;
        alertDialog.dismiss();
    }


    /**
     * Builds the tutorial dialog for the current step: the first message types out at once, the
     * Next button pages through the step's intro, and the submit or play icon opens the step's
     * code popup through an open*Step handler.
     */
    private void showStepDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.fibu_game_dailog, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        TypeWriter typeWriter = (TypeWriter) view.findViewById(R.id.text);
        typeWriter.setCharacterDelay(50L);
        Button nextButton = (Button) view.findViewById(R.id.next);
        ImageView submitIcon = (ImageView) view.findViewById(R.id.fiburun);


        if (step == 1) {
            typeWriter.animateText("Are you excited to see the visual impact of your code?");
            nextButton.setOnClickListener(next -> showVisualIntro(typeWriter, nextButton, submitIcon, next));
            submitIcon.setOnClickListener(icon -> openVisualStep(alertDialog, icon));
        } else if (step == 2) {

            typeWriter.animateText("In your game, the target planet should have a name.");
            nextButton.setOnClickListener(next -> showVariableIntro(typeWriter, nextButton, submitIcon, next));
            submitIcon.setOnClickListener(icon -> openNameStep(alertDialog, icon));
        } else if (step == 3) {

            typeWriter.animateText("Wow. You know boolean type variables as well.");
            nextButton.setOnClickListener(next -> showMovingIntro(typeWriter, nextButton, submitIcon, next));
            submitIcon.setOnClickListener(icon -> openMovingStep(alertDialog, icon));

        } else if (step == 4) {

            typeWriter.animateText("Take a user input to set a weapon. It will be fun to destroy the planet!");
            nextButton.setOnClickListener(next -> showInputIntro(typeWriter, nextButton, submitIcon, next));
            submitIcon.setOnClickListener(icon -> openWeaponInputStep(alertDialog, icon));
        } else if (step == 5) {
            typeWriter.animateText(" Let’s destroy a planet (in a somewhat inaccurate way).");
            nextButton.setOnClickListener(next -> showDestroyPlanetIntro(typeWriter, nextButton, submitIcon, next));
            submitIcon.setOnClickListener(icon -> openDestroyCodeStep(alertDialog, icon));
        } else if (step == 6) {

            // Lesson 207 teaches a function at step 6, while other lessons teach the two-axis hit
            // test. Both share openDestroyFunctionStep, whose popup branches on the same lessonId.
            if (lessonId == 207) {
                typeWriter.animateText("Let’s apply function in your game. ");
                nextButton.setOnClickListener(next -> showFunctionIntro(typeWriter, nextButton, submitIcon, next));
            } else {
                typeWriter.animateText("My bad! Only checking the vertical position of the planet and the fire wasn’t enough.");
                nextButton.setOnClickListener(next -> showDestroyConditionIntro(typeWriter, nextButton, submitIcon, next));
            }
            submitIcon.setOnClickListener(icon -> openDestroyFunctionStep(alertDialog, icon));
        } else if (step == 7) {
            typeWriter.animateText("You destroyed one planet. Now destroying even more planets will be more fun.");
            nextButton.setOnClickListener(next -> showPlanetListIntro(typeWriter, nextButton, submitIcon, next));
            submitIcon.setOnClickListener(icon -> openPlanetListStep(alertDialog, icon));
        } else if (step == 8) {

            // With value 200 or 2 the step is shown as a demo, using the separate play icon and
            // skipping straight to play.
            if (value == 200 || value == 2) {
                ImageView playIcon = (ImageView) view.findViewById(R.id.fibuplay);
                typeWriter.animateText("Let’s play the game you will build. ");
                nextButton.setOnClickListener(next -> showShootIntro(typeWriter, nextButton, playIcon, next));
                playIcon.setOnClickListener(icon -> openGameStartStep(alertDialog, icon));
            } else {
                typeWriter.animateText("Do you want more power to destroy? Who doesn’t?");
                nextButton.setOnClickListener(next -> showPowerIntro(typeWriter, nextButton, submitIcon, next));
                submitIcon.setOnClickListener(icon -> openWhileLoopStep(alertDialog, icon));
            }
        }

        // The transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This listener exits the activity when the dialog is dismissed without a popup having
        // been opened; see onTutorialDismissed.
        alertDialog.setOnDismissListener(dialogInterface->onTutorialDismissed(dialogInterface));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * With value 2, every dismissal grants the five shots through finishWhileLoopStep. Otherwise,
     * a dismissal that did not come from an open*Step handler, such as the back key cancelling the
     * dialog, calls onBackPressed. backPressCount is still 0 at that call, so onBackPressed takes
     * its final branch and finishes the activity. The counter and exitedEarly are set afterwards.
     */
    private void onTutorialDismissed(DialogInterface dialogInterface) {
        ensureInitialized();
        if (value == 2) {
            finishWhileLoopStep();
        }
        if (!popupContinued && value != 2) {
            onBackPressed();
            backPressCount = backPressCount + 1;
            exitedEarly = true;
        }
    }

    /**
     * Arms step 8 without the while-loop popup: it unblocks firing, grants five shots, shows the
     * shot icons and records the weapon position that a cancelled drag returns to.
     */
    private void finishWhileLoopStep() {
        savedWeaponX = weaponImage.getX();
        savedWeaponY = weaponImage.getY();
        fireBlocked = false;
        shotsLeft = 5;
        completedSteps = completedSteps + 1;
        fireContainer.setVisibility(View.VISIBLE);
        stepDone = true;
    }

    private void openMovingStep(AlertDialog alertDialog, View v) {
        ensureInitialized();
        showMovingPopup();
        popupContinued = true;
        alertDialog.dismiss();
    }

    private void openNameStep(AlertDialog alertDialog, View v) {
        ensureInitialized();
        showNamePopup();
        popupContinued = true;
        alertDialog.dismiss();
    }


    /**
     * Step 2 popup. Its dismiss listener reopens the step dialog unless checkNameAnswer accepted a
     * name first.
     */
    public void showNamePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.step3popup, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        Button okButton = (Button) view.findViewById(R.id.ok);
        okButton.setText("  Run  ");
        EditText editText = (EditText) view.findViewById(R.id.step03ed);
        TextView supportText = (TextView) view.findViewById(R.id.supques);
        supportText.setText(Html.fromHtml("Declare a variable called <b>name</b> and set a value. <br\\/><br\\/> name=\"your planet name \""));
        TextView answerText = (TextView) view.findViewById(R.id.ans);
        answerText.setOnClickListener(answer -> fillNameHint(editText, answer));
        view.findViewById(R.id.ok).setOnClickListener(okClick -> checkNameAnswer(editText, alertDialog, answerText, okClick));
        alertDialog.setOnDismissListener(dialogInterface-> onNameDismissed(dialogInterface));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * measureScreen runs first so screenWidth is known before a True answer starts the move timer.
     * The dialog is not cancelable and has no dismiss listener, so only an accepted answer closes
     * it.
     */
    public void showMovingPopup() {
        measureScreen();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.step3popup, null);

        builder.setView(view);
        Button okButton = (Button) view.findViewById(R.id.ok);
        okButton.setText("  Run  ");
        final AlertDialog alertDialog = builder.create();
        EditText editText = (EditText) view.findViewById(R.id.step03ed);
        TextView supportText = (TextView) view.findViewById(R.id.supques);
        supportText.setText(Html.fromHtml("Declare a variable called <b>moving</b> and set value as either <b>True</b> or <b>False</b>."));
        TextView answerText = (TextView) view.findViewById(R.id.ans);
        answerText.setOnClickListener(answer -> fillMovingHint(editText, answer));

        view.findViewById(R.id.ok).setOnClickListener(okClick -> checkMovingAnswer(editText, alertDialog, answerText, okClick));
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Attaches the weapon's tap and drag handling before the popup opens, so the weapon responds
     * as soon as one is chosen.
     */
    public void showWeaponPopup() {

        setupWeaponTouchListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.step3popup, null);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        Button okButton = (Button) view.findViewById(R.id.ok);
        okButton.setText("  Run  ");
        EditText editText = (EditText) view.findViewById(R.id.step03ed);
        TextView supportText = (TextView) view.findViewById(R.id.supques);
        supportText.setText("Now write the code below to take user input. \n\nweapon = input(\"Your weapon: \")");
        TextView answerText = (TextView) view.findViewById(R.id.ans);
        answerText.setOnClickListener(answer -> fillWeaponHint(editText, answer));

        okButton.setOnClickListener(okClick -> checkWeaponInputAnswer(editText, alertDialog, answerText, okClick));
        alertDialog.setOnDismissListener(dialogInterface->onWeaponInputDismissed(dialogInterface));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }


    /**
     * Called again by several step layouts; each call replaces the weapon's previous touch
     * listener with one holding a new GestureDetector.
     */
    private void setupWeaponTouchListener() {
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            // A confirmed single tap fires. GestureDetector confirms it only after the double-tap
            // window has passed, so the shot starts a moment after the finger lifts.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onFireTapped();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }
        });

        this.weaponImage.setOnTouchListener((v, event) -> handleWeaponTouch(gestureDetector, v, event));
    }

    /**
     * Taps are given to the gesture detector first; anything it does not consume is handled as a
     * horizontal drag. The action codes are MotionEvent constants: 0 is ACTION_DOWN, 1 ACTION_UP,
     * 2 ACTION_MOVE and 3 ACTION_CANCEL.
     */
    private boolean handleWeaponTouch(GestureDetector gestureDetector, View v, MotionEvent event) {
        final int action = event.getAction();
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (action == 0 && !touchDragging) {
            touchDragging = true;
            touchStartX = event.getX();
            return true;
        } else if (touchDragging) {
            if (action == 2) {
                // event.getX is relative to the view, so the difference from touchStartX is the
                // finger's travel since the down event. Adding it to the view's x drags the
                // weapon; for example, a finger moving from 40 to 70 moves the weapon 30 pixels
                // right.
                v.setX(v.getX() + event.getX() - touchStartX);
                // Y is written back unchanged, which confines dragging to the horizontal axis.
                v.setY(v.getY());
                return true;
            } else if (action == 1) {
                touchDragging = false;
                // Stores the release point in the weapon's own coordinates as the position a later
                // ACTION_CANCEL restores.
                savedWeaponX = event.getX();
                savedWeaponY = event.getY();
                return true;
            } else if (action == 3) {
                // A cancelled gesture puts the weapon back at the last saved position and ends the
                // drag.
                v.setX(savedWeaponX);
                v.setY(savedWeaponY);
                touchDragging = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Launches one shot. At step 8 a launch needs firing unblocked, shots remaining and no shot
     * already moving, and it spends one shot; with no shots left, a tap shows the game-over
     * controls and stops the target and the shot. At other steps shots are unlimited but still one
     * at a time.
     */
    private void onFireTapped() {
        if (step == 8) {
            if (!this.fireBlocked) {
                if (this.shotsLeft > 0) {
                    if (!this.fireInFlight) {
                        this.shotsLeft--;
                        // Runs after the decrement, so hideRemainingShot sees the new count; for
                        // example, the first shot takes 5 to 4 and hides fireIcon1.
                        hideRemainingShot();
                        this.fireInFlight = true;
                        this.fireImage.setX(this.weaponImage.getX());
                        // The shot starts at the weapon's left edge and halfway down its height.
                        this.fireImage.setY(this.weaponImage.getY() + this.weaponImage.getHeight() / 2);
                        // This assignment must come before startFireTimer, which schedules only on
                        // a non-null fireTimer.
                        this.fireTimer = new Timer();
                        startFireTimer();
                        this.fireJustStarted = true;
                    }
                } else {
                    gameOverText.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    restartButton.setVisibility(View.VISIBLE);
                    stopMoveTimer();
                    stopFireTimer();
                }
            }
        } else if (!this.fireBlocked && !this.fireInFlight) {
            this.fireInFlight = true;
            this.fireImage.setX(this.weaponImage.getX());
            this.fireImage.setY(this.weaponImage.getY() + this.weaponImage.getHeight() / 2);
            this.fireTimer = new Timer();
            startFireTimer();
            this.fireJustStarted = true;
        }
    }


    /**
     * Cancels all three timers so no further move, fire or explosion ticks are posted once the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        stopAllTimers();
        if (requestOptions != null) {
            requestOptions = null;
        }
        super.onDestroy();
    }

    /**
     * Set by every open*Step handler before it dismisses the step dialog; onTutorialDismissed and
     * onBackPressed read it to tell leaving apart from continuing.
     */
    boolean popupContinued = false;
    /**
     * Raised by onTutorialDismissed after each early exit; onBackPressed reopens the step dialog
     * when it is 1 and no popup was opened.
     */
    int backPressCount = 0;


    /**
     * For value 2 or 200 the activity always closes. Otherwise the step dialog is shown again when
     * exactly one early exit is recorded without a popup, and in every other case the planet image
     * and timers are cleared before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (value == 2 || value == 200) {
            clearPlanetAndStop();
            super.onBackPressed();
        } else if (backPressCount == 1 && !popupContinued) {
            showStepDialog();
        } else {
            clearPlanetAndStop();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen hides the status bar for the game.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.spaceshoointgame);
        context = this;
        // The background uses its own Glide chain because requestOptions is not built until
        // readIntentExtras runs on the next line.
        backgroundImage = (ImageView) findViewById(R.id.bg);
        Glide.with(backgroundImage).load(R.drawable.game_back).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(backgroundImage);
        // Must run before showSplashDialog, which applies requestOptions and whose follow-up
        // dialog reads step, value and lessonId.
        readIntentExtras();
        showSplashDialog();
    }

    /**
     * The splash cannot be cancelled. A delayed callback on a main-thread Handler closes it after
     * 2000 ms, which is one full turn of the planet.
     */
    private void showSplashDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View splashView = getLayoutInflater().inflate(R.layout.game_spalsh, null);
        builder.setView(splashView);
        AlertDialog splashDialog = builder.create();
        ImageView logoImage = (ImageView) splashView.findViewById(R.id.gamelogo);
        ImageView gamePlanet = (ImageView) splashView.findViewById(R.id.gameplanet);
        GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.game_logo).into(logoImage);
        GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet1).into(gamePlanet);
        splashDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        splashDialog.setCancelable(false);
        // Rotates from 0 to 360 degrees about the image's centre (type 1 is RELATIVE_TO_SELF with
        // pivots at 0.5); a repeat count of -1 repeats it indefinitely.
        this.splashRotation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        this.splashRotation.setDuration(2000);
        this.splashRotation.setRepeatCount(-1);
        gamePlanet.startAnimation(this.splashRotation);
        new Handler().postDelayed(() -> onSplashDone(splashDialog), 2000);
        splashDialog.setCancelable(false);
        splashDialog.show();
    }

    /**
     * Dismisses the splash only if it is still showing, stops the spin and opens the step dialog
     * that starts the lesson.
     */
    private void onSplashDone(AlertDialog splashDialog) {
        if (splashDialog.isShowing()) {
            splashDialog.dismiss();
        }
        this.splashRotation.cancel();
        showStepDialog();
    }

    /**
     * Step 1 submit handler; the print popup makes the planet appear when answered correctly.
     */
    private void openVisualStep(AlertDialog alertDialog, View v) {
        ensureInitialized();
        showPrintPopup();
        popupContinued = true;
        alertDialog.dismiss();
    }

    /**
     * The first call binds the views and lays out the current step; later calls do nothing. The
     * step title is hidden for value 2 and 200 and shown otherwise.
     */
    public void ensureInitialized() {
        if (!initialized) {
            init();
            if (value == 2 || value == 200) {
                stepTitle.setVisibility(View.GONE);
            } else {
                stepTitle.setVisibility(View.VISIBLE);
            }
            this.stepText.setVisibility(View.VISIBLE);
            applyStepLayout();
        }
    }

    private void init() {
        // Set before any lookups so a re-entrant ensureInitialized cannot run init twice.
        initialized = true;
        gameOverText = (TextView) findViewById(R.id.gameover);
        restartButton = (TextView) findViewById(R.id.restart);
        restartButton.setOnClickListener(restart -> onRestartClicked(restart));
        fireContainer = (LinearLayout) findViewById(R.id.firecontainer);
        fireIcon1 = (ImageView) findViewById(R.id.fire1);
        fireIcon2 = (ImageView) findViewById(R.id.fire2);
        fireIcon3 = (ImageView) findViewById(R.id.fire3);
        fireIcon4 = (ImageView) findViewById(R.id.fire4);
        fireIcon5 = (ImageView) findViewById(R.id.fire5);
        planetLayout = (LinearLayout) findViewById(R.id.planetlin);
        prefManager = new PrefManager(getApplicationContext());
        fireImage = (ImageView) findViewById(R.id.fire);
        weaponImage = (ImageView) findViewById(R.id.weapon);
        targetLayout = (RelativeLayout) findViewById(R.id.rl);
        stepTitle = (TextView) findViewById(R.id.step);
        stepText = (TextView) findViewById(R.id.steptxt);
        planetNameText = (TextView) findViewById(R.id.planetname);
        planetImage = (ImageView) findViewById(R.id.planet);
        planet2Image = (ImageView) findViewById(R.id.planet2);
        planet3Image = (ImageView) findViewById(R.id.planet3);
        nextButton = (TextView) findViewById(R.id.nxt);
        // Both texts stay hidden until ensureInitialized decides what to show for this value.
        stepTitle.setVisibility(View.GONE);
        stepText.setVisibility(View.GONE);
        // The end button reads " Finish " in the lesson and "Start Your Journey" for value 2 or
        // 200; onNextClicked decides what it does.
        if (value != 2 && value != 200) {
            nextButton.setText(" Finish ");
        } else {
            nextButton.setText("Start Your Journey");
        }
        nextButton.setOnClickListener(next -> onNextClicked(next));
    }

    /**
     * Maps the count left after a shot to the icon to hide, one per shot: 4 hides fireIcon1 and so
     * on down to 0, which hides fireIcon5. Any other count hides nothing.
     */
    private void hideRemainingShot() {
        if (shotsLeft == 4) {
            fireIcon1.setVisibility(View.GONE);
        } else if (shotsLeft == 3) {
            fireIcon2.setVisibility(View.GONE);
        } else if (shotsLeft == 2) {
            fireIcon3.setVisibility(View.GONE);
        } else if (shotsLeft == 1) {
            fireIcon4.setVisibility(View.GONE);
        } else if (shotsLeft==0) {
            fireIcon5.setVisibility(View.GONE);
        }
    }

    /**
     * Restores all five shot icons for a restarted round.
     */
    private void showAllShotIcons() {
        fireIcon1.setVisibility(View.VISIBLE);
        fireIcon2.setVisibility(View.VISIBLE);
        fireIcon3.setVisibility(View.VISIBLE);
        fireIcon4.setVisibility(View.VISIBLE);
        fireIcon5.setVisibility(View.VISIBLE);
    }

    // 1 shows missiles as remaining shots, anything else shows guns
    private void setShotIcons(int weaponType) {
        if (weaponType == 1) {
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.ship).into(fireIcon1);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.ship).into(fireIcon2);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.ship).into(fireIcon3);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.ship).into(fireIcon4);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.ship).into(fireIcon5);
        } else {
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.gun).into(fireIcon1);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.gun).into(fireIcon2);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.gun).into(fireIcon3);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.gun).into(fireIcon4);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.gun).into(fireIcon5);
        }
    }

    /**
     * Shows the stored weapon and its projectile: "gun" loads the gun and bullet, "missile" the
     * ship and its fire. Any other stored value leaves both images as they are.
     */
    private void loadWeaponImages() {
        if (prefManager.getWeapon().equals("gun")) {
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.gun).into(weaponImage);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bullet).into(fireImage);
        } else if (prefManager.getWeapon().equals("missile")) {
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.ship).into(weaponImage);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.battlefire).into(fireImage);
        }
    }

    /**
     * Sets up the game scene for the current step; step 1 has no branch here because
     * checkPrintPlanetAnswer reveals its planet. Steps 4 to 8 start the move timer only when the
     * planet drawable is ready, and each listener returns false so Glide still places the image.
     */
    private void applyStepLayout() {
        if (step == 2) {
            planetImage.setVisibility(View.VISIBLE);
            targetLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            stepTitle.setText("Game Step 2:");
            stepText.setText("Name your target");
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet1).into(planetImage);
        } else if (step == 3) {
            planetImage.setVisibility(View.VISIBLE);
            planetNameText.setVisibility(View.VISIBLE);
            planetNameText.setText(prefManager.getPlanetName());
            targetLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            stepTitle.setText("Game Step 3:");
            stepText.setText("Make Target Move");
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet1).into(planetImage);
        } else if (step == 4) {
            planetImage.setVisibility(View.VISIBLE);
            targetLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            stepTitle.setText("Game Step 4:");
            // Measured before the load so moveTarget has a screen width to clamp against once the
            // listener starts the timer.
            measureScreen();
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet1).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    planetNameText.setVisibility(View.VISIBLE);
                    planetNameText.setText(prefManager.getPlanetName());
                    startMoveTimer();
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(planetImage);
            stepText.setText("Set your weapon");
        } else if (step == 5) {
            // Steps 5 to 8 make the weapon tappable straight away, since their popups do not set
            // it up themselves.
            setupWeaponTouchListener();
            planetImage.setVisibility(View.VISIBLE);
            targetLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet1).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    planetNameText.setVisibility(View.VISIBLE);
                    planetNameText.setText(prefManager.getPlanetName());
                    startMoveTimer();
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(planetImage);
            weaponImage.setVisibility(View.VISIBLE);
            fireImage.setVisibility(View.VISIBLE);
            loadWeaponImages();
            measureScreen();
            stepTitle.setText("Game Step 5:");
            stepText.setText("Destroy the planet");
        } else if (step == 6) {
            setupWeaponTouchListener();
            planetImage.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            targetLayout.setVisibility(View.VISIBLE);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet1).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    planetNameText.setVisibility(View.VISIBLE);
                    planetNameText.setText(prefManager.getPlanetName());
                    startMoveTimer();
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(planetImage);
            weaponImage.setVisibility(View.VISIBLE);
            fireImage.setVisibility(View.VISIBLE);
            loadWeaponImages();
            measureScreen();
            stepTitle.setText("Game Step 6:");
            stepText.setText("Destroy Correctly");
        } else if (step == 7) {
            setupWeaponTouchListener();
            planetImage.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            targetLayout.setVisibility(View.VISIBLE);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet1).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    planetNameText.setVisibility(View.VISIBLE);
                    planetNameText.setText(prefManager.getPlanetName());
                    startMoveTimer();
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(planetImage);
            weaponImage.setVisibility(View.VISIBLE);
            fireImage.setVisibility(View.VISIBLE);
            loadWeaponImages();
            measureScreen();
            stepTitle.setText("Game Step 7:");
            stepText.setText("Destroy more is fun");
        } else if (step == 8) {
            setupWeaponTouchListener();
            planetImage.setVisibility(View.VISIBLE);
            // Resets the target to the first planet, which also matters when onRestartClicked
            // re-applies this layout after a finished round.
            planetStage = 1;
            weaponImage.setVisibility(View.VISIBLE);
            fireImage.setVisibility(View.VISIBLE);
            loadWeaponImages();
            measureScreen();
            planet2Image.setVisibility(View.VISIBLE);
            planet3Image.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            targetLayout.setVisibility(View.VISIBLE);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet1).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    planetNameText.setVisibility(View.VISIBLE);
                    planetNameText.setText(prefManager.getPlanetName());
                    startMoveTimer();
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(planetImage);
            planetLayout.setVisibility(View.VISIBLE);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet2).into(planet2Image);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet3).into(planet3Image);
            // The shot icons follow the stored weapon; with no stored weapon they keep whatever
            // images the layout gives them.
            if (prefManager.getWeapon() != null) {
                String weapon = prefManager.getWeapon();
                if (weapon.equals("gun")) {
                    setShotIcons(0);
                } else if (weapon.equals("missile")) {
                    setShotIcons(1);
                }
            }
            // The lesson shows "Game Step 8"; value 2 or 200 hides the title and shows a larger
            // white caption instead.
            if (value != 2 && value != 200) {
                stepTitle.setText("Game Step 8:");
                stepText.setText("Power remaining");
            } else {
                stepTitle.setVisibility(View.GONE);
                stepText.setText("Game you will build");
                stepText.setTextAppearance(this, android.R.style.TextAppearance_DeviceDefault_Large);
                stepText.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }


    /**
     * Step 7 popup, prefilled with the stored first planet. Lesson 208 asks for two more names
     * inside the list literal; other lessons ask for two append lines. Each form has its own
     * checker.
     */
    public void showPlanetListPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.step3popup, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        Button okButton = (Button) view.findViewById(R.id.ok);
        okButton.setText("  Run  ");
        EditText editText = (EditText) view.findViewById(R.id.step03ed);
        TextView supportText = (TextView) view.findViewById(R.id.supques);
        TextView answerText = (TextView) view.findViewById(R.id.ans);
        if (lessonId == 208) {
            supportText.setText(Html.fromHtml("Add your two awesome planets name in the list below.  And give any name that you want. "));
            editText.setText("planets=[ \"" + prefManager.getPlanetName() + "\" ,  ?  ,  ?  ]\n");
        } else {
            supportText.setText(Html.fromHtml("Add your two awesome planets by using the <b>append</b> keyword  <br\\/><br\\/>planets.append(\"your new planet\")"));
            editText.setText("planets=[\"" + prefManager.getPlanetName() + "\"]\n");
        }
        answerText.setOnClickListener(answer -> fillPlanetListHint(editText, answer));
        if (lessonId == 208) {
            okButton.setOnClickListener(okClick -> checkPlanetListAnswer(editText, alertDialog, answerText, okClick));
        } else {
            okButton.setOnClickListener(okClick -> checkPlanetAppendAnswer(editText, alertDialog, answerText, okClick));
        }
        alertDialog.setOnDismissListener(dialogInterface->onPlanetListDismissed(dialogInterface));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }


    /**
     * For value 2 or 200 no dialog is shown; the shots are granted at once through
     * finishWhileLoopStep. Otherwise the learner must type the five-shot while loop.
     */
    public void showWhileLoopPopup() {
        if (value == 2 || value == 200) {
            finishWhileLoopStep();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.step3popup, null);
            builder.setView(view);
            final AlertDialog alertDialog = builder.create();
            Button okButton = (Button) view.findViewById(R.id.ok);
            okButton.setText("  Run  ");
            EditText editText = (EditText) view.findViewById(R.id.step03ed);
            TextView supportText = (TextView) view.findViewById(R.id.supques);
            supportText.setText(Html.fromHtml("Now write the <b>while</b> loop to fire five times.<br\\/><br\\/> count = 5 <br\\/> while count > 0: <br\\/>&emsp;&emsp;print(\"fire\")<br\\/>&emsp;&emsp;count = count - 1"));
            TextView answerText = (TextView) view.findViewById(R.id.ans);
            answerText.setOnClickListener(answer -> fillWhileLoopHint(editText, answer));
            okButton.setOnClickListener(okClick -> checkWhileLoopAnswer(editText, alertDialog, answerText, okClick));
            alertDialog.setOnDismissListener(dialogInterface->onWhileLoopDismissed(dialogInterface));
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    /**
     * Step 6 popup. Lesson 207 checks a destroy function definition and call; other lessons check
     * the two-axis distance condition. Both share one dismiss handler.
     */
    public void showDestroyFunctionPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.step3popup, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        EditText editText = (EditText) view.findViewById(R.id.step03ed);
        TextView supportText = (TextView) view.findViewById(R.id.supques);
        Button okButton = (Button) view.findViewById(R.id.ok);
        okButton.setText("Run");
        TextView answerText = (TextView) view.findViewById(R.id.ans);
        if (lessonId == 207) {
            supportText.setText(Html.fromHtml("Write a function named destroy and then call it to show destroy effect when a fire hits a planet.<br\\/><br\\/>def destroy():  <br\\/>&emsp; print(\"destroy planet\")<br\\/><br\\/>destroy()"));
            answerText.setOnClickListener(answer -> fillDestroyFunctionHint(editText, answer));
            okButton.setOnClickListener(okClick -> checkDestroyFunctionAnswer(editText, alertDialog, answerText, okClick));

        } else {
            supportText.setText(Html.fromHtml("Now write this code to destroy the planet correctly. <br\\/><br\\/> if (planetY - fireY) < radius and (planetX - fireX) < radius :  <br\\/>&emsp; print(\"destroy planet\")"));
            answerText.setOnClickListener(answer -> fillDestroyConditionHint(editText, answer));
            okButton.setOnClickListener(okClick -> checkDestroyConditionAnswer(editText, alertDialog, answerText, okClick));
        }
        alertDialog.setOnDismissListener(dialogInterface->onDestroyFunctionDismissed(dialogInterface));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Second half of step 4: shows the prompt text the learner typed as the hint, then waits for
     * "gun" or "missile". It has no dismiss listener and is closed, together with the input popup,
     * by checkWeaponAnswer.
     */
    private void showWeaponChoicePopup(String weaponNameLabel, AlertDialog alertDialog1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.step3popup, null);

        builder.setView(view);
        final AlertDialog alertDialog2 = builder.create();
        TextView answerText = (TextView) view.findViewById(R.id.ans);
        TextView supportText = (TextView) view.findViewById(R.id.supques);
        supportText.setText(Html.fromHtml("Now provide your weapon. You can write either <b>gun</b> or <b>missile</b>. And then tap on the weapon "));
        EditText editText = (EditText) view.findViewById(R.id.step03ed);
        editText.setHint(weaponNameLabel);
        answerText.setOnClickListener(answer -> fillMissileHint(editText, answer));
        // Argument order matters: this dialog becomes checkWeaponAnswer's alertDialog1 and the
        // input popup becomes its alertDialog2, and both are dismissed on success.
        view.findViewById(R.id.ok).setOnClickListener(okClick -> checkWeaponAnswer(editText, alertDialog2, alertDialog1, answerText, okClick));
        alertDialog2.show();
    }


    /**
     * Step 5 popup, asking for the vertical-only test that checkVerticalHit later plays out.
     */
    public void showDestroyConditionPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.step3popup, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        Button okButton = (Button) view.findViewById(R.id.ok);
        okButton.setText("  Run  ");
        EditText editText = (EditText) view.findViewById(R.id.step03ed);
        TextView supportText = (TextView) view.findViewById(R.id.supques);
        supportText.setText(Html.fromHtml("Write the code to destroy when planetY becomes equal to fireY <br\\/><br\\/> if planetY == fireY: <br\\/>&emsp; print(\"destroy planet\")"));
        TextView answerText = (TextView) view.findViewById(R.id.ans);
        answerText.setOnClickListener(answer -> fillIfPlanetHint(editText, answer));
        okButton.setOnClickListener(okClick -> checkIfPlanetAnswer(editText, alertDialog, answerText, okClick));
        alertDialog.setOnDismissListener(dialogInterface->onDestroyCodeDismissed(dialogInterface));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Step 1 popup; an accepted print call reveals the spinning planet.
     */
    public void showPrintPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.step3popup, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        EditText editText = (EditText) view.findViewById(R.id.step03ed);
        Button okButton = (Button) view.findViewById(R.id.ok);
        okButton.setText("  Run  ");
        TextView supportText = (TextView) view.findViewById(R.id.supques);
        supportText.setText(Html.fromHtml("The print command is used to display text as output. Just to excite you, you can remember it by displaying a planet. <br><br>Now, to see a visual output, type: <b>print(\"planet\")</b>"));
        TextView answerText = (TextView) view.findViewById(R.id.ans);
        answerText.setOnClickListener(answer -> fillPrintPlanetHint(editText, answer));
        okButton.setOnClickListener(okClick -> checkPrintPlanetAnswer(editText, alertDialog, answerText, okClick));
        alertDialog.setOnDismissListener(dialogInterface->onPrintPlanetDismissed(dialogInterface));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }


    /**
     * Starts an endless two-second spin about the planet's centre.
     */
    public void rotatePlanet() {
        this.planetRotation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        this.planetRotation.setDuration(2000);
        this.planetRotation.setRepeatCount(-1);
        this.planetImage.startAnimation(this.planetRotation);
    }


    /**
     * Each popup's dismiss handler reopens the step dialog when the popup was closed without an
     * accepted answer, such as by the back key, so the learner can try again.
     */
    private void onNameDismissed(DialogInterface dialogInterface) {
        if (!this.stepDone) {
            showStepDialog();
        }
    }

    private void onWeaponInputDismissed(DialogInterface dialogInterface) {
        if (!this.stepDone) {
            showStepDialog();
        }
    }

    private void onDestroyCodeDismissed(DialogInterface dialogInterface) {
        if (!this.stepDone) {
            showStepDialog();
        }
    }


    private void onPrintPlanetDismissed(DialogInterface dialogInterface) {
        if (!this.stepDone) {
            showStepDialog();
        }
    }

    private void onDestroyFunctionDismissed(DialogInterface dialogInterface) {
        if (!this.stepDone) {
            showStepDialog();
        }
    }

    private void onWhileLoopDismissed(DialogInterface dialogInterface) {
        if (!this.stepDone) {
            showStepDialog();
        }
    }

    private void onPlanetListDismissed(DialogInterface dialogInterface) {
        if (!this.stepDone) {
            showStepDialog();
        }
    }


    /**
     * Reads the full display size in pixels and parks the shot far above the screen, out of sight
     * until a tap places it at the weapon.
     */
    private void measureScreen() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.screenWidth = size.x;
        this.screenHeight = size.y;
        fireImage.setY(-5000.0F);
    }

    /**
     * Clears the pending or loaded image on planetImage and cancels all timers before the activity
     * leaves.
     */
    public void clearPlanetAndStop() {
        GlideRequestsProvider.getForContext(context).clear(planetImage);
        stopAllTimers();
    }

    public void stopAllTimers() {
        if (fireTimer != null) {
            fireTimer.cancel();
            fireTimer = null;
        }
        if (moveTimer != null) {
            moveTimer.cancel();
            moveTimer = null;
        }
        if (animationTimer != null) {
            animationTimer.cancel();
            animationTimer = null;
        }
    }

    /**
     * Clears fireInFlight only when a timer existed, so the next tap can launch a new shot.
     */
    private void stopFireTimer() {
        if (fireTimer != null) {
            fireTimer.cancel();
            fireTimer = null;
            fireInFlight = false;
        }
    }

    private void stopMoveTimer() {
        if (moveTimer != null) {
            moveTimer.cancel();
            moveTimer = null;
        }
    }

    /**
     * The null check keeps at most one move timer, even when several image-load listeners call
     * this for the same scene. A 20 ms period at 10 pixels a tick moves the target about 500
     * pixels per second.
     */
    private void startMoveTimer() {
        if (moveTimer == null) {
            moveTimer = new Timer();
            moveTimer.schedule(new MoveTargetTask(), 0L, 20L);
        }
    }

    /**
     * Schedules on the Timer that onFireTapped has just created, starting at once and repeating
     * every 15 ms.
     */
    private void startFireTimer() {
        if (fireTimer != null) {
            fireTimer.schedule(new FireMoveTask(), 0L, 15L);
        }
    }

    /**
     * Reuses a running animation timer if there is one, adding a second task to it; otherwise it
     * creates a new timer. The frame step is 180 ms.
     */
    private void startExplosionTimer() {
        if (animationTimer != null) {
            animationTimer.schedule(new PlanetExplosionTask(), 0L, 180L);
        } else {
            animationTimer = new Timer();
            animationTimer.schedule(new PlanetExplosionTask(), 0L, 180L);
        }
    }

    /**
     * Used by the step 6 hit only; it runs the single-planet sequence in animatePlanetDestroy
     * whatever planetStage is.
     */
    private void startFirstPlanetExplosion() {
        if (animationTimer != null) {
            animationTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> animatePlanetDestroy());
                }
            }, 0L, 180L);
        } else {
            animationTimer = new Timer();
            animationTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> animatePlanetDestroy());
                }
            }, 0L, 180L);
        }
    }

    // Bounces the target between the left and right screen edges
    private void moveTarget() {
        if (movingRight) {
            targetX += 10.0F;
        } else {
            targetX -= 10.0F;
        }
        // The edges clamp and reverse. For example, with a 1080-pixel screen and a 300-pixel
        // target, targetX 785 is clamped to 780 and the direction turns left; below 0 it is set to
        // 0 and turns right.
        if (targetX < 0.0F) {
            targetX = 0.0F;
            movingRight = true;
        } else if (targetX >= screenWidth - targetLayout.getWidth()) {
            targetX = screenWidth - targetLayout.getWidth();
            movingRight = false;
        }
        targetLayout.setX(targetX);
    }

    /**
     * One 15 ms fire tick: run the step's hit test, move the shot up 10 pixels (about 667 pixels
     * per second), end the shot once it has fully left the top edge, then draw it at fireY or park
     * it below the screen if a hit or exit stopped the timer.
     */
    public void updateFire() {
        // Steps 6, 7 and 8 have their own hit tests; steps up to 5 use the single-target box test.
        if (step == 6) {
            checkVerticalHit();
        } else if (step == 7) {
            checkPlanetHit();
        } else if (step == 8) {
            checkFinalHit();
        } else {
            checkLooseHit();
        }
        fireY -= 10.0F;
        // A shot is finished when its bottom edge is above y 0; fireY returns to the weapon's
        // centre for the next launch.
        if (fireImage.getY() + fireImage.getHeight() < 0.0F) {
            fireY = weaponImage.getY() + weaponImage.getHeight() / 2;
            stopFireTimer();
            // At step 8, a miss with the last shot ends the round with the game-over, next and
            // restart controls.
            if (step == 8 && shotsLeft <= 0) {
                nextButton.setVisibility(View.VISIBLE);
                if (step == 8) {
                    gameOverText.setVisibility(View.VISIBLE);
                    restartButton.setVisibility(View.VISIBLE);
                }
                stopMoveTimer();
                stopFireTimer();
            }
        }
        // A null timer here means the hit test or exit check stopped the shot during this tick. On
        // the first tick after a launch, fireY is overwritten with the weapon's centre, so
        // movement starts on the second tick; for example, a weapon at y 1500 with height 200 puts
        // the shot at 1600, then 1590.
        if (fireTimer != null) {
            if (fireJustStarted) {
                fireY = weaponImage.getY() + weaponImage.getHeight() / 2;
                fireImage.setY(fireY);
                fireJustStarted = false;
            } else {
                fireImage.setY(fireY);
            }
        } else {
            fireImage.setY(screenHeight + 20.0F);
        }
    }

    /**
     * A hit needs the shot's horizontal centre inside the target's span and the shot's top between
     * the target's top and bottom. For example, a target at x 200, y 100, sized 300 by 300 and a
     * 40-pixel shot at x 330, y 390 has centre 350 and is a hit. A hit stops both timers, removes
     * the target, blocks firing and reveals the next button.
     */
    private void checkLooseHit() {
        int targetRight = (int) targetLayout.getX() + targetLayout.getWidth();
        int targetBottom = (int) targetLayout.getY() + targetLayout.getHeight();
        float fireCenterX = fireImage.getX() + fireImage.getWidth() / 2;
        if (targetLayout.getX() <= fireCenterX && fireCenterX <= targetRight && targetBottom >= fireImage.getY()
                && fireImage.getY() >= targetLayout.getY()) {
            stopMoveTimer();
            stopFireTimer();
            targetLayout.setVisibility(View.GONE);
            fireY = fireImage.getY() + fireImage.getHeight() / 2;
            fireImage.setY(screenHeight + 20.0F);
            fireBlocked = true;
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    // Only compares vertical positions, on purpose for this lesson step
    private void checkVerticalHit() {
        // No x check here. The upper bound is half of the target's bottom coordinate: a target at
        // y 100 with height 300 gives 400 / 2 = 200, so a shot whose top lies between 100 and 200
        // counts as a hit.
        if (((int) targetLayout.getY() + targetLayout.getHeight()) / 2 >= fireImage.getY()
                && fireImage.getY() >= targetLayout.getY()) {
            new SoundPlayer().playExplosionSound(context);
            planetNameText.setText("");
            startFirstPlanetExplosion();
            stopFireTimer();
            // Disables the weapon view so it stops taking taps and drags once the planet is hit.
            weaponImage.setEnabled(false);
            fireY = fireImage.getY() + fireImage.getHeight() / 2;
            fireImage.setY(screenHeight + 20.0F);
        }
    }

    /**
     * Step 7 uses the same box test as checkLooseHit. A hit on planet 1 or 2 removes one queued
     * icon and plays that planet's explosion, whose end advances planetStage to the next planet; a
     * hit on planet 3 also blocks further shots.
     */
    private void checkPlanetHit() {
        int targetRight = (int) targetLayout.getX() + targetLayout.getWidth();
        int targetBottom = (int) targetLayout.getY() + targetLayout.getHeight();
        float fireCenterX = fireImage.getX() + fireImage.getWidth() / 2;
        if (targetLayout.getX() <= fireCenterX && fireCenterX <= targetRight && targetBottom >= fireImage.getY()
                && fireImage.getY() >= targetLayout.getY()) {
            new SoundPlayer().playExplosionSound(context);
            if (planetStage == 3) {
                stopFireTimer();
                planetNameText.setText("");
                startExplosionTimer();
                fireBlocked = true;
            } else {
                if (planetStage == 1) {
                    planet2Image.setVisibility(View.GONE);
                    planetNameText.setText("");
                    startExplosionTimer();
                } else if (planetStage == 2) {
                    planet3Image.setVisibility(View.GONE);
                    planetNameText.setText("");
                    startExplosionTimer();
                }
                stopFireTimer();
            }
            fireY = fireImage.getY() + fireImage.getHeight() / 2;
            fireImage.setY(screenHeight + 20.0F);
        }
    }

    /**
     * Step 8 hit test, shaped like checkPlanetHit, except that animateThirdPlanet does the
     * blocking once the final explosion ends, and a third-planet hit with shots left sets the end
     * text to "You Win".
     */
    private void checkFinalHit() {
        int targetRight = (int) (targetLayout.getX() + targetLayout.getWidth());
        int targetBottom = (int) (targetLayout.getY() + targetLayout.getHeight());
        float fireCenterX = fireImage.getX() + fireImage.getWidth() / 2;
        if (targetLayout.getX() <= fireCenterX && fireCenterX <= targetRight && targetBottom >= fireImage.getY()
                && fireImage.getY() >= targetLayout.getY()) {
            new SoundPlayer().playExplosionSound(context);
            if (planetStage == 3) {
                // shotsLeft is already decremented at launch, so hitting the third planet with the
                // fifth shot leaves 0 here and the text is not replaced.
                if (shotsLeft > 0) {
                    gameOverText.setText("You Win");
                }
                planetNameText.setText("");
                startExplosionTimer();
            } else if (planetStage == 1) {
                planet2Image.setVisibility(View.GONE);
                planetNameText.setText("");
                startExplosionTimer();
            } else if (planetStage == 2) {
                planet3Image.setVisibility(View.GONE);
                planetNameText.setText("");
                startExplosionTimer();
            }
            stopFireTimer();
            fireY = fireImage.getY() + fireImage.getHeight() / 2;
            fireImage.setY(screenHeight + 20.0F);
        }
    }

    /**
     * Frame step for planet 1. Ticks at frameIndex 0 to 8 show the nine frames; the tenth tick,
     * about 1620 ms after the hit, loads the second planet, shows its stored name, cancels the
     * timer and resets frameIndex. planetStage advances first, so PlanetExplosionTask picks planet
     * 2 on the next hit.
     */
    private void animateFirstPlanet() {
        if (frameIndex > 8) {
            planetStage++;
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet2).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    planetNameText.setText(prefManager.getSecondPlanetName());
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(planetImage);
            if (animationTimer != null) {
                animationTimer.cancel();
                animationTimer = null;
            }
            frameIndex = 0;
        } else {
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(planetFrames[frameIndex]).into(planetImage);
            frameIndex++;
        }
    }

    /**
     * Same pattern for planet 2 with eight frames: the ninth tick loads the third planet and its
     * stored name and moves planetStage to 3.
     */
    private void animateSecondPlanet() {
        if (frameIndex > 7) {
            planetStage++;
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet3).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    planetNameText.setText(prefManager.getThirdPlanetName());
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(planetImage);
            if (animationTimer != null) {
                animationTimer.cancel();
                animationTimer = null;
            }
            frameIndex = 0;
        } else {
            GlideRequestsProvider.getForContext(planetImage.getContext()).applyDefaultRequestOptions(requestOptions).load(planet2Frames[frameIndex]).into(planetImage);
            frameIndex++;
        }
    }

    /**
     * Final sequence: after eight frames it stops the animation and the target, blocks firing,
     * removes the target and reveals the next button, plus the game-over text at step 8.
     * frameIndex is left at 8 here and onRestartClicked sets it back to 0.
     */
    private void animateThirdPlanet() {
        if (frameIndex > 7) {
            if (animationTimer != null) {
                animationTimer.cancel();
                animationTimer = null;
            }
            if (step == 8) {
                gameOverText.setVisibility(View.VISIBLE);
            }
            nextButton.setVisibility(View.VISIBLE);
            stopMoveTimer();
            fireBlocked = true;
            targetLayout.setVisibility(View.GONE);
        } else {
            GlideRequestsProvider.getForContext(planetImage.getContext()).applyDefaultRequestOptions(requestOptions).load(planetDestroyFrames[frameIndex]).into(planetImage);
            frameIndex++;
        }
    }

    /**
     * Single-planet explosion used at step 6: nine frames from planetFrames, then it stops the
     * target, blocks firing, hides the target and reveals the next button.
     */
    private void animatePlanetDestroy() {
        if (frameIndex > 8) {
            if (animationTimer != null) {
                animationTimer.cancel();
                animationTimer = null;
            }
            frameIndex = 0;
            nextButton.setVisibility(View.VISIBLE);
            stopMoveTimer();
            fireBlocked = true;
            targetLayout.setVisibility(View.GONE);
        } else {
            Glide.with(planetImage.getContext()).applyDefaultRequestOptions(requestOptions).load(planetFrames[frameIndex]).into(planetImage);
            frameIndex++;
        }
    }

    /**
     * Outside value 2 and 200 the activity simply closes. Otherwise the round restarts: the step 8
     * layout reloads planet 1, resets planetStage and restarts the move timer once the image
     * loads; the icons reappear; and showWhileLoopPopup grants five shots again without a dialog.
     */
    private void onRestartClicked(View v) {
        if (value != 2 && value != 200) {
            finish();
        } else {
            frameIndex = 0;
            gameOverText.setVisibility(View.GONE);
            restartButton.setVisibility(View.GONE);
            applyStepLayout();
            showAllShotIcons();
            showWhileLoopPopup();
        }
    }

    /**
     * Stops the timers first, then either finishes or, for a completed lesson step with a popup
     * extra, opens Congrats_Pop_Up with the original extras. module and pstatus are added only
     * when pstatus is present.
     */
    private void onNextClicked(View v) {
        clearPlanetAndStop();
        if (value == 200) {
            finish();
        } else if (value == 2) {
            finish();
        } else if (exitedEarly & !stepDone) {
            finish();
        } else if (popup != null) {
            if (pstatus != null) {
                startActivity(new Intent(this, Congrats_Pop_Up.class).putExtra("popup", popup).putExtra("concept", concept)
                        .putExtra("moduleName", moduleName).putExtra("value", value).putExtra("module", module)
                        .putExtra("pstatus", pstatus).putExtra("first", firstExtra).putExtra("second", secondExtra)
                        .putExtra("later", laterExtra).putExtra("id", lessonId));
            } else {
                startActivity(new Intent(this, Congrats_Pop_Up.class).putExtra("popup", popup).putExtra("concept", concept)
                        .putExtra("moduleName", moduleName).putExtra("value", value).putExtra("first", firstExtra)
                        .putExtra("second", secondExtra).putExtra("later", laterExtra).putExtra("id", lessonId));
            }
            finish();
        } else if (value == 1) {
            finish();
        } else {
            finish();
        }
    }

    /**
     * Missing int extras become 0 and missing string extras null, so a launch without "step"
     * matches no step branch.
     */
    private void readIntentExtras() {
        firstExtra = getIntent().getIntExtra("first", 0);
        secondExtra = getIntent().getIntExtra("second", 0);
        laterExtra = getIntent().getIntExtra("later", 0);
        step = getIntent().getIntExtra("step", 0);
        value = getIntent().getIntExtra("value", 0);
        module = getIntent().getIntExtra("module", 0);
        lessonId = getIntent().getIntExtra("id", 0);
        popup = getIntent().getStringExtra("popup");
        concept = getIntent().getStringExtra("concept");
        moduleName = getIntent().getStringExtra("moduleName");
        pstatus = getIntent().getStringExtra("pstatus");
        Timber.tag("Concept").d(concept);
        requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    private void checkPrintPlanetAnswer(EditText editText, AlertDialog alertDialog, TextView answerText, View v) {
        // All whitespace is removed first, so print ( "planet" ) and print('planet') both pass. A
        // mismatch picks a message by shape; for example, print("mars") fits the quoted-print
        // pattern, and the toast shows "mars" with its quotes.
        String answer = editText.getText().toString().replaceAll("\\s+", "");
        if (!"print('planet')".equals(answer) && !"print(\"planet\")".equals(answer)) {
            if (answer.startsWith("print(\"") && answer.endsWith("\")") && !"print(\"planet\")".equals(answer)
                    || answer.startsWith("print('") && answer.endsWith("')") && !"print('planet')".equals(answer)) {
                Toast.makeText(this,
                        "Please write planet inside the quote. Your are typed "
                                + answer.replace("print(", "").replace(")", ""), Toast.LENGTH_SHORT).show();
            } else if (answer.contains("'") && (answer.contains("\"") || !answer.contains("(") || !answer.contains(")"))) {
                // Reached when a single quote is present and either a double quote is also present
                // or a parenthesis is missing; only the mixed-quote case gets its own message.
                if (answer.contains("'") && answer.contains("\"")) {
                    Toast.makeText(this, "Single quote and double quote mismatch", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Oops you have made a mistake. Type it again", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please add quote correctly", Toast.LENGTH_SHORT).show();
            }
            answerText.setVisibility(View.VISIBLE);
        } else {
            // Success reveals the planet and starts the spin only once Glide reports the drawable
            // ready.
            planetImage.setVisibility(View.VISIBLE);
            targetLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet1).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    rotatePlanet();
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(planetImage);
            Toast.makeText(this, "Good Job", Toast.LENGTH_SHORT).show();
            completedSteps = completedSteps + 1;
            stepDone = true;
            alertDialog.dismiss();
        }
    }

    private void checkNameAnswer(EditText editText, AlertDialog alertDialog, TextView answerText, View v) {
        // The prefix check uses the whitespace-free text, but the stored name comes from the raw
        // text with name, =, :, quotes and parentheses removed. For example, name="Zorb" stores
        // Zorb, and any spaces around the quoted value stay in the name.
        String answer = editText.getText().toString().replaceAll("\\s+", "").trim();
        if (!answer.startsWith("name=")) {
            answerText.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Please set the variable name as name", Toast.LENGTH_SHORT).show();
        } else if ((answer.startsWith("name=\"") && answer.endsWith("\"")) || answer.startsWith("name='") && answer.endsWith("'")) {
            String planetNam = editText.getText().toString().replace("name", "").replace("=", "").replace(":", "").replace("\"", "").replace("'", "").replace("(", "").replace(")", "");
            prefManager.setPlanetName(planetNam);
            planetNameText.setVisibility(View.VISIBLE);
            planetNameText.setText(planetNam);
            nextButton.setVisibility(View.VISIBLE);
            completedSteps = completedSteps + 1;
            alertDialog.dismiss();
            stepDone = true;

        } else if (answer.contains("'") && answer.contains("\"")) {
            answerText.setVisibility(View.VISIBLE);
            Toast.makeText(this, "You cannot mixed up with single quote and double quote", Toast.LENGTH_SHORT).show();
        } else {
            answerText.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Please add double quote correctly", Toast.LENGTH_SHORT).show();
        }
    }

    private void checkMovingAnswer(EditText editText, AlertDialog alertDialog, TextView answerText, View v) {
        // Matches exact, case-sensitive spellings after whitespace removal, so moving = True
        // passes but moving=true does not. True starts the target bouncing; False only stops a
        // timer if one is running.
        String answer = editText.getText().toString().replaceAll("\\s+", "").trim();
        switch (answer) {
            case "moving=False":
                moving = false;
                nextButton.setVisibility(View.VISIBLE);
                completedSteps = completedSteps + 1;
                stopMoveTimer();
                stepDone = true;
                alertDialog.dismiss();
                return;
            case "moving=True":
                stepDone = true;
                moving = true;
                nextButton.setVisibility(View.VISIBLE);
                completedSteps = completedSteps + 1;
                startMoveTimer();
                alertDialog.dismiss();
                return;
            default:
                answerText.setVisibility(View.VISIBLE);
                Toast.makeText(this, "Please set the value True or False ", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    private void checkWeaponInputAnswer(EditText editText, AlertDialog alertDialog, TextView answerText, View v) {
        // Accepts weapon=input(...) with matching double or single quotes. stepDone is set before
        // the weapon is chosen, so the input popup's dismiss handler does not reopen the step
        // dialog once it closes.
        String answer = editText.getText().toString().replaceAll("\\s+", "").trim();
        if (answer.startsWith("weapon=input(\"") || answer.startsWith("weapon=input('")) {
            if (answer.startsWith("weapon=input(\"") && answer.endsWith("\")")) {
                stepDone = true;
                // The label is the raw text after the first "(" with quotes, colons and
                // parentheses removed; for example, weapon = input("Your weapon:") gives Your
                // weapon, which becomes the hint in the choice popup.
                String tempWeapon = editText.getText().toString().split("\\(")[1].replace("weapon=input", "").replace("input", "").replace(":", "").replace("\"", "").replace("'", "").replace("(", "").replace(")", "");

                showWeaponChoicePopup(tempWeapon, alertDialog);
            } else if (answer.startsWith("weapon=input('") && answer.endsWith("')")) {
                String tempWeapon = editText.getText().toString().split("\\(")[1].replace("weapon=input", "").replace("input", "").replace("=", "").replace(":", "").replace("\"", "").replace("'", "").replace("(", "").replace(")", "");
                stepDone = true;
                showWeaponChoicePopup(tempWeapon, alertDialog);
            } else {
                answerText.setVisibility(View.VISIBLE);
                Toast.makeText(this, "You have error on your code", Toast.LENGTH_SHORT).show();
            }
        } else {
            answerText.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Please Set weapon as your variable name", Toast.LENGTH_SHORT).show();
        }
    }

    private void checkWeaponAnswer(EditText editText, AlertDialog alertDialog1, AlertDialog alertDialog2, TextView answerText, View v) {
        // Only the exact words gun or missile, with whitespace removed, are accepted. Each stores
        // the choice for later steps, loads the matching weapon and projectile images, records the
        // weapon position and closes both step 4 popups.
        String weaponAnswer = editText.getText().toString().replaceAll("\\s+", "").trim();
        switch (weaponAnswer) {
            case "gun":
                fireImage.setVisibility(View.VISIBLE);
                GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bullet).into(fireImage);
                weaponImage.setVisibility(View.VISIBLE);
                GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.gun).into(weaponImage);
                prefManager.setWeapon("gun");
                savedWeaponX = weaponImage.getX();
                savedWeaponY = weaponImage.getY();
                alertDialog1.dismiss();
                alertDialog2.dismiss();
                nextButton.setVisibility(View.VISIBLE);
                completedSteps = completedSteps + 1;
                break;
            case "missile":
                GlideRequestsProvider.getForActivity(this).load(R.drawable.battlefire).into(fireImage);
                weaponImage.setVisibility(View.VISIBLE);
                GlideRequestsProvider.getForActivity(this).load(R.drawable.ship).into(weaponImage);
                fireImage.setVisibility(View.VISIBLE);
                prefManager.setWeapon("missile");
                savedWeaponX = weaponImage.getX();
                savedWeaponY = weaponImage.getY();
                alertDialog1.dismiss();
                alertDialog2.dismiss();
                nextButton.setVisibility(View.VISIBLE);
                completedSteps = completedSteps + 1;
                break;
            default:
                answerText.setVisibility(View.VISIBLE);
                Toast.makeText(this, "Choose gun or missile ", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void checkIfPlanetAnswer(EditText editText, AlertDialog alertDialog, TextView answerText, View v) {
        // Whitespace is removed before comparing, and three quote styles are accepted: straight
        // double, single, or typographic double quotes.
        String answer = editText.getText().toString().replaceAll("\\s+", "").trim();
        if (!answer.equals("ifplanetY==fireY:print(\u201cdestroyplanet\u201d)")
                && !answer.equals("ifplanetY==fireY:print('destroyplanet')")
                && !answer.equals("ifplanetY==fireY:print(\"destroyplanet\")")) {
            answerText.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Write the Code Correctly", Toast.LENGTH_SHORT).show();
        } else {
            // Indentation is checked on the raw text with only newlines removed. For example, "if
            // planetY == fireY:\n    print(...)" becomes "...:    print(...)", so the part after
            // the colon starts with a space and passes, while an unindented print fails.
            String[] parts = editText.getText().toString().replace("\n", "").split(":");
            if (!parts[1].startsWith(" ") && !parts[1].startsWith("\t")) {
                answerText.setVisibility(View.VISIBLE);
                Toast.makeText(this, "Code inside if should be indented", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Good job. Now play", Toast.LENGTH_SHORT).show();
                fireBlocked = false;
                completedSteps = completedSteps + 1;
                stepDone = true;
                alertDialog.dismiss();
            }
        }
        // Runs whatever the outcome, so a cancelled drag returns the weapon to where it stood when
        // the learner pressed Run.
        savedWeaponX = weaponImage.getX();
        savedWeaponY = weaponImage.getY();
    }

    private void checkDestroyFunctionAnswer(EditText editText, AlertDialog alertDialog, TextView answerText, View v) {
        // Only the straight double-quote spelling is accepted, and indentation is not checked
        // here. For example, a def line, an indented print line and a destroy() line collapse to
        // defdestroy():print("destroyplanet")destroy().
        if (editText.getText().toString().replaceAll("\\s+", "").trim()
                .equals("defdestroy():print(\"destroyplanet\")destroy()")) {
            fireBlocked = false;
            completedSteps = completedSteps + 1;
            stepDone = true;
            alertDialog.dismiss();
        } else {
            answerText.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Write the Code Correctly", Toast.LENGTH_SHORT).show();
        }
        savedWeaponX = weaponImage.getX();
        savedWeaponY = weaponImage.getY();
    }

    private void checkDestroyConditionAnswer(EditText editText, AlertDialog alertDialog, TextView answerText, View v) {
        // Same three quote styles and the same colon-based indentation check as
        // checkIfPlanetAnswer; the only difference is the longer accepted condition.
        String answer = editText.getText().toString().replaceAll("\\s+", "").trim();
        if (!answer.equals("if(planetY-fireY)<radiusand(planetX-fireX)<radius:print(\u201cdestroyplanet\u201d)")
                && !answer.equals("if(planetY-fireY)<radiusand(planetX-fireX)<radius:print('destroyplanet')")
                && !answer.equals("if(planetY-fireY)<radiusand(planetX-fireX)<radius:print(\"destroyplanet\")")) {
            answerText.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Write the Code Correctly", Toast.LENGTH_SHORT).show();
        } else {
            String[] parts = editText.getText().toString().replace("\n", "").split(":");
            if (!parts[1].startsWith(" ") && !parts[1].startsWith("\t")) {
                answerText.setVisibility(View.VISIBLE);
                Toast.makeText(this, "Code inside if should be indented", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Good job. Now play", Toast.LENGTH_SHORT).show();
                fireBlocked = false;
                completedSteps = completedSteps + 1;
                stepDone = true;
                alertDialog.dismiss();
            }
        }
        savedWeaponX = weaponImage.getX();
        savedWeaponY = weaponImage.getY();
    }

    private void checkWhileLoopAnswer(EditText editText, AlertDialog alertDialog, TextView answerText, View v) {
        savedWeaponX = weaponImage.getX();
        savedWeaponY = weaponImage.getY();
        String answer = editText.getText().toString().replaceAll("\\s+", "").trim();
        // The whole loop is compared with whitespace removed, in any of three quote styles;
        // indentation is then checked separately on the raw text.
        if (!answer.equals("count=5whilecount>0:print(\u201cfire\u201d)count=count-1")
                && !answer.equals("count=5whilecount>0:print('fire')count=count-1")
                && !answer.equals("count=5whilecount>0:print(\"fire\")count=count-1")) {
            answerText.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Write the Code Correctly", Toast.LENGTH_SHORT).show();
        } else {
            // The text after the first colon, split at ")", gives the print line and the decrement
            // line. Both must start with a space or both with a tab; a split into any other number
            // of parts is not checked further and the dialog stays open.
            String[] loopBody = editText.getText().toString().replace("\n", "").split(":")[1].split("\\)");
            if (loopBody.length == 2) {
                if (loopBody[0].startsWith(" ") && loopBody[1].startsWith(" ")
                        || loopBody[0].startsWith("\t") && loopBody[1].startsWith("\t")) {
                    Toast.makeText(this, "Good job. Now play", Toast.LENGTH_SHORT).show();
                    fireBlocked = false;
                    shotsLeft = 5;
                    completedSteps = completedSteps + 1;
                    fireContainer.setVisibility(View.VISIBLE);
                    stepDone = true;
                    alertDialog.dismiss();
                } else {
                    answerText.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "Code inside if should be indented", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void checkPlanetListAnswer(EditText editText, AlertDialog alertDialog, TextView answerText, View v) {
        // All whitespace, including line breaks, is removed first, so the text is read as one
        // line. For example, planets=[ "Earth" , "Mars" , 'Venus' ] becomes
        // planets=["Earth","Mars",'Venus'], and each element is checked for matching quotes of its
        // own.
        String[] lines = editText.getText().toString().replaceAll("\\s+", "")
                .replaceAll("^\\s+|\\s+$|\\s*(\n)\\s*|(\\s)\\s*", "$1$2").replace("\t", " ").trim().replace("null", "")
                .split("\n");
        if (lines[0].startsWith("planets=['") && lines[0].endsWith("']")
                || lines[0].startsWith("planets=[\"") && lines[0].endsWith("\"]")) {
            // With a comma count other than two, no branch below runs and the dialog stays open
            // without a message.
            String[] planets = lines[0].replace("planets=[", "").replace("]", "").split(",");
            if (planets.length == 3) {
                if (planets[0].startsWith("\"") && planets[0].endsWith("\"") || planets[0].startsWith("'") && planets[0].endsWith("'")) {
                    if (planets[1].startsWith("\"") && planets[1].endsWith("\"")
                            || planets[1].startsWith("'") && planets[1].endsWith("'")) {
                        if (planets[2].startsWith("\"") && planets[2].endsWith("\"")
                                || planets[2].startsWith("'") && planets[2].endsWith("'")) {
                            nextButton.setVisibility(View.GONE);
                            // The names to store are cut from the raw text, so any spaces typed
                            // around a name stay with it; only double quotes are removed.
                            String[] rawPlanets = editText.getText().toString().replace("planets=[", "").replace("[", "")
                                    .replace("=", "").replace("]", "").split(",");
                            if (rawPlanets.length == 3) {
                                prefManager.setSecondPlanetName(rawPlanets[1].replace("\"", ""));
                                prefManager.setThirdPlanetName(rawPlanets[2].replace("\"", ""));
                            }
                            planetLayout.setVisibility(View.VISIBLE);
                            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet2).into(planet2Image);
                            GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet3).into(planet3Image);
                            fireBlocked = false;
                            completedSteps = completedSteps + 1;
                            alertDialog.dismiss();
                            stepDone = true;
                        } else if (planets[2].contains("'") && planets[2].contains("\"")) {
                            answerText.setVisibility(View.VISIBLE);
                            Toast.makeText(context, "Your mixed up with the single quote and double quote on third planet",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            answerText.setVisibility(View.VISIBLE);
                            Toast.makeText(context, "Use double quote on third planet", Toast.LENGTH_SHORT).show();
                        }
                    } else if (planets[1].contains("'") && planets[1].contains("\"")) {
                        answerText.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "Your mixed up with the single quote and double quote on second planet",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        answerText.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "Use double quote on second planet", Toast.LENGTH_SHORT).show();
                    }
                } else if (planets[0].contains("'") && planets[0].contains("\"")) {
                    answerText.setVisibility(View.VISIBLE);
                    Toast.makeText(context, "Your mixed up with the single quote and double quote on first planet",
                            Toast.LENGTH_SHORT).show();
                } else {
                    answerText.setVisibility(View.VISIBLE);
                    Toast.makeText(context, "Use double quote on first planet", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            answerText.setVisibility(View.VISIBLE);
            Toast.makeText(context, "Incorrect Answer", Toast.LENGTH_SHORT).show();
        }
    }

    private void checkPlanetAppendAnswer(EditText editText, AlertDialog alertDialog, TextView answerText, View v) {
        // Whitespace is normalised so that blank padding around line breaks does not add lines,
        // and literal null text is removed. The text must then have exactly three lines: the list
        // and two append calls.
        String[] lines = editText.getText().toString().replaceAll("^\\s+|\\s+$|\\s*(\n)\\s*|(\\s)\\s*", "$1$2")
                .replace("\t", " ").replace("null", "").split("\n");
        if (lines.length == 3) {
            String listLine = lines[0].replaceAll("\\s+", "").trim();
            String firstAppend = lines[1].replaceAll("\\s+", "").trim();
            String secondAppend = lines[2].replaceAll("\\s+", "").trim();
            if (listLine.startsWith("planets=['") && listLine.endsWith("']")
                    || listLine.startsWith("planets=[\"") && listLine.endsWith("\"]")) {
                if (firstAppend.startsWith("planets.append(\"") && firstAppend.endsWith("\")")
                        || firstAppend.startsWith("planets.append('") && firstAppend.endsWith("')")) {
                    // The planet name is what remains after removing the call, the quotes and the
                    // parentheses; for example, planets.append("Mars") gives Mars.
                    String secondPlanet = firstAppend.replace("planets.append", "").replace("\"", "").replace("'", "")
                            .replace("(", "").replace(")", "");
                    if (secondAppend.startsWith("planets.append(\"") && secondAppend.endsWith("\")")
                            || secondAppend.startsWith("planets.append('") && secondAppend.endsWith("')")) {
                        String thirdPlanet = secondAppend.replace("planets.append", "").replace("\"", "").replace("'", "")
                                .replace("(", "").replace(")", "");
                        nextButton.setVisibility(View.GONE);
                        prefManager.setSecondPlanetName(secondPlanet);
                        prefManager.setThirdPlanetName(thirdPlanet);
                        planetLayout.setVisibility(View.VISIBLE);
                        GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet2).into(planet2Image);
                        GlideRequestsProvider.getForActivity(this).applyDefaultRequestOptions(requestOptions).load(R.drawable.bplanet3).into(planet3Image);
                        fireBlocked = false;
                        completedSteps = completedSteps + 1;
                        alertDialog.dismiss();
                        stepDone = true;
                    } else {
                        answerText.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Error On Third Line", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    answerText.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "Error On Second Line", Toast.LENGTH_SHORT).show();
                }
            } else {
                answerText.setVisibility(View.VISIBLE);
                Toast.makeText(this, "Error On First Line", Toast.LENGTH_SHORT).show();
            }
        } else {
            // More than three lines gets a request to remove text, and fewer than three a request
            // to add the missing lines.
            if (lines.length > 3) {
                Toast.makeText(this, "Please Remove the extra portion", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Please Add the Remaining Portion", Toast.LENGTH_SHORT).show();
            }
            answerText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Timer-thread task; it only posts moveTarget to the main handler so the view is moved on the
     * UI thread.
     */
    public class MoveTargetTask extends TimerTask {
        @Override
        public void run() {
            handler.post(() -> moveTarget());
        }
    }

    // Shows the next explosion frame of the planet that is currently targeted
    public class PlanetExplosionTask extends TimerTask {
        /**
         * Picks the frame sequence for the current planet. The first two sequences advance
         * planetStage when they end, so later hits follow planets 2 and 3 in order.
         */
        private void showNextFrame() {
            if (planetStage == 1) {
                animateFirstPlanet();
            } else if (planetStage == 2) {
                animateSecondPlanet();
            } else if (planetStage == 3) {
                animateThirdPlanet();
            }
        }

        @Override
        public void run() {
            handler.post(() -> showNextFrame());
        }
    }

    /**
     * Posts each 15 ms fire tick to the main thread, where updateFire moves the shot and runs the
     * hit test.
     */
    public class FireMoveTask extends TimerTask {
        @Override
        public void run() {
            handler.post(SpaceShootingGame.this::updateFire);
        }
    }
}
