/*
 * Routes the app launch. On a first launch it records a version string and clears the first-launch
 * flag. It then opens the welcome screen, stamps the open time and schedules a daily notification
 * job. Later launches inflate the splash layout, play its animation and move to MainActivity when
 * the animation ends. PrefManager holds the first-launch flag, the version and the last-open time.
 * The binding is assigned only on the animation branch, because the first-launch branch never sets
 * a content view.
 */
package com.aldario.galvotro.ui.activity.others

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.databinding.ActivitySplashScreenBinding
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.work.DailyNotification
import java.util.concurrent.TimeUnit

class SplashScreenActivity : AppCompatActivity() {
    private lateinit var binding:ActivitySplashScreenBinding
    private lateinit var prefManger: PrefManager
    /**
     * Enqueues a DailyNotification worker that repeats every 24 hours and first runs after 5
     * minutes, with notification id 0 as input. Because the work has a unique name and uses the
     * REPLACE policy, calling this again swaps out the scheduled request instead of adding a
     * second one.
     */
    private fun scheduleNotificationWork() {
        val notificationId = 0

        val data = Data.Builder()
            .putInt("elrara_notification_id", notificationId)
            .build()

        val dailyWorkRequest =
            PeriodicWorkRequest.Builder(DailyNotification::class.java, 24, TimeUnit.HOURS)
                .setInitialDelay(5, TimeUnit.MINUTES)
                .setInputData(data)
                .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "elrara_notification_work",
            ExistingPeriodicWorkPolicy.REPLACE, dailyWorkRequest
        )
    }
    /**
     * Clears the first-launch flag, so the next start takes the animation branch. finishAffinity
     * then removes this activity and those below it in the task, so back cannot return to the
     * splash screen.
     */
    private fun goToWelcomeScreen() {
        prefManger.isFirstLaunch = false
        val intent = Intent(this, WelcomeActivity::class.java).apply {
            putExtra("welcome", 0)
        }
        startActivity(intent)
        finishAffinity()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hides the status bar through the decor view's UI flag, which needs API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            window.navigationBarColor = Color.parseColor("#180E41" )
        }
        prefManger = PrefManager(this)

        when {
            prefManger.isFirstLaunch -> {
                prefManger.appVersion = "1.4.52"
                goToWelcomeScreen()
                prefManger.lastOpenTime = System.currentTimeMillis()
                scheduleNotificationWork()
            }
            else -> {
                binding = ActivitySplashScreenBinding.inflate(layoutInflater)
                setContentView(binding.root)

                binding.animationView.setAnimation(R.raw.splash)
                binding.animationView.playAnimation()

                binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {}
                    // This opens MainActivity and finishes the splash screen, so back does not
                    // return to it.
                    override fun onAnimationEnd(animation: Animator) {
                        startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                        finish()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

            }
        }
    }
}
