/*
 * Hosts a Python code editor screen that takes its starter code from the launching intent, runs it
 * on a dedicated HandlerThread through the PyBridge singleton and appends each stdout line to an
 * output view inside a bottom sheet. onCreate does the one-time setup: it extracts the Python
 * assets, downloads and unzips a module archive once, and posts interpreter initialisation to the
 * handler thread so that it runs before any posted run. It then wires the run, stop, submit and
 * show-answer buttons. In step mode the submit button walks the editor through numbered blanks,
 * steps 1 to 4, checking each one against the matching intent extra and then either advancing or
 * offering the answer. Files are opened and saved through the storage access framework on API 29
 * and later, and through permission-gated file dialogs below that.
 */
package com.aldario.galvotro.python.editor

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.files.fileChooser
import com.afollestad.materialdialogs.files.folderChooser
import com.afollestad.materialdialogs.input.input
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.request.DownloadRequest
import com.github.ahmadaghazadeh.editor.widget.CodeEditor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.permissionx.guolindev.PermissionX
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.ViewIds
import com.aldario.galvotro.databinding.CodeEditorBinding
import network.NetworkUtils
import com.aldario.galvotro.python.interpreter.AssetExtractor
import com.aldario.galvotro.python.interpreter.PyBridge
import com.aldario.galvotro.ui.game.spaceshooting.ShootingGameLuncher
import com.aldario.galvotro.utils.FileUtils
import com.aldario.galvotro.utils.PrefManager
import ads.AdLoadListener as AdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.util.HashMap

/**
 * Implements the ad callback so that both ad outcomes lead straight into runCode2, and the touch
 * listener so that the first touch on the editor starts step one.
 */
class CodeEditorActivity : AppCompatActivity(), AdCallback, View.OnTouchListener {

    private var toolbar: Toolbar? = null
    private var outputView: TextView? = null
    private var codeDocument: CodeDocument? = null
    private var pyBridge: PyBridge? = null
    private var codeEditor: CodeEditor? = null
    private var submitButton: Button? = null
    private var runFab: FloatingActionButton? = null
    /**
     * Set once the answer for the current step has been revealed; together with hintPending it
     * decides whether Show Answer rebuilds every step from slideCode.
     */
    private var answerWrong = false
    private var showAnswerButton: Button? = null
    /**
     * Expected answers for steps 1 to 4, read from intent extras; a null later step makes the step
     * before it the last one, and a value ending in "|^replace" makes the check use the step's
     * current blank instead of expectedOutput.
     */
    private var stepOne: String? = null
    private var stepTwo: String? = null
    private var stepThree: String? = null
    private var stepFour: String? = null
    /**
     * Current step: 0 means no step has started, the first Submit press or editor touch moves it
     * to 1, and the code never moves it past 4.
     */
    private var stepIndex = 0
    /**
     * Starter code from the intent, restored into the editor whenever Submit or Show Answer is
     * pressed while the editor is empty.
     */
    private var slideCode: String? = null
    /**
     * Copy of codeType; runCode2 takes the step branch only when it equals "step" exactly, while
     * onCreate enables step mode for any code type containing "step".
     */
    private var mode: String? = null
    private var stepMode = false
    private var codeType = ""
    /**
     * Handler on pythonThread; interpreter init, runs and close are all posted here, so they
     * execute one after another off the UI thread in the order posted.
     */
    private var pythonHandler: Handler? = null
    private var pythonThread: HandlerThread? = null


    /**
     * Directory of the extracted Python assets, stored in PrefManager; the module zip is
     * downloaded into its modules folder.
     */
    private var pythonPath = ""
    /**
     * Primary device ABI; it names the downloaded archive and the module folder passed to
     * initInterpreter.
     */
    private var abi = ""
    /**
     * Lazily created id-to-view map used only by findCachedView.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Bottom sheet that holds the output; hiding it while code is running stops the code.
     */
    private var bottomSheet: BottomSheetBehavior<RelativeLayout>? = null


    /**
     * True from the start of a run until stopCode; back presses and hiding the sheet stop the code
     * only while it is set.
     */
    private var running = false

    /**
     * True while the module download is in progress; cleared on both completion and error.
     */
    private var downloading = false

    /**
     * Blank of the current step as returned by stepBlank, which checkStep compares against unless
     * the step's expected value ends in "|^replace".
     */
    private var expectedOutput: String? = null

