/*
 * A WorkManager worker that, when run, sets the playground ad count back to zero and clears the
 * ad-shown flag through the static App.prefManager, then returns Result.success().
 */
package com.aldario.galvotro.python.editor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.aldario.galvotro.App;

public class PlaygroundAdsReset extends Worker {

    public PlaygroundAdsReset(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        App.prefManager.setPlaygroundAdCount(0);
        App.prefManager.setPlaygroundAdShown(false);
        return Result.success();

    }
}
