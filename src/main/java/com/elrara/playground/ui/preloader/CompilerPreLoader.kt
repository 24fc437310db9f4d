/*
 * Shows a one-time setup screen before a project's compiler opens, driven by the project id and
 * type passed as navigation arguments. For Java it asks whether to download. Yes fetches a zip
 * named after the device's primary ABI into the base path's modules folder and shows progress. It
 * then extracts the zip on the IO dispatcher, sets the modules flag in GithubPrefManager, deletes
 * the archive and navigates back. For Python it only sets an extracted flag and navigates back.
 * Errors and lost connectivity show a Retry button, which runs the same click handler again. The
 * lateinit fields are set in onCreateView and onViewCreated, so handlers only work after the view
 * exists.
 */
package com.elrara.playground.ui.preloader

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.elrara.playground.EditorStrings
import com.elrara.playground.data.ProjectRepository
import com.elrara.playground.ui.projects.ProjectEditorSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CompilerPreLoaderBinding
import com.downloader.Error as DownloadError
import com.downloader.OnDownloadListener as DownloadListener
import com.downloader.PRDownloader as Downloader
import com.downloader.Progress
import app.project2.ConnectivityUtils
import prefs.GithubPrefManager
import app.project.ProjectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.inject.Inject

@AndroidEntryPoint
class CompilerPreLoader : BaseCompilerPreLoaderFragment() {

    /**
     * Set in onViewCreated and used by every navigateUp call, including those from download
     * callbacks.
     */
    private lateinit var navController: NavController
    private lateinit var binding: CompilerPreLoaderBinding
    @Inject
    lateinit var projectRepository: ProjectRepository
    private lateinit var preferences: GithubPrefManager
    private lateinit var projectType: ProjectType
    private var downloading = false
    private var retryNeeded = false
    /**
     * Both arguments are nullable, and onViewCreated leaves the screen at once if either is
     * missing.
     */
    private val navArgs: CompilerPreLoaderArgs by navArgs()
    private val viewModel: ProjectEditorSharedViewModel by activityViewModels()

    private fun showJavaState() {
        retryNeeded = false
        if (ConnectivityUtils.isConnected(requireContext())) {
            binding.tvMessage.text = "Please wait while downloading java sdk"
        } else {
            Snackbar.make(binding.root, "Unstable internet connection", Snackbar.LENGTH_LONG).show()
            binding.tvMessage.text = "Unstable internet connection. please check your internet connection and retry"
            binding.buttonYes.text = "Retry"
            binding.buttonYes.visibility = View.VISIBLE
            binding.progressBar.visibility = View.INVISIBLE
            binding.imgLangIcon.visibility = View.VISIBLE
            retryNeeded = true
        }
    }

    private fun downloadLibrary() {
        val basePath = preferences.getBasePath()
        // The ABI name picks both the repository in the download URL and the local zip file name.
        val moduleName = getSupportedAbi()
        val outputLocation = "$basePath/modules/"
        val src =
            "https://codeload.github.com/sample-dev/$moduleName/zip/master"
        retryNeeded = false

        binding.tvMessage.text = "Please wait while downloading modules"
        if (ConnectivityUtils.isConnected(requireContext())) {
            // The file name given here must match the zipFile path built in onDownloadComplete, or
            // extraction would open a missing file.
            Downloader.download(src, outputLocation, "$moduleName.zip")
                .build()
                .setOnProgressListener {
                    updateProgress(it)
                }
                .start(object : DownloadListener {
                    override fun onError(error: DownloadError?) {
                        // The callback hops onto lifecycleScope so that UI changes run on the main
                        // thread and are dropped once the fragment's lifecycle is destroyed.
                        lifecycleScope.launch {
                            binding.buttonYes.text = "Retry"
                            binding.buttonYes.visibility = View.VISIBLE
                            retryNeeded = true
                        }
                    }

                    override fun onDownloadComplete() {
                        lifecycleScope.launch {
                            val zipFile = File("$basePath/modules/$moduleName.zip")
                            val destination = File("$basePath/modules/")
                            val extracted = withContext(Dispatchers.IO) {
                                // When unzip fails, the modules flag stays unset and the zip is
                                // left on disk, so a retry downloads and extracts again.
                                if (!unzip(zipFile, destination)) {
                                    return@withContext false
                                }
                                // The modules flag is set only after unzip has finished without
                                // an error.
                                preferences.setModulesDownloaded(true)
                                try {
                                    zipFile.delete()
                                } catch (ex: Exception) {
                                    Timber.d(ex)
                                }
                                true
                            }
                            // A failed extraction shows the same Retry button as a download error,
                            // and the flow stops without navigating away.
                            if (!extracted) {
                                binding.buttonYes.text = "Retry"
                                binding.buttonYes.visibility = View.VISIBLE
                                retryNeeded = true
                                return@launch
                            }
                            withContext(Dispatchers.Main) {
                                navigateUp()
                            }
                        }
                    }
                })
        } else {
            Snackbar.make(binding.root, "Unstable internet connection", Snackbar.LENGTH_LONG).show()
            binding.tvMessage.text = "Unstable internet connection. please check your internet connection and retry"
            binding.buttonYes.text = "Retry"
            binding.buttonYes.visibility = View.VISIBLE
            binding.progressBar.visibility = View.INVISIBLE
            binding.imgLangIcon.visibility = View.VISIBLE
            retryNeeded = true
        }
    }

    private fun updateProgress(progress: Progress) {
        // The multiplication comes before the Long division so small byte counts still give a
        // percentage; for example 397886 bytes gives 39788600 / 3978855 = 10, shown as "10%".
        val percentage = (progress.currentBytes * 100 / 3978855).toInt()
        binding.tvProgressPercent.text = "${percentage}%"
    }

