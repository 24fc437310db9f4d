/*
 * Shows the outcome of a certificate exam. Launcher.launch passes universe, type, percent, correct
 * and total as extras, and onCreate reads them back to draw a correct-versus-wrong pie chart and
 * to pick the image, texts and confetti by percent. At 80 or more the next button only closes the
 * screen. Below 80 it opens a retake dialog priced in gems, paid either from rs.score or by
 * watching an ad. Both paid paths call updateExamAttempt with -1, launch CertificateExam for the
 * same universe and type, and then finish.
 */
package com.aldario.galvotro.ui.certificate_exam

import analytics.CertExamEvent
import analytics.EventLogger
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.progress.ProgressRepository
import app.viewbinding.ExamCongratsBinding
import chart.PieChartHelper
import coil.load
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.others.Watch_An_Ad
import com.aldario.galvotro.utils.syncData.UserDataSync
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONObject

@AndroidEntryPoint
class ExamCongratesActivity : BaseExamCongratesActivity() {
    @Inject
    lateinit var rs: ProgressRepository

    private lateinit var binding: ExamCongratsBinding
    private var chartHelper: PieChartHelper? = null
    private var universe: String? = null
    private var examType: String? = null

    /**
     * Details are a JSON object holding certificate_type only when a type is given; otherwise null
     * is passed as the details.
     */
    fun logEvent(event: CertExamEvent, certificateType: String? = null) {
        val details = certificateType?.let {
            JSONObject().put("certificate_type", it)
        }
        EventLogger.getInstance().logCertExamEvent(event, details)
    }

    companion object Launcher {
        /**
         * The extra keys here must match the ones onCreate reads; any extra that is left out is
         * read there as 0 or null.
         */
        fun launch(
            context: Context, universe: String, type: String,
            percent: Int, correct: Int, total: Int
        ) {
            val intent = Intent(context, ExamCongratesActivity::class.java).also {
                it.putExtra("universe", universe)
                it.putExtra("type", type)
                it.putExtra("percent", percent)
                it.putExtra("correct", correct)
                it.putExtra("total", total)
            }
            context.startActivity(intent)
        }
    }
    /**
     * Back only closes this result screen; nothing is logged or saved.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * requiredGems is both the price shown in the dialog and the amount deducted when the gem
     * button is used.
     */
    private fun showRetakeDialog(requiredGems: Int) {
        val builder = AlertDialog.Builder(this)

        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_unlock_pro, null)
        builder.setView(dialogLayout)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val btnOne = dialogLayout.findViewById<TextView>(R.id.btn_one)!!
        val btnTwo = dialogLayout.findViewById<TextView>(R.id.btn_two)!!
        val title = dialogLayout.findViewById<TextView>(R.id.title)!!
        val description = dialogLayout.findViewById<TextView>(R.id.msg)!!
        title.text = resources.getString(R.string.unlock_certificate_title)
        description.text = "For retaking the exam, you have to spend $requiredGems Gem."
        btnOne.text = "$requiredGems GEM"
        btnTwo.text = "Watch Ads"
        btnOne.setOnClickListener {
            // The gem path runs only when the balance covers the price. With 300 required and a
            // score of 250, only the toast appears and nothing is spent, but the dialog is still
            // dismissed below.
            if (rs.score >= requiredGems) {
                logEvent(CertExamEvent.SPENT_GEM)

                // A negative amount deducts the gems. The label is refreshed from rs.score right
                // away, so it shows the new balance before this screen closes.
                rs.saveScoreAndSync(-requiredGems)
                binding.tlMark.text = rs.score.toString()
                CertificateExam.LAUNCHER.launch(this, universe!!, examType!!)
                App.prefManager.updateExamAttempt(universe!!, examType!!, -1)
                UserDataSync().pushCertificateMark(universe, examType, -1)
                finish()
            }
            else{
                Toast.makeText(this,"$requiredGems gem required to retake the exam again. You have ${rs.score} gem",
                    Toast.LENGTH_SHORT).show()
            }
            dialog.dismiss()
        }
        btnTwo.setOnClickListener {
            logEvent(CertExamEvent.WATCH_ADS)

            val intent = Intent(this@ExamCongratesActivity, Watch_An_Ad::class.java)
            intent.putExtra("retake_cert_exam", true)
            // Request code 1 is the code that onActivityResult checks for.
            startActivityForResult(intent, 1)
            dialog.dismiss()
        }