    /**
     * Set by a wrong submit after the answer had already been revealed; with answerWrong it makes
     * Show Answer restore slideCode and replay the answers for steps 1 through stepIndex.
     */
    private var hintPending = false
    /**
     * True while the Show Answer button is offered; while it is set, opening or saving a file
     * fills the file name label but leaves it hidden.
     */
    private var showingAnswer = false
    /**
     * Game step from the intent; when it is nonzero, finishing the last step reveals the run
     * button, which runCode2 then uses to launch the shooting game.
     */
    private var gameStep = 0
    private var downloadDialog: ProgressDialog? = null
    private var prefManager: PrefManager? = null

    /**
     * Hides the soft keyboard using the focused view's window token, and falls back to a new
     * unattached view when nothing has focus.
     */
    private fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    private var fileNameView: TextView? = null

    /**
     * Returns the preferred ABI: the first SUPPORTED_ABIS entry on Lollipop and later, otherwise
     * the legacy CPU_ABI. A result of "armeabi" blocks the interpreter in both onCreate and
     * runCode2.
     */
    private fun getCpuAbi(): String {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val supportedAbis = Build.SUPPORTED_ABIS
            supportedAbis[0]
        } else {
            Build.CPU_ABI
        }
    }

    /**
     * Loads a text file into the editor. On API 29 and later this goes through the system picker
     * and openLauncher; below that, storage permissions are requested and the file chooser is
     * shown only if all of them are granted.
     */
    private fun openFileDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openLauncher.launch(arrayOf("text/*"))
        } else {
            val permissionRequest = PermissionX.init(this).permissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            permissionRequest.request { granted, _, _ -> if (granted) {
                val dialog = MaterialDialog(this)
                dialog.fileChooser(
                    context = dialog.context
                ) { _, file ->
                    this@CodeEditorActivity.fileNameView!!.text = file.name
                    // The label is filled in either way, but it becomes visible only when no
                    // answer is being offered.
                    if (!showingAnswer) {
                        fileNameView!!.visibility = View.VISIBLE
                    }
                    // The whole file is read into memory as UTF-8 and replaces the editor text;
                    // only this legacy path updates the file name label.
                    codeEditor!!.textProcessor.setText(
                        FileInputStream(file).readBytes().toString(Charsets.UTF_8)
                    )
                }
                dialog.show()
            } }


        }
    }

    /**
     * Guards run in order: unsupported ABI, modules not yet downloaded, then a previous session
     * still running or stopping. In "step" mode the button only counts a run and launches the game
     * once Submit reads "Go Back"; otherwise, if the interpreter is not waiting for input, it
     * clears the output, resets the input count, opens the sheet half way and posts the code to
     * the Python thread.
     */
    private fun runCode2() {

        if ("armeabi" == getCpuAbi()) {
            var toasty = Toast.makeText(
               this,
                "Sorry! Your device not support python interpreter",
                Toast.LENGTH_SHORT
            )
            toasty.setGravity(Gravity.CENTER_HORIZONTAL, 0, 100)
            toasty.show()

            return
        }

        // Without the downloaded modules nothing is posted, even though the interpreter may
        // already be initialised.
        if (!prefManager!!.isModulesDownloaded()) {
            var toasty = Toast.makeText(
                this,
                "Sorry! Download one time modules first then try again!",
                Toast.LENGTH_SHORT
            )
            toasty.setGravity(Gravity.CENTER_HORIZONTAL, 0, 100)
            toasty.show()
            return
        }
        // Both flags are checked so that a new run is not posted while the previous one is still
        // being torn down.
        if (!PyBridge.getInstance().isRunning && !PyBridge.getInstance().isStopping) {

            if (mode!! == "step") {
                val v = intent.getIntExtra("gamestep", 0)
                if (submitButton!!.text.toString() == "Go Back") {
                    prefManager!!.setRunCount(prefManager!!.getRunCount() + 1)

                    // A missing gamestep extra reads as 0, which still increments the run count
                    // but launches nothing.
                    if (v != 0) {
                        val intent3 = Intent(this, ShootingGameLuncher::class.java)
                        intent3.putExtra("step", v)
                        startActivity(intent3)
                    }

                } else {
                    Toast.makeText(this, "Complete All Step First", Toast.LENGTH_SHORT).show()
                }
            } else if (!pyBridge!!.isInput) {
                prefManager!!.setRunCount(prefManager!!.getRunCount() + 1)
                outputView!!.text = ""
                // Resetting the count makes prompts without a hint start again at "Input 0" in
                // each run.
                pyBridge!!.setInputCount(0)

                bottomSheet?.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                hideKeyboard(this)
                // Set before posting so that a back press or hiding the sheet can stop the run
                // straight away.
                running = true
                var codeToExecute = codeEditor!!.text.toString()
                // input() calls are routed to the app's own input prompt
                codeToExecute = codeToExecute.replace(Regex("(?<![\\w.])input(?=\\s*\\()"), "in_redirect")
                // The regex just above renames only bare calls: "x = input ('n')" becomes "x =
                // in_redirect ('n')", while "obj.input(" and "my_input(" stay unchanged because of
                // the lookbehind for a word character or dot. When runCode returns 200, the looper
                // thread is quit, and the standard HandlerThread behaviour is that later posts to
                // pythonHandler are no longer delivered.
                pythonHandler?.post {
                    if (PyBridge.getInstance().runCode(codeToExecute) == 200) {
                        pythonThread?.quit()
                        pythonThread?.interrupt()
                    }
                }
            }
        } else {
            var toasty = Toast.makeText(
                this,
                "Previous session not yet stopped. please try after few seconds later",
                Toast.LENGTH_SHORT
            )
            toasty.setGravity(Gravity.CENTER_HORIZONTAL, 0, 100)
            toasty.show()
        }
    }

    /**
     * Writes the editor text under the given name. On API 29 and later the name goes to
     * saveLauncher as the suggested title; below that, the user picks a folder and the file is
     * created there if it is missing.
     */
    private fun saveAs(script: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            saveLauncher.launch(script)
        } else {

            val dialog = MaterialDialog(this)
            dialog.folderChooser(
                dialog.context,
                allowFolderCreation = true,
                folderCreationLabel = R.string.new_folder
            ) { _, dir ->

                val destinationFile = File(dir, script)
                if (!destinationFile.exists()) destinationFile.createNewFile()
                // outputStream() truncates an existing file, so a shorter script leaves no tail of
                // the old content; the text is written as UTF-8, Kotlin's default for toByteArray.
                destinationFile.outputStream().use {
                    it.write(codeEditor!!.text.toString().toByteArray())
                    this.fileNameView!!.text = destinationFile.name
                    if (!showingAnswer) {
                        fileNameView!!.visibility = View.VISIBLE
                    }
                }

            }
            dialog.show()
        }
    }

    /**
     * The URI is null when the user cancels, and then nothing is written; if the resolver returns
     * no stream the coroutine ends silently, and otherwise the text is written as UTF-8 and the
     * writer is closed by use.
     */
    private val saveLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument()) { outputFileUri ->
            if (outputFileUri != null) {
                val documentFile = DocumentFile.fromSingleUri(this, outputFileUri)
                if (documentFile != null) {
                    lifecycleScope.launch {
                        val outputStream = withContext(Dispatchers.IO) {
                            contentResolver.openOutputStream(outputFileUri)
                        } ?: return@launch

                        withContext(Dispatchers.IO) {
                            outputStream.bufferedWriter(StandardCharsets.UTF_8).use { out ->
                                out.write(codeEditor!!.text.toString())
                            }
                        }
                    }
                }
            }
        }

    /**
     * Asks for a script name prefilled from the file name label and appends ".py" unless it is
     * already there, so "hello" becomes "hello.py" and "hello.py" stays as it is. Below API 29 the
     * same dialog appears only after the storage permissions are granted.
     */
    private fun showSaveDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val dialog = MaterialDialog(this)
            dialog.input(
                hint = "Script name without .py",
                prefill = if (fileNameView!!.text.isEmpty()) "" else fileNameView!!.text.toString()
            ) { _, text ->


                if (text.toString().endsWith(".py")) {
                    saveAs(text.toString())
                } else {
                    saveAs(text.toString() + ".py")
                }

            }
            dialog.positiveButton(R.string.submit)
            dialog.show()
        } else {
            val permissionRequest = PermissionX.init(this).permissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            permissionRequest.request { granted, _, _ -> if (granted) {

                    val dialog = MaterialDialog(this)
                    dialog.input(
                        hint = "Script name without .py",
                        prefill = if (fileNameView!!.text.isEmpty()) "" else fileNameView!!.text.toString()
                    ) { _, text ->


                        if (text.toString().endsWith(".py")) {
                            saveAs(text.toString())
                        } else {
                            saveAs(text.toString() + ".py")
                        }

                    }
                    dialog.positiveButton(R.string.submit)
                    dialog.show()
                } }
        }
    }

    private val openLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { inputFileUri ->
            if (inputFileUri != null) {
                val inputFile = DocumentFile.fromSingleUri(this, inputFileUri)
                if (inputFile != null) {
                    lifecycleScope.launch {
                        val inputStream = withContext(Dispatchers.IO) {
                            contentResolver.openInputStream(inputFileUri)
                        } ?: return@launch

                        val text = withContext(Dispatchers.IO) {
                            inputStream.bufferedReader().use { it.readText() }
                        }

                        codeEditor!!.textProcessor.setText(text)
                    }
                }
            }
        }

    /**
     * Both ad outcomes end in runCode2; a failed load first sets the stored run count to 7.
     */
    override fun adLoadError() {
        prefManager!!.setRunCount(7)
        runCode2()
    }

    /**
     * Records that an ad was watched before running, so the next run can see it in PrefManager.
     */
    override fun adLoadSuccess() {
        prefManager!!.setAdWatched(true)
        runCode2()
    }

    /**
     * For request code 1 with RESULT_OK, the ad is marked as watched whatever the "result" extra
     * holds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data!!.getIntExtra("result", 0) == 1) {
                    prefManager!!.setAdWatched(true)
                } else {
                    prefManager!!.setAdWatched(true)
                }

            }
        }


    }

    /**
     * Back first answers a pending input request with an empty ":ok", then stops running code, and
     * only after that closes the screen. Without an interpreter, which is the armeabi case, back
     * always closes; the downloading branch behaves the same way.
     */
    override fun onBackPressed() {

        if (pyBridge != null) {
            if (pyBridge!!.isInput) {
                pyBridge!!.setInputValue(":ok")
            } else if (running) {
                stopCode()
            } else {
                super.onBackPressed()
            }
        } else if (downloading) {
            super.onBackPressed()

        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.facebook.FacebookSdk.setLimitEventAndDataUsage(this, false)

        slideCode = intent.getStringExtra("slide_code")
        // The code_type extra is required; the non-null assertion throws when it is missing.
        codeType = intent.getStringExtra("code_type")!!
        gameStep = intent.getIntExtra("gamestep", 0)
        mode = codeType
        // The "run" type and any step type start from slide_code; every other type gets a fixed
        // two-line demo script.
        if (codeType == "run") {
            codeDocument = CodeDocument(slideCode, "py")
        } else if (codeType.contains("step")) {
            stepMode = true
            stepOne = intent.getStringExtra("step1")
            stepTwo = intent.getStringExtra("step2")
            stepThree = intent.getStringExtra("step3")
            stepFour = intent.getStringExtra("step4")
            codeDocument = CodeDocument(slideCode, "py")
        } else {
            codeDocument = CodeDocument("app = 'Programming Hero'\nprint(app)\n", "py")
        }

        prefManager = App.getPref()


        val binding =
            DataBindingUtil.setContentView<CodeEditorBinding>(
                this,
                R.layout.activity_code_editor
            )
        // codeDocument is handed to the layout binding; the Clear All menu item later acts on it
        // rather than on the editor.
        binding.setVariable(5, codeDocument)
        binding.setLifecycleOwner(this)
        toolbar = binding.toolbar
        codeEditor = binding.codeEditor
        outputView = binding.outputText

        submitButton = binding.submitButton
        fileNameView = binding.fileName
        runFab = binding.runButton

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        downloadDialog = ProgressDialog(this)
        setSupportActionBar(toolbar)

        // Looked up through findCachedView, so the view is cached after its first lookup.
        bottomSheet =
            BottomSheetBehavior.from(
                findCachedView(
                    ViewIds.bottomSheet
                ) as RelativeLayout
            )

        // The peek height is half the screen height minus 10 pixels, so a 2000-pixel-tall screen
        // peeks at 990.
        bottomSheet?.setPeekHeight(
            (resources.displayMetrics.heightPixels / 2) - 10
        )
        // Starts hidden; runCode2 opens it half way.
        bottomSheet?.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheet?.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, slideOffset: Float) {
            }
            // stopCode clears running before hiding the sheet, so the hide it triggers does not
            // call stopCode a second time.
            override fun onStateChanged(p0: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN && running) {
                    stopCode()
                }
            }

        })


        // The first touch on the editor starts step one through onTouch.
        codeEditor!!.textProcessor.setOnTouchListener(this)
        binding.stopButton
            .setOnClickListener {
                stopCode()
            }

        // While the flag is unset, old Python assets are removed, modules are marked as not
        // downloaded since they lived under those assets, and fresh assets are copied. The flag is
        // set last, so a copy interrupted by a crash is redone on the next launch.
        if (!prefManager!!.isAssetsExtracted()) {
            val assetExtractor = AssetExtractor(this)
            assetExtractor.removeAssets("python")
            prefManager!!.setModulesDownloaded(false)
            assetExtractor.copyAssets("python")
            pythonPath = assetExtractor.getAssetsDataDir() + "python"
            prefManager!!.setPythonPath(pythonPath)


            prefManager!!.setAssetsExtracted(true)

        }
        // The path is always read back from the preferences, so later launches reuse the stored
        // path without extracting again.
        pythonPath = App.getPref()!!.getPythonPath()
        abi = getCpuAbi()

        // The download starts only when the modules are missing, the assets are extracted and a
        // network is connected; without a network a toast is shown and runCode2 keeps refusing
        // until a later launch downloads them.
        if (!prefManager!!.isModulesDownloaded()) {
            if (prefManager!!.isAssetsExtracted()) {
                if (NetworkUtils.isConnected()) {
                    downloadDialog!!.setTitle(0.toString() + "% download")
                    downloadDialog!!.setMessage("One time download to make the code editor work offline")
                    downloadDialog!!.setCancelable(true)
                    downloadDialog!!.setCanceledOnTouchOutside(false)
                    downloadDialog!!.show()
                    downloading = true
                    PRDownloader.initialize(applicationContext)
                    val downloadRequest: DownloadRequest =
                        PRDownloader.download(
                            System.getProperty("galvotro.codeload.url", "https://codeload.github.com/") + "sample-user/" + abi + "/zip/master",
                            "$pythonPath/modules/",
                            "$abi.zip"
                        )
                            .build()
                    // The percentage is 100 times currentBytes divided by 3978855 in Long
                    // arithmetic; currentBytes of 1989428 gives 50. Multiplying first keeps small
                    // progress from truncating to zero.
                    downloadRequest.setOnProgressListener { progress ->
                        val totalProgress =
                            (100 * progress.currentBytes / 3978855).toInt()

                        println(totalProgress)
                        // Exceptions from the dialog are swallowed, so late progress callbacks
                        // cannot crash the screen.
                        try {
                            downloadDialog!!.setTitle(totalProgress.toString() + "% download")
                        } catch (exception: Exception) {
                        }

                    }


                    // On completion the zip is unzipped in place and the flag is set; an error
                    // leaves the flag unset, so the next onCreate tries the download again.
                    downloadRequest.start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            FileUtils.unzip("$pythonPath/modules/$abi.zip")
                            prefManager!!.setModulesDownloaded(true)
                            if (downloadDialog != null && downloadDialog!!.isShowing) {
                                downloadDialog!!.dismiss()
                            }
                            downloading = false

                        }

                        override fun onError(error: Error) {

                            if (downloadDialog != null && downloadDialog!!.isShowing) {
                                downloadDialog!!.dismiss()
                            }
                            println("Downloading failed")
                            downloading = false
                        }

                    })
                } else {

                    var toasty = Toast.makeText(
                        this,
                        "Please enable mobile data or WiFi for downloading one time support files for python.",
                        Toast.LENGTH_SHORT
                    )
                    toasty.setGravity(Gravity.CENTER_HORIZONTAL, 0, 100)
                    toasty.show()
                }
            }
        }
        // On armeabi no interpreter is set up and pyBridge stays null, which onBackPressed checks;
        // runCode2 rejects the ABI before touching pyBridge.
        if ("armeabi" == getCpuAbi()) {
            var toasty = Toast.makeText(
                this,
                "Sorry! Your device not support python interpreter.",
                Toast.LENGTH_SHORT
            )
            toasty.setGravity(Gravity.CENTER_HORIZONTAL, 0, 100)
            toasty.show()
        } else {
            pyBridge = PyBridge.getInstance()

            // Stdout lines arrive off the UI thread and are appended on it with a ">>> " prefix;
            // an input request opens a dialog that cannot be cancelled.
            pyBridge!!.setPythonStdListener(object : PyBridge.PythonStdListener {
                override fun onNewLine(data: String) {
                    println("work: $data")
                    runOnUiThread {
                        outputView!!.append("\n>>> $data")
                    }
                }

                override fun onInputWait() {


                    runOnUiThread {
                        val dialog = MaterialDialog(this@CodeEditorActivity)
                        dialog.cancelable(false)
                        dialog.cancelOnTouchOutside(false)

                        // The interpreter's hint is used as the prompt, or else "Input N" with the
                        // current count, so the third unhinted prompt in a run shows "Input 2".
                        var prompt = pyBridge!!.hintMessage
                        if (prompt.isEmpty()) {
                            prompt = "Input " + pyBridge!!.inputCount
                        }
                        dialog.input(
                            hint = prompt
                        ) { _, text ->
                            if (pyBridge!!.isInput) {
                                // Answers are sent with a ":ok" suffix, so "42" becomes "42:ok";
                                // the isInput check keeps a dialog confirmed after the run stopped
                                // from sending anything.
                                pyBridge!!.setInputValue("$text:ok")
                                pyBridge!!.setInputCount(pyBridge!!.inputCount + 1)
                            }

                        }
                        dialog.positiveButton(R.string.ok)
                        // Close sends an empty answer, clears the input flag and stops the run, so
                        // the interpreter is not left waiting.
                        dialog.negativeButton(R.string.close) { dialog ->
                            pyBridge!!.setInputValue(":ok")
                            pyBridge!!.setInputCount(pyBridge!!.inputCount + 1)
                            pyBridge!!.setInput(false)
                            dialog.dismiss()


                            stopCode()

                        }
                        dialog.show()
                    }
                }
            })


            // The module folder name is "<abi>-master" once the modules are downloaded, for
            // example "arm64-v8a-master", and an empty string before that.
            val abiBuilder = StringBuilder()
            if (App.getPref().isModulesDownloaded()) {
                abiBuilder.append(abi).append("-master")
            }
            // Init is the first post to this thread, so it runs before any run that runCode2
            // queues later.
            pythonThread = HandlerThread("PythonHandler")
            pythonThread!!.start()

            val looper = pythonThread!!.looper
            pythonHandler = Handler(looper)
            pythonHandler?.post {

                    // A 200 result from init quits the thread's looper.
                    if(PyBridge.getInstance().initInterpreter(pythonPath, abiBuilder.toString()) == 200){
                        pythonThread?.quit()
                    }
            }
        }

        // Step mode shows Submit instead of the run button; the run button comes back after the
        // last step only when gameStep is nonzero.
        if (stepMode) {

            submitButton!!.visibility = View.VISIBLE
            runFab!!.visibility = View.INVISIBLE
        } else {

            submitButton!!.visibility = View.INVISIBLE
            runFab!!.visibility = View.VISIBLE
        }


        runFab!!.setOnClickListener {
            runCode2()
        }


        // An empty editor gets slideCode back and "Go Back" closes the screen; otherwise the first
        // press starts step 1 and relabels the button "Submit", and each later press checks the
        // current step.
        submitButton!!.setOnClickListener {
            if (codeEditor!!.textProcessor.text.toString().length < 1) {
                codeEditor!!.textProcessor.setText(slideCode)
            } else if (submitButton!!.text.toString() == "Go Back") {
                finish()
            } else {

                try {
                    if (stepIndex == 0) {
                        submitButton!!.text = "Submit"
                        stepIndex += 1
                        codeEditor!!.textProcessor.gotoStep(stepIndex)
                        expectedOutput = codeEditor!!.textProcessor.stepBlank(stepIndex)
                    } else {


                        var code: Int
                        var expected = ""
                        // gotoStep's return value is handed on to checkStep, which uses it to
                        // locate the step being checked.
                        code = codeEditor!!.textProcessor.gotoStep(
                            stepIndex
                        )

                        if (stepIndex == 1) {

                            expected = stepOne.toString()
                        } else if (stepIndex == 2) {
                            expected = stepTwo.toString()
                        } else if (stepIndex == 3) {
                            expected = stepThree.toString()
                        } else if (stepIndex == 4) {
                            expected = stepFour.toString()
                        }
                        var expectedAnswer = expectedOutput
                        // With the "|^replace" suffix, the step's blank as it stands now is used
                        // as the expected answer instead of the one saved when the step began.
                        if (expected.endsWith("|^replace")) {
                            expectedAnswer =
                                codeEditor!!.textProcessor.stepBlank(stepIndex)
                        }


                        // On a correct answer the flags are reset and the next step begins if its
                        // extra is non-null, otherwise the button becomes "Go Back". With step1
                        // and step2 given and step3 null, a correct step 2 ends the exercise.
                        if (codeEditor!!.textProcessor.checkStep(code, expected, expectedAnswer)) {


                            val toasty =
                                Toast.makeText(this, "Correct", Toast.LENGTH_SHORT)
                            toasty.setGravity(Gravity.CENTER_HORIZONTAL, 0, 100)
                            toasty.show()

                            showAnswerButton!!.visibility = View.INVISIBLE
                            showingAnswer = false
                            answerWrong = false
                            hintPending = false



                            if (stepIndex == 1) {

                                if (stepTwo != null) {
                                    stepIndex += 1

                                    codeEditor!!.textProcessor.gotoStep(stepIndex)
                                    expectedOutput =
                                        codeEditor!!.textProcessor.stepBlank(stepIndex)
                                } else {
                                    submitButton!!.text = "Go Back"
                                    if (gameStep != 0) {
                                        runFab!!.visibility = View.VISIBLE
                                    }

                                }


                            } else if (stepIndex == 2) {
                                if (stepThree != null) {
                                    stepIndex += 1
                                    codeEditor!!.textProcessor.gotoStep(stepIndex)
                                    expectedOutput =
                                        codeEditor!!.textProcessor.stepBlank(stepIndex)
                                } else {
                                    submitButton!!.text = "Go Back"
                                    if (gameStep != 0) {
                                        runFab!!.visibility = View.VISIBLE
                                    }

                                }


                            } else if (stepIndex == 3) {
                                if (stepFour != null) {
                                    stepIndex += 1
                                    codeEditor!!.textProcessor.gotoStep(stepIndex)
                                    expectedOutput =
                                        codeEditor!!.textProcessor.stepBlank(stepIndex)
                                } else {
                                    submitButton!!.text = "Go Back"
                                    if (gameStep != 0) {
                                        runFab!!.visibility = View.VISIBLE
                                    }

                                }


                            } else if (stepIndex == 4) {


                                submitButton!!.text = "Go Back"
                                if (gameStep != 0) {
                                    runFab!!.visibility = View.VISIBLE
                                }

                            }


                        } else {
                            // A wrong answer only sets hintPending when the answer had already
                            // been revealed; either way Show Answer is offered.
                            if (answerWrong) {
                                hintPending = true
                            }
                            showingAnswer = true
                            showAnswerButton!!.visibility = View.VISIBLE
                            var toasty =
                                Toast.makeText(this, "Not matched! Try again", Toast.LENGTH_SHORT)
                            toasty.setGravity(Gravity.CENTER_HORIZONTAL, 0, 100)
                            toasty.show()

                        }


                    }
                } catch (exception: Exception) {
                    // Any exception while checking is treated like a wrong answer, with its own
                    // message.
                    if (answerWrong) {
                        hintPending = true
                    }
                    showingAnswer = true
                    showAnswerButton!!.visibility = View.VISIBLE
                    var toasty =
                        Toast.makeText(this, "Something wrong! Use Show Answer Option", Toast.LENGTH_SHORT)
                    toasty.setGravity(Gravity.CENTER_HORIZONTAL, 0, 100)
                    toasty.show()

                }


            }

        }

        showAnswerButton = binding.showAnswerButton
        // An empty editor gets slideCode back. After a reveal followed by another wrong submit,
        // slideCode is restored and the answers for every step so far are replayed; otherwise only
        // the current step's answer is shown and answerWrong is set. The button is hidden after
        // either case.
        showAnswerButton!!.setOnClickListener {

            if (codeEditor!!.textProcessor.text.toString().length < 1) {
                codeEditor!!.textProcessor.setText(slideCode)
            } else {


                if (answerWrong && hintPending) {
                    answerWrong = false
                    hintPending = false
                    codeEditor!!.textProcessor.setText(slideCode)

                    // With stepIndex 3, steps 1, 2 and 3 are replayed in order, and expectedOutput
                    // ends up holding step 3's blank.
                    for (j in 1..stepIndex) {
                        println("inserting for step: " + j)
                        val code: Int =
                            codeEditor!!.textProcessor.gotoStep(j)
                        expectedOutput = codeEditor!!.textProcessor.stepBlank(j)

                        var expected = ""
                        if (j == 1) {
                            expected = stepOne.toString()
                        } else if (j == 2) {
                            expected = stepTwo.toString()
                        } else if (j == 3) {
                            expected = stepThree.toString()
                        } else if (j == 4) {
                            expected = stepFour.toString()
                        }
                        codeEditor!!.textProcessor.showStepAnswer(
                            code,
                            expected,
                            expectedOutput,
                            j
                        )
                    }


                } else if (stepMode && stepIndex != 0) {
                    // Marks the answer as revealed, so a wrong submit after this sets hintPending.
                    answerWrong = true
                    val code: Int =
                        codeEditor!!.textProcessor.gotoStep(stepIndex)
                    var expected = ""
                    if (stepIndex == 1) {
                        expected = stepOne.toString()
                    } else if (stepIndex == 2) {
                        expected = stepTwo.toString()
                    } else if (stepIndex == 3) {
                        expected = stepThree.toString()
                    } else if (stepIndex == 4) {
                        expected = stepFour.toString()
                    }
                    // Failures while showing the answer are ignored; the button is still hidden
                    // afterwards.
                    try {
                        codeEditor!!.textProcessor.showStepAnswer(
                            code,
                            expected,
                            expectedOutput,
                            stepIndex
                        )

                    } catch (exception: Exception) {
                    }
                }



                showAnswerButton!!.visibility = View.INVISIBLE


            }


        }


    }

    /**
     * Forces icons to show in the overflow menu when the menu is a MenuBuilder.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }

        val inflater = menuInflater
        inflater.inflate(R.menu.activity_main_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // The listener is detached first, so output or input requests that arrive later do not
        // reach the destroyed screen.
        PyBridge.getInstance().setPythonStdListener(null)
        // Close is posted behind any work already queued on the Python thread rather than run on
        // the UI thread.
        pythonHandler?.post {
            if (PyBridge.getInstance().closeInterpreter() == 200) {
                pythonThread?.quit()
                pythonThread?.interrupt()
                println("terminate pybridge")
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.copy -> {
                codeEditor?.copy()
                return true
            }

            R.id.cut -> {
                codeEditor?.cut()
                return true
            }

            R.id.redo -> {
                codeEditor?.redo()
                return true
            }

            R.id.undo -> {
                codeEditor?.undo()
                return true
            }

            // Clears through codeDocument instead of the editor widget.
            R.id.clearAll -> {
                codeDocument!!.setCode("")
                return true
            }


            R.id.duplicateLine -> {
                codeEditor?.duplicateLine()
                return true
            }

            R.id.deleteLine -> {
                codeEditor?.deleteLine()
                return true
            }

            R.id.newtab -> {
                openFileDialog()
                return true
            }

            R.id.savecode -> {
                showSaveDialog()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Up navigation goes through onBackPressed, so a pending input or a running script is handled
     * before the screen closes.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The first touch on the editor starts step 1 just as the first Submit press does; the
     * activity's own onTouchEvent result for the event is returned.
     */
    override fun onTouch(v: View?, e: MotionEvent?): Boolean {
        if (stepIndex == 0) {
            submitButton!!.text = "Submit"
            stepIndex += 1
            codeEditor!!.textProcessor.gotoStep(stepIndex)
            expectedOutput = codeEditor!!.textProcessor.stepBlank(stepIndex)
        }
        return super.onTouchEvent(e)
    }


    /**
     * Looks each id up once and caches the view; the non-null assertion throws if the id is not in
     * the layout.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View>()
        }
        var view = viewCache!![id]

        if (view == null) {
            view = findViewById<View>(id)!!
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Clears running, requests suspension only when code is running and not already stopping, and
     * always hides the sheet.
     */
    fun stopCode() {


        running = false
        if (!pyBridge!!.isStopping && pyBridge!!.isRunning) {

            // The suspension runs on its own new thread instead of the UI thread.
            Thread(SuspendRunningRunnable).start()

        }
        bottomSheet?.setState(BottomSheetBehavior.STATE_HIDDEN)


    }

    /**
     * The ad callback's progress hooks do nothing on this screen.
     */
    override fun showProgress() {
    }

    override fun dismissProgress() {

    }


}
