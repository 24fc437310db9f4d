/*
 * Drives the certificate exam end to end through real activities under Robolectric. Before each
 * test the user signs in, walks the course to planet 205 and opens the Python certificates.
 * takeExam reads the fundamental questions from the same data file the server seeds. It finds
 * which question is on screen by its text and clicks a right or wrong option, so the final mark is
 * fixed by the right count. Each activity a click launches is rebuilt from the Intent that
 * course.started or Host.started returns, because Robolectric only records started activities.
 */
package com.aldario.galvotro.ui.certificate_exam

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Course
import com.aldario.galvotro.Host
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.others.CourseCertificate
import com.aldario.galvotro.ui.activity.others.Watch_An_Ad
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Servers

/**
 * The Python fundamentals certificate as the course page opens it (CourseCertificate, type "fundamental"),
 * for a user who finished the bundled lessons of its planets 17 and 205: the exam runs on the questions the
 * start puts in cert_exam (stubs/server/data/cert_exam.json) to its result; a pass issues the certificate from the
 * certificate replacement and shows it, a fail offers a retake, which an ad that does not fill leaves locked.
 */
abstract class CertificateExamFlow {
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Advances the main looper's clock by one second and runs everything that falls due in that
     * time, so delayed posts such as timers fire.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The fundamental exam's questions as the data file holds them. */
    private val questions = Gson().fromJson(File("stubs/server/data/cert_exam.json").readText(), JsonObject::class.java)
        .getAsJsonArray("questions").map { it.asJsonObject }.filter { it["exmType"].asString == "fundamental" }

    private val course = Course(compose)

    @Before
    fun completedCourse() {
        Host.signIn()
        course.toPlanet205(R.id.skip)
        // back from the planets to the course's chapters, where Certificates opens the Python certificates
        course.main.onBackPressedDispatcher.onBackPressed()
        course.waitFor("Python Programming: Beginners To Advanced")
        // The scrollable chapter list is scrolled until Certificates is composed. A tap on a node
        // that was never composed would find nothing and fail.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Certificates"))
        course.tap("Certificates")
    }

    @After
    fun stop() {
        // Signing out and stopping the servers after each test keeps one test's user and server
        // state out of the next, which signs in again in completedCourse.
        FirebaseAuth.getInstance().signOut()
        Servers.stop()
    }

    /** The certificate page as the Python certificates open it: the fundamental one's See more. */
    protected fun openCertificate(): CourseCertificate {
        // The tap only records the start. The certificate activity is then created from the
        // recorded Intent, so its extras are exactly what the page sent.
        course.tap("See more")
        return Robolectric.buildActivity(CourseCertificate::class.java, course.started(CourseCertificate::class.java)).setup().get()
    }

    /** Takes the exam from the certificate page, answering [right] questions right and the rest wrong, and returns the result screen. */
    protected fun takeExam(right: Int): ExamCongratesActivity {
        // crt_continue on the certificate page starts the exam, and the exam activity is then
        // built from the Intent that start recorded.
        openCertificate().findViewById<View>(R.id.crt_continue)!!.performClick()
        Robolectric.buildActivity(CertificateExam::class.java, Host.started(CertificateExam::class.java)).setup()
        compose.onNodeWithText("Start").performClick()
        // shown keeps the question found in the previous round. Excluding it through before makes
        // each wait look for the next question instead of the one still displayed while the screen
        // changes over.
        var shown: JsonObject? = null
        repeat(questions.size) { n ->
            val before = shown
            // Each poll advances the looper one second. If no file question is on screen within
            // ten seconds of wall time, waitUntil fails the test.
            compose.waitUntil(10_000) {
                idle()
                // Questions are matched by their text, so the screen's order need not follow the
                // file's order.
                shown = questions.firstOrNull { it != before && compose.onAllNodesWithText(it["question"].asString).fetchSemanticsNodes().isNotEmpty() }
                shown != null
            }
            val ans = shown!!["ans"].asString
            // The first right questions get the file's ans, and the rest get the first option that
            // differs from it. With 15 questions, right = 12 gives 12 correct answers and 3 wrong
            // ones.
            val choice = if (n < right) ans else shown!!["options"].asJsonArray.map { it.asString }.first { it != ans }
            // onAllNodesWithText with [0] is used so that a choice whose text appears on more than
            // one node does not fail the lookup, as onNodeWithText would with several matches.
            compose.onAllNodesWithText(choice)[0].performClick()
            compose.onNodeWithText("Next").performClick()
        }
        return Robolectric.buildActivity(ExamCongratesActivity::class.java, Host.started(ExamCongratesActivity::class.java)).setup().get()
    }
}

/** A passed exam: the certificate is issued by the certificate replacement and shown. */
@RunWith(RobolectricTestRunner::class)
class CertificatePassTest : CertificateExamFlow() {
    companion object {
        /**
         * The VM name is captured when the companion initialises, before androidVm changes it, so
         * jvm can put it back after this class's tests.
         */
        private val vm = System.getProperty("java.vm.name")

        /** The host is Android's VM: Retrofit then answers on the main thread, as it does there (the page's answer touches its views). */
        @BeforeClass @JvmStatic
        fun androidVm() {
            System.setProperty("java.vm.name", "Dalvik")
        }

        @AfterClass @JvmStatic
        fun jvm() {
            // Restoring the name keeps later test classes in the same JVM from seeing Dalvik.
            System.setProperty("java.vm.name", vm)
        }
    }

    @Test
    fun aPassedExamIssuesTheCertificateAndShowsIt() {
        // 12 right answers out of 15 is 80 percent, which the stored mark and the Tap to continue
        // label are expected to show as a pass.
        val result = takeExam(12)
        assertEquals(80, App.prefManager.getExamMark("python", "fundamental"))
        assertEquals("Tap to continue", result.findViewById<TextView>(R.id.btnNext)!!.text.toString())

        val certificate = openCertificate()
        assertEquals(View.VISIBLE, certificate.findViewById<View>(R.id.crt_done)!!.visibility)
        assertEquals(View.GONE, certificate.findViewById<View>(R.id.shareButton)!!.visibility)   // nothing saved to share yet
        // Storage permission and network are granted before the download click so the certificate
        // can be saved. The share button turning visible is the sign that the save finished.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Host.online(true)
        certificate.findViewById<View>(R.id.crt_download)!!.performClick()
        compose.waitUntil(20_000) { idle(); certificate.findViewById<View>(R.id.shareButton)!!.visibility == View.VISIBLE }
    }
}

/** A failed exam: the retake through an ad that does not fill stays locked. */
@RunWith(RobolectricTestRunner::class)
class CertificateRetakeTest : CertificateExamFlow() {
    @Test
    fun aFailedExamsRetakeThroughAnAdThatDoesNotFillStaysLocked() {
        // 9 right answers out of 15 is 60 percent, which this test treats as a fail.
        val result = takeExam(9)
        assertEquals(60, App.prefManager.getExamMark("python", "fundamental"))
        result.findViewById<View>(R.id.btnNext)!!.performClick()
        // The second button of the latest dialog is clicked, and a start of Watch_An_Ad is then
        // expected to have been recorded.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_two)!!.performClick()
        val watch = Robolectric.buildActivity(Watch_An_Ad::class.java, Host.started(Watch_An_Ad::class.java)).setup().get()
        watch.findViewById<View>(R.id.watchanAd_watch)!!.performClick()
        idle()
        // With no ad filled, the page must show this toast, stay open and start no further
        // activity.
        assertEquals("No ad is available right now. Please try again later.", ShadowToast.getTextOfLatestToast())
        assertFalse(watch.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
