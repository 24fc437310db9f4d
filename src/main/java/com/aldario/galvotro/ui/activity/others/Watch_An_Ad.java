/*
 * Activity that shows the user's score and a message chosen by the "retake_cert_exam" extra, then
 * on request loads a rewarded ad with itself as the loader's listener. The loader's callbacks
 * toggle the progress bar, finish with RESULT_OK and "result" 1 on success, or show a toast on
 * error.
 */
package com.aldario.galvotro.ui.activity.others;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import javax.inject.Inject;

import ads.AdLoadListener;
import ads.RewardedAdLoader;
import app.progress.ProgressRepository;
import app.viewbinding.WatchadLayoutBinding;

/**
 * Unlocks a retake of the certificate exam by watching a rewarded ad. A watched ad returns
 * RESULT_OK with "result" 1 to the screen that asked; going back returns nothing.
 */
public class Watch_An_Ad extends WatchAdHiltBase implements AdLoadListener {
    @Inject
    ProgressRepository userRepository;

    @Inject
    PrefManager prefManager;

    @Inject
    GemHistoryDao gemHistoryDao;

    /**
     * Set in onCreate before any listener is attached, so the loader callbacks below can use it.
     */
    WatchadLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WatchadLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The score from ProgressRepository is shown as the current gem count.
        binding.watchAdCurrentGem.setText(String.valueOf(userRepository.getScore()));
        binding.watchAdMessage.setText(getIntent().getBooleanExtra("retake_cert_exam", false)
                ? "Watch an ad to retake the exam without spending gems."
                : "Watch an ad to unlock.");
        // A new RewardedAdLoader is made on every tap, and this activity is passed as both the
        // context and the listener.
        binding.watchAdWatch.setOnClickListener(v -> new RewardedAdLoader().loadAd(this, this));
        // Finishing without setResult gives the calling screen RESULT_CANCELED.
        binding.watchAdTakeChallenge.setOnClickListener(v -> finish());
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void adLoadSuccess() {
        // Only this callback sets a result; nothing in this class spends gems or writes
        // preferences.
        setResult(RESULT_OK, new Intent().putExtra("result", 1));
        finish();
    }

    @Override
    public void adLoadError() {
        // The screen stays open, so the user can tap again to retry.
        Toast.makeText(this, "No ad is available right now. Please try again later.", Toast.LENGTH_SHORT).show();
    }
}