        dialog.show()
    }
    /**
     * A retake is granted only for request 1 with RESULT_OK and a result extra equal to 1. A
     * missing extra is read as 0 and leaves this screen open. Unlike the gem path, nothing is
     * deducted and no mark is pushed through UserDataSync.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                val result = data?.getIntExtra("result", 0)
                if (result == 1) {
                    App.prefManager.updateExamAttempt(universe!!, examType!!, -1)
                    CertificateExam.LAUNCHER.launch(this, universe!!, examType!!)
                    finish()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            // Full screen
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            navigationBarColor = ResourcesCompat.getColor(resources, R.color.bottomBarBackgroundColor, null)
        }

        binding = ExamCongratsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras default to 0, which falls into the below-80 branches.
        val percent = intent.getIntExtra("percent", 0)
        val correct = intent.getIntExtra("correct", 0)
        val total = intent.getIntExtra("total", 0)
        binding.tlMark.text = rs.score.toString()
        // Confetti appears for passing scores only, using the same 80 threshold as the image and
        // the button.
        if (percent >= 80) {
            binding.viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12, 5f))
                .setPosition(-50f, binding.viewKonfetti.width + 50f, -50f, -50f)
                .streamFor(300, 5000L)
        }

        universe = intent.getStringExtra("universe")
        examType = intent.getStringExtra("type")

        // setup runs before fitToDisplay and setData, so the chart is configured before it gets
        // data.
        chartHelper = PieChartHelper(binding.chart).apply { setup() }
        chartHelper?.fitToDisplay(windowManager.defaultDisplay)
        // The second slice is the number of wrong answers. For example, 17 correct out of 20 gives
        // slices of 17 and 3.
        chartHelper?.setData(correct, total - correct)
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClicked(it)
        }
        // A score of 95 shows the full star, 85 shows the half star, and 70 shows the crying image
        // with the retake texts.
        if (percent >= 80) {
            // Full star image for a score of 90 or more
            if (percent >= 90) {
                val imageView = binding.congratsimg
                imageView.load(R.drawable.ic_congrats_star)
            } else {
                val imageView = binding.congratsimg
                imageView.load(R.drawable.ic_congrats_half)
            }
            binding.btnNext.text = "Tap to continue"
        } else {
            val imageView = binding.congratsimg
            imageView.load(R.drawable.ic_crying)
            binding.btnNext.text = "Retake the exam"
            binding.popuptitle.text = "Sorry"
            binding.popupmsg.text =
                    "Your score is below 80%.\nPlease review previous concepts. Then retake the exam to get the certificate."
        }
        binding.btnNext.setOnClickListener {
            onContinueClicked(percent, it)
        }
    }
    /**
     * The balance is read again on return, for example after the ad screen, so changes made
     * elsewhere appear here.
     */
    override fun onResume() {
        super.onResume()
        binding.tlMark.text = rs.score.toString()
    }
    /**
     * percent is the value captured in onCreate, so the choice between closing and retaking cannot
     * change later.
     */
    private fun onContinueClicked(percent: Int, view: View) {
        if (percent >= 80) {
            finish()
        } else {
            // The retake price is fixed at 300 gems here.
            showRetakeDialog(300)
            logEvent(CertExamEvent.RETAKE_CLICK)
        }
    }

    private fun onNavigationClicked(view: View) {
        onBackPressed()
    }


}
