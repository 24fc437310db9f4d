package com.aldario.galvotro.ui.certificate_exam

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.activity.others.CourseCertificate
import com.aldario.galvotro.ui.activity.others.Watch_An_Ad
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import io.realm.Realm
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * for a user who completed its modules: the exam runs to its result; a pass issues the certificate from the
 * certificate replacement and shows it, a fail offers a retake, which an ad that does not fill leaves locked.
 */
abstract class CertificateExamFlow {
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val app get() = ApplicationProvider.getApplicationContext<App>()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    protected fun started(name: String): Intent {
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.component?.className != name) next = shadowOf(app).nextStartedActivity
        return next ?: throw AssertionError("$name not started")
    }

    @Before
    fun completedCourse() {
        App.prefManager = PrefManager(app)
        Servers.start()
        runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("exam${System.nanoTime()}@b.c", "secret1").await() }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r -> listOf(17, 205).forEach { r.insertOrUpdate(Planet2().apply { id = it; status = "completed" }) } }
        }
        repeat(12) { i ->
            FirebaseFirestore.getInstance().collection("cert_exam").document("py$i").set(
                mapOf("galaxy" to "python", "exmType" to "fundamental", "question" to "Question $i", "ans" to "right $i", "options" to listOf("right $i", "wrong $i"))
            )
        }
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        Servers.stop()
    }

    protected fun openCertificate(): CourseCertificate =
        Robolectric.buildActivity(CourseCertificate::class.java, Intent(app, CourseCertificate::class.java).putExtra("type", "fundamental")).setup().get()

    /** Takes the exam from the certificate page, answering [right] questions right, and returns the result screen. */
    protected fun takeExam(right: Int): ExamCongratesActivity {
        openCertificate().findViewById<View>(R.id.crt_continue)!!.performClick()
        Robolectric.buildActivity(CertificateExam::class.java, started(CertificateExam::class.java.name)).setup()
        compose.onNodeWithText("Start").performClick()
        repeat(12) { n ->
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Question ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            val prefix = if (n < right) "right " else "wrong "
            compose.onAllNodes(hasText(prefix, substring = true))[0].performClick()
            compose.onNodeWithText("Next").performClick()
            idle()
        }
        return Robolectric.buildActivity(ExamCongratesActivity::class.java, started(ExamCongratesActivity::class.java.name)).setup().get()
    }
}

/** A passed exam: the certificate is issued by the certificate replacement and shown. */
@RunWith(RobolectricTestRunner::class)
class CertificatePassTest : CertificateExamFlow() {
    @Test
    fun aPassedExamIssuesTheCertificateAndShowsIt() {
        val result = takeExam(12)
        assertEquals(80, App.prefManager.getExamMark("python", "fundamental"))
        assertEquals("Tap to continue", result.findViewById<TextView>(R.id.btnNext)!!.text.toString())

        val certificate = openCertificate()
        assertEquals(View.VISIBLE, certificate.findViewById<View>(R.id.crt_done)!!.visibility)
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        certificate.findViewById<View>(R.id.crt_download)!!.performClick()
        compose.waitUntil(20_000) { idle(); certificate.findViewById<View>(R.id.shareButton)!!.visibility == View.VISIBLE }
    }
}

/** A failed exam: the retake through an ad that does not fill stays locked. */
@RunWith(RobolectricTestRunner::class)
class CertificateRetakeTest : CertificateExamFlow() {
    @Test
    fun aFailedExamsRetakeThroughAnAdThatDoesNotFillStaysLocked() {
        val result = takeExam(9)
        assertEquals(60, App.prefManager.getExamMark("python", "fundamental"))
        result.findViewById<View>(R.id.btnNext)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_two)!!.performClick()
        val watch = Robolectric.buildActivity(Watch_An_Ad::class.java, started(Watch_An_Ad::class.java.name)).setup().get()
        watch.findViewById<View>(R.id.watchanAd_watch)!!.performClick()
        idle()
        assertEquals("No ad is available right now. Please try again later.", ShadowToast.getTextOfLatestToast())
        assertFalse(watch.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
