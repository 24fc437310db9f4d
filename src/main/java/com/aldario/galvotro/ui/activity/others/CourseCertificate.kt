/*
 * Shows a certificate screen for one course: it takes a course slug from the learner's current
 * galaxy and a level from the intent's "type" extra, then sets up the preview, exam prompt and
 * download controls. Local progress from ProgressRepository and the stored exam mark decide
 * whether the course counts as completed and the exam as passed. A download click passes
 * permission, connectivity and sign-in checks, fetches a certificate address with Retrofit and
 * hands it to CourseCertificateViewModel to save. When the view model's currentMediaUri emits a
 * URI, the share button appears, a snackbar offers to open the image and the progress dialog
 * closes.
 */
package com.aldario.galvotro.ui.activity.others

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import firebase.client.FirebaseClient
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.certificate_exam.CertificateExam
import com.aldario.galvotro.ui.certificate_exam.ExamCongratesActivity
import com.aldario.galvotro.utils.setSnackbarAction
import app.viewbinding.ActivityCourseCertificateBinding
import io.realm.Realm
import java.util.UUID
import model.CertificateResponse
import network.ApiClient
import network.ApiService
import network.NetworkUtils
import app.progress.ProgressRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import app.universe.CourseCatalog.instance as CourseCatalog

/**
 * The activity owns the Realm instance and progress dialog it creates in init, and all of its
 * state is set up in init rather than in field initialisers.
 */
class CourseCertificate : AppCompatActivity() {

    private lateinit var binding: ActivityCourseCertificateBinding
    /**
     * Set in init from the "type" extra; it is sent as the request "type" and used in the file
     * name, image address and exam lookups, all of which assume it is non-null.
     */
    private var level: String? = null
    /**
     * Declared lateinit, so every completion check needs init to have run first; isCourseCompleted
     * and hasPassedExam are only called after it is assigned.
     */
    private lateinit var progressStore: ProgressRepository

    /**
     * Mirrors the latest value of viewModel.currentMediaUri so the share button's click handler
     * can read it outside the observer.
     */
    private var certificateUri: Uri? = null
    /**
     * Built only after both course and level are known; downloadCertificate passes it to the view
     * model through toString, so it must be set before any download starts.
     */
    private var fileName: String? = null
    /**
     * Opened in init and closed in onDestroy; the null check there covers an activity destroyed
     * before init ran.
     */
    private var realm: Realm? = null
    private var progressDialog: ProgressDialog? = null

    private val viewModel: CourseCertificateViewModel by viewModels()

