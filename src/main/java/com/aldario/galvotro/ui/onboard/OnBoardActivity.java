/*
 * Hosts the onboarding screen. It inflates a view binding, changes the window flags, system UI
 * visibility and status bar color, and reads the int "welcome" extra. It then hands the binding's
 * Compose view the shared onboarding lambda from OnBoardComposables.
 */
package com.aldario.galvotro.ui.onboard;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.viewbinding.WelcomeActivityBinding;

public final class OnBoardActivity extends AppCompatActivity {
    private WelcomeActivityBinding binding;
    private int welcomeMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeActivityBinding binding = WelcomeActivityBinding.inflate(getLayoutInflater());
        this.binding = binding;
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.getDecorView().setSystemUiVisibility(1024);
        window.setStatusBarColor(0);

        setContentView(this.binding.getRoot());

        // Falls back to 0 when the launching intent has no "welcome" extra.
        welcomeMode = getIntent().getIntExtra("welcome", 0);

        // The same lambda instance is reused on every creation; it renders OnBoardingScreen.
        this.binding.composeView.setContent(OnBoardComposables.instance.getOnBoardContent());
    }
}