    private fun extractPythonResource() {
        binding.buttonYes.visibility = View.GONE
        binding.buttonNo.visibility = View.GONE

        // If the flag is already set, nothing happens, and the screen stays open with both buttons
        // hidden.
        if (!preferences.isPythonExtracted()) {
            GlobalScope.launch {
                preferences.setPythonExtracted(true)
                withContext(Dispatchers.Main) { navigateUp() }
            }
        }
    }

    private fun getSupportedAbi(): String {
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the device's primary ABI.
        return Build.SUPPORTED_ABIS[0]
    }

    private fun showDownloadPrompt() {
        binding.buttonYes.visibility = View.VISIBLE
        binding.buttonNo.visibility = View.VISIBLE
        // Clears any percentage left from an earlier download attempt.
        binding.tvProgressPercent.text = ""
        binding.tvMessage.text =
            "Some files need to onetime download for support java compiler. " +
                "Do you you want to continue?"
        binding.buttonYes.text = "Download"
        binding.buttonNo.text = "Cancel"
        retryNeeded = false
        downloading = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CompilerPreLoaderBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        preferences = GithubPrefManager(requireContext())

        val projectId = navArgs.projectId
        val type = navArgs.projectType
        // The return skips binding the click listeners, because the screen is being left anyway.
        if (projectId == null || type == null) {
            navigateUp()
            return
        }
        // valueOf throws IllegalArgumentException for a name that is not in ProjectType.
        projectType = ProjectType.valueOf(type)
        when (projectType) {
            ProjectType.PYTHON -> {
                binding.imgLangIcon.load(EditorStrings.pythonIcon)
                extractPythonResource()
            }
            ProjectType.JAVA -> {
                binding.imgLangIcon.load(EditorStrings.javaIcon)
                showDownloadPrompt()
            }
            else -> {}
        }
        // The Yes button serves as Download, and as Retry after a failure, since both paths end in
        // onDownloadClick.
        binding.buttonYes.setOnClickListener(::onDownloadClick)
        binding.buttonNo.setOnClickListener(::onCancelClick)
    }


    private fun onDownloadClick(view: View) {
        binding.buttonYes.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.tvProgressPercent.visibility = View.VISIBLE
        binding.imgLangIcon.visibility = View.GONE
        downloading = true
        binding.buttonNo.text = "Cancel"
        // PYTHON and JAVA both start the module download.
        when (projectType) {
            ProjectType.PYTHON -> downloadLibrary()
            ProjectType.JAVA -> downloadLibrary()
            else -> {}
        }
    }

    private fun onCancelClick(view: View) {
        // A null sandbox value counts as false. A sandbox session finishes the whole activity
        // instead of popping back.
        val isSandbox = viewModel.isSandbox.value ?: false
        if (isSandbox) requireActivity().finish()
        else navigateUp()
    }

    private fun navigateUp() {
        navController.navigateUp()
    }

    @Throws(IOException::class)
    private fun ZipInputStream.unzipEntries(location: File) {
        // An existing plain file at the target path cannot hold the extracted entries, so it is
        // rejected before anything is written.
        if (location.exists() && !location.isDirectory) throw IllegalStateException("Location file must be directory or not exist")

        if (!location.isDirectory) location.mkdirs()

        var zipEntry: ZipEntry?
        var targetFile: File

        // Entry paths are built by plain string joining, so the base must end with a separator.
        val parentPath =
            if (location.absolutePath.endsWith(File.separator)) location.absolutePath else location.absolutePath + File.separator
        // The canonical base resolves symlinks and ".." segments and is compared against each
        // entry's canonical path.
        val canonicalBase = location.canonicalPath
        val canonicalBasePrefix =
            if (canonicalBase.endsWith(File.separator)) canonicalBase else canonicalBase + File.separator
        // nextEntry moves the stream to the next entry's data and returns null after the last one.
        while (nextEntry.also { zipEntry = it } != null) {
            targetFile = File(parentPath + zipEntry!!.name)
            val canonicalTarget = targetFile.canonicalPath
            // The prefix includes the trailing separator, so a sibling such as "modules2" does not
            // match "modules". An entry named "../x" resolves outside the base and throws before
            // anything is written.
            if (canonicalTarget != canonicalBase && !canonicalTarget.startsWith(canonicalBasePrefix)) {
                throw IOException("Zip entry is outside of the target directory: ${zipEntry!!.name}")
            }

            // Directory entries only create folders. File entries may come before their directory
            // entries, so the parent is created on demand.
            if (zipEntry!!.isDirectory) {
                if (!targetFile.isDirectory) targetFile.mkdirs()
            } else {
                val parentDir = targetFile.parentFile
                if (parentDir != null && !parentDir.isDirectory) parentDir.mkdirs()
                // copyTo reads from the ZipInputStream only up to the end of the current entry,
                // then the loop moves to the next one.
                targetFile.outputStream().buffered().use { copyTo(it) }
            }
        }
    }

    /** False when extraction failed; the failure is logged. */
    fun unzip(zipFile: File, location: File): Boolean {
        try {
            // use closes the zip stream even when unzipEntries throws.
            ZipInputStream(zipFile.inputStream().buffered()).use { zipInputStream ->
                // Any failure, including the outside-directory check, is logged and reported to
                // the caller.
                zipInputStream.unzipEntries(location)
            }
        } catch (error: Exception) {
            // Catching Exception also covers the IllegalStateException from the location check, so
            // every failure ends up as false.
            Timber.d(error)
            return false
        }
        return true
    }

}
