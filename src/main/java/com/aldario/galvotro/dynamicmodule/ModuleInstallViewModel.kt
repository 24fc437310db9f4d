/*
 * Wraps Play Core's SplitInstallManager for the single module named by moduleName. installModule
 * sends an install request, isModuleInstalled checks the manager's installed set, and
 * moduleUpdateListener exposes progress updates for that module as LiveData for the screen. The
 * manager is lazy, but moduleUpdateListener's initializer uses it, so it is created when the view
 * model is built.
 */
package com.aldario.galvotro.dynamicmodule

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.ktx.requestProgressFlow
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.elrara.playground.data.Result
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class ModuleInstallViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {
    /**
     * Holds the session id from the last successful startInstall; stays 0 until one succeeds.
     */
    private var sessionId: Int = 0

    private val splitInstallManager: SplitInstallManager by lazy {
        SplitInstallManagerFactory.create(application)
    }
    /**
     * Uses the device's first listed ABI; arm names match by substring and x86 names exactly, so
     * "arm64-v8a" gives "arm64" and anything unmatched gives null.
     */
    val abi by lazy {
        val arch = Build.SUPPORTED_ABIS[0]
        when {
            arch.contains("arm64-v8a") -> "arm64"
            arch.contains("armeabi-v7") -> "armeabi"
            arch == "x86" -> "x86"
            arch == "x86_64" -> "x86_64"
            else -> null
        }
    }

    private val moduleName = "dynamicterminal"

    /**
     * requestProgressFlow emits states for every session, so the filter keeps only those naming
     * this module; catch logs an error and completes the flow, after which no more updates arrive.
     */
    val moduleUpdateListener: LiveData<SplitInstallSessionState?> =
        splitInstallManager.requestProgressFlow()
            .filter { state: SplitInstallSessionState ->
                state.moduleNames().contains(moduleName)
            }
            .onEach {
                Timber.d(it.toString())
            }
            .catch {
                Timber.d(it)
            }
            .asLiveData()

    private val installStatus =
        MutableLiveData<Result<Boolean>>()


    /**
     * The coroutine only sends the request and registers listeners, so the returned Job completes
     * before the install does; progress arrives through moduleUpdateListener.
     */
    fun installModule(): Job {
        return viewModelScope.launch {
            val request = SplitInstallRequest.newBuilder()
                .addModule(moduleName).build()
            Timber.d("packages: ${request.moduleNames}")
            splitInstallManager.startInstall(request)
                .addOnFailureListener {
                    Timber.d(it)
                }
                .addOnSuccessListener {
                    sessionId = it
                }

        }
    }

    /**
     * Defaults to this view model's module and reads the manager's current installed set on each
     * call.
     */
    fun isModuleInstalled(
        moduleName: String = this.moduleName
    ) = splitInstallManager.installedModules.contains(moduleName)


    companion object
}