    /**
     * Maps course slug to level to an image address; only "python" has more than the "fundamental"
     * level. The preview in init builds its address from course and level instead of reading this
     * map.
     */
    private var certificateLinks = mapOf(
        "python" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/python/fundamental.png",
            "intermediate" to "https://cdn.example/certificates/demo/python/intermediate.png",
            "advanced" to "https://cdn.example/certificates/demo/python/advanced.png"
        ),
        "web" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/web/fundamental.png"
        ),
        "mobile" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/mobile/fundamental.png"
        ),
        "c" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/c/fundamental.png"
        ),
        "cpp" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/cpp/fundamental.png"
        ),
        "hacking" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/hacking/fundamental.png"
        ),
        "blockchain" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/blockchain/fundamental.png"
        ),
        "solidity" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/solidity/fundamental.png"
        ),
        "java" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/java/fundamental.png"
        ),
        "react" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/react/fundamental.png"
        ),
        "prompt_engg" to mapOf(
            "fundamental" to "https://cdn.example/certificates/demo/react/fundamental.png"
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseCertificateBinding.inflate(layoutInflater)
        window.navigationBarColor =
            ResourcesCompat.getColor(resources, R.color.bottomBarBackgroundColor, null)
        setContentView(binding.root)

        // init runs after setContentView, so every binding view it touches is already attached.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm?.close()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Toolbar up navigation behaves the same as the system back action.
        onBackPressed()
        return true
    }

    /**
     * Three exits: no type, an unknown type or an unknown galaxy all call finish. A known type and
     * galaxy wire up the whole screen and return early at the end of the block.
     */
    fun init() {
        progressDialog = ProgressDialog(this)
        // This Realm instance stays open for the activity's lifetime and is closed in onDestroy.
        realm = Realm.getDefaultInstance()
        progressStore = ProgressRepository()

        val type = intent.getStringExtra("type")
        val currentGalaxy = App.prefManager.currentGalaxy
        // Galaxy ids from preferences become the short slugs used in exam marks and image
        // addresses; for example "c_plus" becomes "cpp" and "ethical_hacking" becomes "hacking".
        // Any other id gives null.
        val course = toCourseSlug(currentGalaxy)
        Timber.e("certificate => $type")
        if (type != null) {
            // Certificate types map to a course level; unknown types close the screen
            val levelValue = when (type) {
                "pynetworking" -> "advanced"
                "react_router",
                "fundamental",
                "modernjs",
                "blch_solidity_mini_project",
                "calgo",
                "ehiot",
                "prompt_engg",
                "bcnfts",
                "java_misc_java",
                "cpalgo",
                "andadv" -> "fundamental"

                "intermediate",
                "db" -> "intermediate"

                "advanced" -> "advanced"

                else -> null
            }

            // For example, "pynetworking" resolves to "advanced" and "db" to "intermediate"; only
            // these levels reach the code below.
            if (levelValue != null) {
                level = levelValue
                // An unknown galaxy cannot produce a file name or image address, so the screen
                // closes before any view is configured.
                if (course == null) {
                    Timber.e("certificate => finishing $type")
                    finish()
                    return
                }

                // With course "cpp" and level "fundamental" the name ends in
                // "_cpp_fundamental.jpg".
                fileName = "Code_Champion_Certificate_${course}_$level.jpg"

                setSupportActionBar(binding.appBar)
                supportActionBar?.title = "Certificate"
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)

                binding.appBar.setTitleTextColor(Color.WHITE)

                // The LiveData observer is tied to this activity's lifecycle. Each emission
                // updates the cached URI and share button; only a non-null URI counts as a
                // finished download.
                viewModel.currentMediaUri.observe(this) { uri ->
                    certificateUri = uri
                    binding.shareButton.apply {
                        visibility = if (uri != null) View.VISIBLE else View.GONE
                    }

                    if (uri != null) {
                        val snackbar = Snackbar.make(
                            binding.root,
                            "Certificate downloaded successfully.",
                            Snackbar.LENGTH_LONG
                        )
                        // The Open action views the saved image with a read grant on the URI, so
                        // the receiving app can read the saved file.
                        snackbar.setSnackbarAction("Open") {
                            val openUriIntent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(uri, "image/*")
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            // Starting the intent only when some activity resolves it avoids an
                            // ActivityNotFoundException when no image viewer is installed.
                            if (openUriIntent.resolveActivity(this@CourseCertificate.packageManager) != null) {
                                startActivity(openUriIntent)
                            }
                        }
                        snackbar.show()
                        // This is where the progress dialog shown by requestCertificateUrl closes
                        // after a successful save; other outcomes close it in the network
                        // callbacks.
                        dismissProgress()
                    }
                }

                // Does nothing until a URI has been received; any failure building or starting the
                // chooser is only logged.
                binding.shareButton.setOnClickListener {
                    certificateUri?.let {
                        try {
                            val shareIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Enjoy a personalized, fun and interactive learning process while becoming a Code Champion.\n\n#CodeChampion #Programming #Coding"
                                )
                                putExtra(Intent.EXTRA_STREAM, it)
                                setType("*/*")
                            }
                            startActivity(Intent.createChooser(shareIntent, "Share certificate to.."))
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                }

                // Checks run in order: storage permission, then network, then signed-in user. A
                // missing permission only sends the request; the download is not started in this
                // click.
                binding.crtDownload.setOnClickListener {
                    if (viewModel.isStoragePermissionGranted()) {
                        if (NetworkUtils.isOnline()) {
                            val user = FirebaseClient.getInstance().getCurrentUser()
                            if (user == null) {
                                showToast("Please Login First")
                                return@setOnClickListener
                            }
                            // The "andadv" certificate is gated on the premium flag and sends the
                            // literal token "Premium" instead of a derived one.
                            if (type == "andadv") {
                                val hasPremium = App.prefManager.premium
                                if (hasPremium) {
                                    // The request starts in a coroutine tied to the activity's
                                    // lifecycle; the Retrofit call itself is still enqueued with
                                    // callbacks.
                                    lifecycleScope.launchWhenCreated {
                                        requestCertificateUrl(
                                            user.uid,
                                            course,
                                            "Premium",
                                            "${System.currentTimeMillis()}"
                                        )
                                    }
                                } else {
                                    showToast("This certificate is only for premium learner")
                                }
                            } else {
                                lifecycleScope.launchWhenCreated {
                                    val userEmail = user.email.orEmpty()
                                    // nameUUIDFromBytes derives a name-based (MD5) UUID, so the
                                    // same email always produces the same token string.
                                    val guid = UUID.nameUUIDFromBytes(userEmail.toByteArray())
                                    val token = guid.toString()
                                    requestCertificateUrl(
                                        user.uid,
                                        course,
                                        token,
                                        "${System.currentTimeMillis()}"
                                    )
                                }
                            }
                        } else {
                            showToast("No Internet Connection")
                        }
                    } else {
                        requestStoragePermission()
                    }
                }

                // Both checks are taken once here; the continue button and the done or pending
                // views reflect progress as it was when the screen opened.
                val hasCompletedCourse = isCourseCompleted(course, level!!)
                val passedExam = hasPassedExam(course, level!!)

                binding.crtContinue.setOnClickListener {
                    // Completed but not yet passed leads to the exam or its result screen; every
                    // other state just closes the screen.
                    if (hasCompletedCourse && !passedExam) {
                        val mark = App.prefManager.getExamMark(course, level!!)
                        Timber.e("mark => $mark")
                        // A mark of -1 means the exam has not been taken yet
                        if (mark == -1) {
                            CertificateExam.LAUNCHER.launch(this, course, level!!)
                        } else {
                            val percentage: Int
                            // The score is scaled to 30 questions for solidity and 15 for the
                            // others.
                            val outOf = if (course == "solidity") 30 else 15
                            val marked: Int
                            // Integer arithmetic: a mark of 80 with outOf 15 gives 1200 / 100 =
                            // 12; mark 50 with outOf 30 gives 15. Negative marks other than -1
                            // become 0.
                            percentage = if (mark < 0) {
                                marked = 0
                                marked
                            } else {
                                (mark.times(outOf) / 100)
                            }

                            ExamCongratesActivity.launch(
                                this,
                                course,
                                level!!,
                                mark,
                                percentage,
                                outOf
                            )
                        }
                    } else {
                        finish()
                    }
                }

                // Only the completed-but-not-passed state changes the pending text and button
                // label; other states keep the layout's defaults.
                if (hasCompletedCourse && !passedExam) {
                    binding.tvPreExamText.text =
                        "You explored all Galaxies for this certificate. Please take the exam to unlock the certificate"
                    binding.crtContinue.text = "Take the Exam"
                }

                // The same image feeds both the done and pending views, and only the visibility
                // below decides which one shows.
                val certificateImage =
                    "https://cdn.example/certificates/demo/$course/$level.png"
                Glide.with(this).load(certificateImage).into(binding.crtImgDone)
                Glide.with(this).load(certificateImage).into(binding.crtImgPending)

                // Exactly one of the two views is visible: done only when the course is completed
                // and the exam passed.
                binding.crtDone.visibility =
                    if (hasCompletedCourse && passedExam) View.VISIBLE else View.GONE
                binding.crtPending.visibility =
                    if (hasCompletedCourse && passedExam) View.GONE else View.VISIBLE
                // The score comes from a separate ProgressRepository instance, not from
                // progressStore.
                binding.tlMark.text = ProgressRepository().getScore().toString()

                // Returning here skips the finish call below, which handles every case that did
                // not set up the screen.
                return
            }
        }

        Timber.e("certificate => finishing $type")
        finish()
    }

    /**
     * Shows the progress dialog, then posts uid, level, course slug, token and the timestamp
     * passed as rayId. A successful body with data stores that data in preferences and starts the
     * download.
     */
    private fun requestCertificateUrl(uid: String, course: String, token: String, rayId: String) {
        showProgress()
        // The base address is read from the galvotro.certificates.url system property, with a
        // built-in default when it is unset.
        val apiService =
            ApiClient().getClient(System.getProperty("galvotro.certificates.url", "https://api.example/")).create(ApiService::class.java)

        val apiRequestBody = mapOf(
            "uid" to uid,
            "type" to level,
            "universe" to course,
            "token" to token,
            "ray_id" to rayId
        )
        // Subtracting the "token" key logs the request map without the token value.
        Timber.e("Downloading => ${apiRequestBody - "token"}")
        // Retrofit delivers these callbacks on the Android main thread, so they can touch views
        // and show toasts directly.
        apiService.fetchCertificate(apiRequestBody).enqueue(object : Callback<CertificateResponse> {
            override fun onFailure(call: Call<CertificateResponse>, t: Throwable) {
                dismissProgress()
                Toast.makeText(
                    this@CourseCertificate,
                    "Something's gone wrong",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            override fun onResponse(
                call: Call<CertificateResponse>,
                response: Response<CertificateResponse>
            ) {
                // A non-2xx status dismisses the dialog and shows the same message as a transport
                // failure.
                if (!response.isSuccessful) {
                    dismissProgress()
                    Toast.makeText(
                        this@CourseCertificate,
                        "Something's gone wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    response.body()?.data?.let {
                        with(App.getPrefManager()) {
                            setCertificateData(it)
                        }
                        // The progress dialog stays up here; the currentMediaUri observer
                        // dismisses it once the file is saved.
                        downloadCertificate(it)
                        Timber.e("Downloading => $it")
                    }
                }
            }

        })
    }

    /**
     * Checks the permission a second time because the network round trip happens between the click
     * and this call.
     */
    private fun downloadCertificate(url: String) {
        if (viewModel.isStoragePermissionGranted()) {
            // The button stays disabled while the view model saves, so repeated taps cannot start
            // overlapping saves; the completion lambda turns it back on.
            binding.crtDownload.isEnabled = false
            viewModel.saveCertificateFromInternet(url, fileName.toString()) {
                binding.crtDownload.isEnabled = true
            }
        } else {
            requestStoragePermission()
        }
    }



    /**
     * Reuses the single dialog created in init; calling this before init would do nothing because
     * of the null-safe calls.
     */
    fun showProgress() {
        progressDialog?.setTitle("Please Wait")
        progressDialog?.setMessage("We are fetching your certificate from the server.")
        progressDialog?.show()
    }

    fun dismissProgress() {
        // Dismissing only when showing lets both network callbacks and the LiveData observer call
        // this without tracking who showed the dialog.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Python's advanced level uses pythonCoreChapters, unlike the other courses, which look up
     * chapters by galaxy id.
     */
    private fun isPythonCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.pythonCoreChapters())
        // The course counts as complete when the completed challenge count is at least
        // countNonFpCompletions over the same chapters. Each helper below repeats this comparison
        // for its own galaxy id.
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.pythonCoreChapters())
    }

    private fun isWebCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.getChaptersFor("web"))
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.getChaptersFor("web"))
    }

    private fun isMobileCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.getChaptersFor("mobile"))
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.getChaptersFor("mobile"))
    }

    private fun isHackingCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.getChaptersFor("ethical_hacking"))
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.getChaptersFor("ethical_hacking"))
    }

    private fun isCppCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.getChaptersFor("c_plus"))
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.getChaptersFor("c_plus"))
    }

    private fun isCCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.getChaptersFor("c_programming"))
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.getChaptersFor("c_programming"))
    }

    private fun isJavaCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.getChaptersFor("java"))
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.getChaptersFor("java"))
    }

    private fun isReactCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.getChaptersFor("react"))
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.getChaptersFor("react"))
    }

    private fun isBlockchainCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.getChaptersFor("blockchain"))
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.getChaptersFor("blockchain"))
    }

    private fun isPromptEnggCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.getChaptersFor("prompt_engg"))
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.getChaptersFor("prompt_engg"))
    }

    private fun isSolidityCompleted(): Boolean {
        val completed = progressStore.countCompletedChallenges(CourseCatalog.getChaptersFor("solidity"))
        return completed >= progressStore.countNonFpCompletions(CourseCatalog.getChaptersFor("solidity"))
    }

    /**
     * Only python has separate checks per level, using fixed module ids; every other course
     * ignores the level and uses its whole chapter list. Unknown slugs give false.
     */
    private fun isCourseCompleted(course: String, level: String): Boolean {
        return when (course) {
            "python" -> {
                when {
                    // The fundamental level needs both modules 17 and 205 to be completed.
                    level == "fundamental" -> progressStore.isModuleCompleted(17) &&
                            progressStore.isModuleCompleted(205)

                    level == "intermediate" -> progressStore.isModuleCompleted(613)
                    level == "advanced" -> isPythonCompleted()
                    else -> false
                }
            }

            "web" -> isWebCompleted()
            "mobile" -> isMobileCompleted()
            "c" -> isCCompleted()
            "cpp" -> isCppCompleted()
            "java" -> isJavaCompleted()
            "react" -> isReactCompleted()
            "hacking" -> isHackingCompleted()
            "blockchain" -> isBlockchainCompleted()
            "solidity" -> isSolidityCompleted()
            "prompt_engg" -> isPromptEnggCompleted()
            else -> false
        }
    }

    /**
     * Repeats each completion check from isCourseCompleted and also requires a stored exam mark of
     * at least 80. An untaken exam stores -1, so it never passes.
     */
    private fun hasPassedExam(course: String, level: String): Boolean {
        return when (course) {
            "python" ->
                when {
                    // For example, with modules 17 and 205 done and a mark of 79, this returns
                    // false; a mark of 80 returns true.
                    level == "fundamental" -> {
                        (progressStore.isModuleCompleted(17) &&
                                progressStore.isModuleCompleted(205))
                                &&
                                App.getPrefManager().getExamMark(course, level) >= 80
                    }

                    level == "intermediate" ->
                        progressStore.isModuleCompleted(613)
                                &&
                                App.getPrefManager().getExamMark(course, level) >= 80

                    level == "advanced" ->
                        isPythonCompleted() &&
                                App.getPrefManager().getExamMark(course, level) >= 80

                    else -> false
                }

            "web" ->
                isWebCompleted() &&
                        App.getPrefManager().getExamMark(course, level) >= 80

            "mobile" ->
                isMobileCompleted() &&
                        App.getPrefManager().getExamMark(course, level) >= 80

            "c" ->
                isCCompleted() &&
                        App.getPrefManager().getExamMark(course, level) >= 80

            "cpp" ->
                isCppCompleted() &&
                        App.getPrefManager().getExamMark(course, level) >= 80

            "java" ->
                isJavaCompleted() &&
                        App.getPrefManager().getExamMark(course, level) >= 80

            "react" ->
                isReactCompleted() &&
                        App.getPrefManager().getExamMark(course, level) >= 80

            "hacking" ->
                isHackingCompleted() &&
                        App.getPrefManager().getExamMark(course, level) >= 80

            "blockchain" ->
                isBlockchainCompleted() &&
                        App.getPrefManager().getExamMark(course, level) >= 80

            "solidity" ->
                isSolidityCompleted() &&
                        App.getPrefManager().getExamMark(course, level) >= 80

            "prompt_engg" ->
                isPromptEnggCompleted() &&
                        App.getPrefManager().getExamMark(course, level) >= 80

            else -> false
        }
    }

    /**
     * The slugs returned here are the keys used by isCourseCompleted, hasPassedExam, the exam
     * screens and the image address, while the completion helpers use the original galaxy ids.
     */
    private fun toCourseSlug(courseId: String): String? {
        return when (courseId) {
            "python" -> "python"
            "web" -> "web"
            "mobile" -> "mobile"
            "c_programming" -> "c"
            "c_plus" -> "cpp"
            "java" -> "java"
            "react" -> "react"
            "ethical_hacking" -> "hacking"
            "blockchain" -> "blockchain"
            "solidity" -> "solidity"
            "prompt_engg" -> "prompt_engg"
            else -> null
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE with request code 1; the user taps download again after
     * granting it.
     */
    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(WRITE_EXTERNAL_STORAGE), 1)
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object
}
