/*
 * Keeps the installed and remote Python package lists as LiveData and merges them into one Result
 * stream. On creation it sets process environment variables for an embedded Python runtime, then
 * fetches verified package documents from a Firestore collection into remotePackages.
 * installedPackages is written by helper classes that are given this model. A MediatorLiveData
 * recomputes the merge whenever either list changes. Loading the installed list and updating stats
 * run on the IO dispatcher.
 */
package com.elrara.playground.ui.editor.pythonpackage

import android.app.Application
import android.system.Os
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.PythonPackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class PythonPackageViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Stays null until the Firestore query in getPackage finishes, and becomes empty if that query
     * throws.
     */
    internal val remotePackages = MutableLiveData<List<PythonPackage>>()

    internal val collectionRef = Firebase.firestore
        .collection("PythonPackages")

    /**
     * Header rows from the listing can be present here; mergePackageLists strips them.
     */
    internal val installedPackages = MutableLiveData<List<PythonPackage>>()

    private val installLog = MutableLiveData<String>()

    private val installStatus = MutableLiveData<Result<Boolean>>()

    /** The installed and the remote lists merged, as the package screen shows them. */
    val packages: LiveData<Result<List<PythonPackage>>> = getMergedPackages()

    /**
     * packages is declared after both source fields, so they already exist when this runs during
     * construction. Both sources re-read the current values of both fields, so every update merges
     * the latest pair.
     */
    fun getMergedPackages(): LiveData<Result<List<PythonPackage>>> {
        val result = MediatorLiveData<Result<List<PythonPackage>>>()
        result.addSource(installedPackages) {
            result.value = mergePackageLists(installedPackages, remotePackages)
        }
        result.addSource(remotePackages) {
            result.value = mergePackageLists(installedPackages, remotePackages)
        }
        return result
    }

    internal fun mergePackageLists(
        installedPackages: LiveData<List<PythonPackage>>,
        remotePackages: LiveData<List<PythonPackage>>
    ): Result<List<PythonPackage>> {

        val localPackages = installedPackages.value
        val mergedPackages = remotePackages.value

        // Loading is returned only while both lists are null; once either list arrives, a Success
        // is emitted even if the other is still missing.
        if (localPackages == null && mergedPackages == null)
            return Result.Loading
        val mergeList = mutableListOf<PythonPackage>()
        localPackages?.let { list ->
            mergeList.addAll(list.toMutableList().also {
                // drop the table header rows of the installed package listing
                if (it.size > 0 && it[0].name.startsWith(
                        "package",
                        ignoreCase = true
                    )
                ) {
                    // Only the first row is checked for the header, and then for the dashed
                    // separator that the header's removal moves up, so both are skipped.
                    it.remove(it[0])
                }
                if (it.size > 0 && it[0].name.contains("-----")) {
                    it.remove(it[0])
                }
            })
        }
        // Installed entries with no remote match stay at the front, and matched ones move into the
        // remote order. Remote entries that are not installed pass through unchanged.
        mergedPackages?.let { remoteList ->
            mergeList.addAll(remoteList.map { remotePackage ->
                mergeList.firstOrNull {
                    // An installed "kivy" matches a remote "Kivy", and the result keeps the
                    // installed name "kivy" and its version.
                    it.name.lowercase(Locale.ROOT) == remotePackage.name.lowercase(Locale.ROOT)
                }?.let {
                    // A copy takes the installed values, so the instance held by remotePackages
                    // keeps what was fetched for the next merge.
                    mergeList.remove(it)
                    remotePackage.copy(name = it.name, version = it.version, installed = it.installed)
                } ?: remotePackage
            })
        }
        return Result.Success(mergeList)
    }


    /**
     * The environment is set before any work starts. The installed list is not loaded here, so
     * getInstalledPackage must be called separately.
     */
    init {
        configureEnvironment()
        getPackage()
    }

    private fun configureEnvironment() {
        val app = getApplication<Application>()
        val nativeLibraryDir = app.applicationInfo.nativeLibraryDir
        val internalStorage = app.filesDir.absolutePath + "/app"
        val pathWithNativeBin = System.getenv("PATH") + ":" + nativeLibraryDir + ":$internalStorage/bin"
        val envMap = mapOf(
            "PATH" to pathWithNativeBin,
            "HOME" to internalStorage,
            "PYTHONHOME" to internalStorage,
            "PYTHONPATH" to "app_root_dir:$internalStorage/lib",
            "PYTHONOPTIMIZE" to "2",
            "ANDROID_ARGUMENT" to internalStorage,
            "ANDROID_APP_PATH" to internalStorage,
            "EXEPATH" to "$nativeLibraryDir/libpython3.8m.so",
            "LD_LIBRARY_PATH" to nativeLibraryDir
        )

        // With overwrite set to true, existing values are replaced for the whole process, and
        // child processes started later inherit them.
        envMap.forEach { (key, value) ->
            Os.setenv(key, value, true)
        }
    }

    companion object {
        /**
         * InstalledPackageParser marks installed entries built-in when their exact name appears
         * here.
         */
        val excludedPackages = listOf(
            "pygame",
            "Kivy",
            "pip",
            "setuptools",
            "certifi",
            "pyjnius"
        )
    }

    fun getInstalledPackage() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            InstalledPackagesLoader(this@PythonPackageViewModel).load()
        }
    }

    fun getPackage() = viewModelScope.launch {
        // After await, the assignment runs on viewModelScope's dispatcher. If the query fails, the
        // result is an empty list, so the merge shows only installed entries.
        remotePackages.value = try {
            collectionRef.whereEqualTo("verified", true).get().await().toObjects(
                PythonPackage::class.java
            )
        } catch (ex: Exception) {
            emptyList()
        }
    }

    fun updateInstallLogs(library: PythonPackage) = viewModelScope.launch {
        Timber.e("adding")
        // PackageStatsUpdater gets this model and the package, and its update runs off the main
        // thread.
        withContext(Dispatchers.IO) {
            PackageStatsUpdater(this@PythonPackageViewModel, library).update()
        }
    }

}
