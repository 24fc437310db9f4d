/*
 * Counts down the rest of the daily play budget for PlayGroundActivity. Each tick adds an eighth
 * of a minute to the stored played minutes, and onFinish marks the reward as received and claimed
 * and shows a snackbar. It reads prefManager and binding through the activity's static accessors,
 * so it must only be started after onCreate has run.
 */
package com.elrara.playground;

import android.os.CountDownTimer;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityPlayGroundBinding;
import app.project2.SnackbarHelper;

import prefs.GithubPrefManager;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class RewardTimer extends CountDownTimer {
    final PlayGroundActivity activity;

    RewardTimer(long millisInFuture, PlayGroundActivity activity) {
        // The tick interval is 7500 ms, which matches the 0.125-minute step added in onTick.
        super(millisInFuture, 7500L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        GithubPrefManager prefManager = PlayGroundActivity.getPrefManager(this.activity);
        if (prefManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManger");
            prefManager = null;
        }

        prefManager.setRewardReceived(true);
        prefManager = PlayGroundActivity.getPrefManager(this.activity);
        if (prefManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManger");
            prefManager = null;
        }

        prefManager.setRewardClaimed(true);
        PlayGroundActivity playground = this.activity;
        ActivityPlayGroundBinding binding = PlayGroundActivity.getBinding(playground);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        SnackbarHelper.showSuccess(playground, root, "Congratulations! You got 5 Gem");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Two lookups of the same preference manager: one supplies the setter and one the current
        // value.
        GithubPrefManager prefManager = PlayGroundActivity.getPrefManager(this.activity);
        if (prefManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManger");
            prefManager = null;
        }

        GithubPrefManager current = PlayGroundActivity.getPrefManager(this.activity);
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManger");
            current = null;
        }

        // Each 7.5 s tick adds 0.125 minute.
        prefManager.setPlayedMinutes(current.getPlayedMinutes() + 0.125F);
        // Reads the manager a third time without a null check, relying on the two checks above.
        String tickMessage = "count tick => " + PlayGroundActivity.getPrefManager(this.activity).getPlayedMinutes();
        Timber.e(tickMessage);
    }
}
