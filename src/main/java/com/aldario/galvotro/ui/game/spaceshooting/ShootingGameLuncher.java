/*
 * Android activity that reads a ship index from the launching intent's "step" extra and starts the
 * libGDX shooting game with that index, with accelerometer and compass input turned off.
 */
package com.aldario.galvotro.ui.game.spaceshooting;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class ShootingGameLuncher extends AndroidApplication {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to 1 when the intent carries no "step" extra.
        int shipIndex = getIntent().getIntExtra("step", 1);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;


        initialize(new shooter.ShootingGame(shipIndex), config);

    }
}
