/*
 * Runs a short intro before the basketball game. onCreate shows a full-screen splash dialog with a
 * spinning ball, and a delayed task on the shared handler swaps it for an instruction dialog after
 * 2000 ms. Next types a second hint and reveals the play button. Play updates the game settings,
 * starts GameLauncher and dismisses the dialog. Any dismissal of the instruction dialog calls
 * onBackPressed, so this activity closes behind the game or when the user backs out.
 */
package com.aldario.galvotro.ui.game.basketball;

import android.annotation.SuppressLint;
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
import com.aldario.galvotro.utils.views.TypeWriter;

import app.image.glide.GlideRequestsProvider;

import game.GameSettings;

public class BasketBallSplash extends Activity {
    /**
     * Created with the activity object on the thread that builds it and used for the splash
     * timeout; onDestroy clears whatever is still pending on it.
     */
    private Handler handler = new Handler();
    /**
     * Kept as a field so the timeout can stop the endless rotation started in showSplashScreen.
     */
    private RotateAnimation spinAnimation;

    private void showInstructions() {
        AlertDialog.Builder bd = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View v = getLayoutInflater().inflate(R.layout.fibu_game_dailog, null);
        bd.setView(v);
        final AlertDialog alertDialog = bd.create();
        TypeWriter tv = v.findViewById(R.id.text);
        tv.setCharacterDelay(50);
        Button btnNext=v.findViewById(R.id.next);
        ImageView playButton=v.findViewById(R.id.fibuplay);
        tv.animateText("Let’s play a simple basketball game (early release).");


        // The first tap on Next swaps in the swipe hint, hides Next and shows the play button, so
        // the game can only be started after the second message.
        btnNext.setOnClickListener(view -> showSwipeHint(tv, btnNext, playButton, view));

        playButton.setOnClickListener(view -> onPlayClicked(alertDialog, view));

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This runs on every dismissal, including the one after Play, so the intro always ends by
        // going back.
        alertDialog.setOnDismissListener(dialogInterface -> onInstructionsDismissed(dialogInterface));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    private static void showSwipeHint(TypeWriter tv, Button btnNext, ImageView playButton, View view) {
        tv.setCharacterDelay(50);
        tv.animateText("In the game, swipe the ball up to the net to score.");
        btnNext.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    private void onPlayClicked(AlertDialog alertDialog, View view) {
        // The game activity is started before the dismiss, so the onBackPressed triggered by the
        // dismiss listener runs after the launch request.
        launchGameLauncher();
        alertDialog.dismiss();
    }

    private void onInstructionsDismissed(DialogInterface dialogInterface) {
        onBackPressed();
    }

    private void onSplashTimeout(AlertDialog alertDialog) {
        alertDialog.dismiss();
        // The rotation repeats forever, so it has to be cancelled explicitly when the splash
        // closes.
        spinAnimation.cancel();
        showInstructions();
    }

    private void showSplashScreen() {
        AlertDialog.Builder bd = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View v = getLayoutInflater().inflate(R.layout.game_spalsh, null);
        bd.setView(v);
        final AlertDialog alertDialog = bd.create();
        final ImageView game_logo = v.findViewById(R.id.gamelogo);
        final ImageView planet = v.findViewById(R.id.gameplanet);
        GlideRequestsProvider.getForActivity(this).load(R.drawable.game_logo).into(game_logo);
        GlideRequestsProvider.getForActivity(this).load(R.drawable.ball).into(planet);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The splash cannot be dismissed with back, so the only way out is the timeout, which then
        // opens the instructions.
        alertDialog.setCancelable(false);
        // Rotates a full 0 to 360 degrees about the view's centre, since both pivots are half of
        // the view's own size.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000); // Set the duration for one rotation (in milliseconds)
        spinAnimation.setRepeatCount(Animation.INFINITE); // Repeat indefinitely
        planet.startAnimation(spinAnimation);
        // The 2000 ms delay equals one rotation, so the ball turns about once before the
        // instructions appear.
        handler.postDelayed(() -> onSplashTimeout(alertDialog), 2000);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void launchGameLauncher() {
        GameSettings config = GameSettings.getInstance();
        final PrefManager prefManager = App.getPrefManager();
        // Both flags come from the same saved value: on a first launch isGamePlayed is false, so
        // both are false, and the value is then set to true so every later launch passes true.
        config.setReturningPlayer(prefManager.isGamePlayed());
        config.setTutorialSeen(prefManager.isGamePlayed());
        config.setGamePreference(prefManager.getGamePreference());
        if (!prefManager.isGamePlayed()) {
            prefManager.setGamePlayed(true);
        }

        startActivity(new Intent(this, GameLauncher.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.basketball_splash);
        showSplashScreen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback, including the timeout, so it cannot
            // touch dialogs after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
