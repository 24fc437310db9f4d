/*
 * Runs at launch: it enqueues a database update job, then branches on the first-launch flag in
 * PrefManager. On a first launch it records the launch time and app version, schedules a daily
 * notification job and opens onboarding. Otherwise it plays a Lottie splash animation and opens
 * the main screen once progress reaches 1. startTime, set in onCreate, is the baseline for the
 * elapsed-time logs.
 */
package com.aldario.galvotro.ui.splash

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.onboard.OnBoardActivity
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.work.DailyNotification
import com.aldario.galvotro.work.UpdateDatabaseWork

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class SplashScreenActivity : HiltSplashActivityBase() {

    @Inject
    lateinit var prefManager: PrefManager

    private var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        // Forces dark mode across the app before any content is set, whatever the system setting
        // is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        // Runs on every launch, first or not, and uses plain enqueue, so each creation of this
        // activity adds a separate database job.
        scheduleDatabaseSetup()

        if (prefManager.isFirstTimeLaunch()){

            prefManager.setFirstLaunchTime(System.currentTimeMillis())
            prefManager.setAppVersion("1.4.88")
            scheduleNotification()

            // navigateToOnBoard clears the first-launch flag, so later launches take the animation
            // branch instead.
            navigateToOnBoard()

        }else {

            setContent {
                val lottieComposition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.splash)
                )
                val lottieProgress by animateLottieCompositionAsState(lottieComposition)

                //Animation Callbacks
                if (lottieProgress == 1f) {
                    // With a constant key, this effect starts once when progress first reaches 1
                    // and is not relaunched by later recompositions while it stays composed.
                    LaunchedEffect(
                        key1 = true
                    ) {
                        Timber.e("totalTime animation end => ${System.currentTimeMillis() - startTime}ms")
                        navigateToMainScreen()
                    }
                }

                // Logs once, on the first frame where progress passes 1%, which gives the delay
                // until the animation visibly starts.
                if (lottieProgress > .01f) {
                    LaunchedEffect(
                        key1 = true
                    ) {
                        Timber.e("totalTime animation start=> ${System.currentTimeMillis() - startTime}ms")
                    }
                }

                // ContentScale.Crop scales the animation to fill the screen and cuts off whatever
                // overflows.
                LottieAnimation(
                    lottieComposition,
                    modifier = Modifier
                        .fillMaxSize(),
                    restartOnPlay = false,
                    contentScale = ContentScale.Crop,

                    )
            }

            Timber.e("totalTime after content set => ${System.currentTimeMillis() - startTime}ms")
        }

    }

    override fun onStop() {
        super.onStop()
        // Measures from onCreate to the moment this activity leaves the foreground, which is
        // normally after the next activity has started.
        Timber.e("totalTime => ${System.currentTimeMillis() - startTime}ms")
    }

    private fun scheduleDatabaseSetup() {
        val workManager = WorkManager.getInstance(this)

        val loadDb = Data.Builder()
            .putInt("database_setup_work",0)
            .build()

        val DatabaseSetup = OneTimeWorkRequest.Builder( UpdateDatabaseWork::class.java)
            .build()

        // Enqueue new work
        workManager.enqueue(  DatabaseSetup)
    }

    private fun scheduleNotification() {

        val data = Data.Builder()
            .putInt("elrara_notification_id", 0)
            .build()


        // Repeats every 24 hours; the first run waits 5 minutes.
        val dailyNotificationWork = PeriodicWorkRequest.Builder(
            DailyNotification::class.java, 24, TimeUnit.HOURS
        ).setInitialDelay(
            5,
            TimeUnit.MINUTES
        )
            .setInputData(data)
            .build()

        // REPLACE under this unique name cancels any earlier request with the same name, so only
        // one daily job exists, and its 5-minute initial delay starts again.
        WorkManager
            .getInstance(this)
            .enqueueUniquePeriodicWork("elrara_notification_work",
                ExistingPeriodicWorkPolicy.REPLACE, dailyNotificationWork)
    }

    private fun navigateToOnBoard() {
        // navigate to onboard
        prefManager.setFirstTimeLaunch(false)
        startActivity(
            Intent(this, OnBoardActivity::class.java)
                .putExtra("welcome", 0)
        )
        // finishAffinity closes this activity and those beneath it in the task that share its
        // affinity, so pressing Back from onboarding does not return to the splash screen.
        finishAffinity()
    }

    private fun navigateToMainScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }
}
