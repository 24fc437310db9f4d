/*
 * Hosts the libGDX BasketballGame inside an Android activity and passes itself as GameCallbacks.
 * Through those callbacks the game stores points with ProgressRepository and returns the user to
 * MainActivity.
 */
package com.aldario.galvotro.ui.game.basketball;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.aldario.galvotro.MainActivity;

import app.progress.ProgressRepository;

import game.BasketballGame;
import game.GameCallbacks;

public class GameLauncher extends AndroidApplication implements GameCallbacks {
    private ProgressRepository game;

    @Override
    public void returnToMainMenu() {
        startActivity(new Intent(this, MainActivity.class));
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so back does not return to the game or its intro.
        finishAffinity();
    }

    @Override
    public void onPointsAdded(int points) {
        // Zero or negative point values are not saved.
        if (points > 0)
            game.saveScoreValue(points);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository is created before initialize starts the game, so it already exists when
        // onPointsAdded is first called.
        game = new ProgressRepository();
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        initialize(new BasketballGame(this), config);
    }
}
