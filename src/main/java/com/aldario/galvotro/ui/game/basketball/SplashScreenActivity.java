/*
 * Shows a spinning-ball splash dialog, then an intro dialog that types out text and reveals a play
 * button, and finally launches GameLauncher. onCreate opens the splash, and a task posted with a
 * 2000 ms delay is given that dialog. onSplashTimeout closes the splash, stops the spin, which is
 * stored in a field, and opens the intro. startGame copies stored preferences into
 * BasketballSettings before the launch.
 */
package com.aldario.galvotro.ui.game.basketball;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.Views.TypeWriter;
import com.aldario.galvotro.utils.glidepackage.GlideLoader;

public class SplashScreenActivity extends Activity {

    private RotateAnimation spinAnimation;
    private android.os.Handler handler = new android.os.Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.basketball_splash);
        showSplashDialog();
    }

    private void showIntroDialog() {
        // Create a builder instance for the AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The layout is inflated without a parent because the dialog supplies its own container.
        View layView = getLayoutInflater().inflate(R.layout.fibu_game_dailog, null);
        builder.setView(layView);

        final AlertDialog dialog = builder.create();

        final TypeWriter text = (TypeWriter) layView.findViewById(R.id.text);
        text.setCharacterDelay(50);
        final Button next = (Button) layView.findViewById(R.id.next);
        final ImageView play = (ImageView) layView.findViewById(R.id.fibuplay);
        text.animateText("Let’s play a simple basketball game (early release).");

        next.setOnClickListener(new PlayHintClickListener(text, next, play));

        play.setOnClickListener(new PlayClickListener(this, dialog));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(new DismissListener(this));
        // The dialog is not closed by a touch outside it, only by its own buttons or by the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    // Shows the gameplay hint and swaps the "next" button for the play button
    static void showPlayHint(TypeWriter text, Button next, ImageView play, View v) {
        text.setCharacterDelay(50);
        // The text is shown at 50 ms per character, like the first intro line.
        text.animateText("In the game, swipe the ball up to the net to score.");
        next.setVisibility(View.GONE);
        // Hiding next and showing play limits the user to a single forward action.
        play.setVisibility(View.VISIBLE);
    }

    public void onDismissed(DialogInterface dismissedDialog) {
        // onBackPressed finishes this activity, so closing the intro dialog also leaves the splash
        // screen.
        onBackPressed();
    }

    public void onSplashTimeout(AlertDialog dialog) {
        dialog.dismiss();
        // spinAnimation is assigned in showSplashDialog before the delayed task is posted, so it
        // is set whenever this runs after that task.
        spinAnimation.cancel();
        showIntroDialog();
    }

    public void onPlayClicked(AlertDialog dialog, View v) {
        startGame();
        // The game is started before the dialog is dismissed.
        dialog.dismiss();
    }

    private void showSplashDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View layout = getLayoutInflater().inflate(R.layout.game_spalsh, null);
        builder.setView(layout);

        final AlertDialog dialog = builder.create();

        ImageView gamelogo = (ImageView) layout.findViewById(R.id.gamelogo);
        final ImageView img = (ImageView) layout.findViewById(R.id.gameplanet);

        GlideLoader.with(SplashScreenActivity.this).
                load(R.drawable.game_logo).into(gamelogo);
        GlideLoader.with(SplashScreenActivity.this).
                load(R.drawable.ball).into(img);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        // The animation turns 0 to 360 degrees about the view's centre (0.5 of its width and
        // height), one turn every 2000 ms, repeating without end.
        spinAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setRepeatCount(Animation.INFINITE);

        img.startAnimation(spinAnimation);

        handler.postDelayed(new com.aldario.galvotro.ui.game.basketball.DelayedDismissTask(this, dialog), 2000);

        dialog.setCancelable(false);
        dialog.show();
    }

    private void startGame() {
        BasketballSettings settings = BasketballSettings.getInstance();
        PrefManager prefManager = App.getPrefManager();

        // Both flags come from the stored value before it is updated below, so on the first launch
        // the game sees false and the tutorial runs. On later launches it sees true.
        settings.setIntroSeen(prefManager.isBasketballIntroSeen());
        settings.setSkipTutorial(prefManager.isBasketballIntroSeen());
        settings.setHighScore(prefManager.getBasketballHighScore());

        if (!prefManager.isBasketballIntroSeen()) {
            prefManager.setBasketballIntroSeen(true);
        }
        startActivity(new Intent(SplashScreenActivity.this, GameLauncher.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending post, so the delayed splash task cannot run on a
            // destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
