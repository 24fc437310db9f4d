/*
 * Renders the install tab by passing the current package result and search text to showLibraries.
 * Install and uninstall behaviour come from action objects built from the injected view model,
 * context, coroutine scope and scaffold state. Query updates are forwarded to the view model.
 */
package com.elrara.playground.ui.editor.pythonpackage

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.PythonPackage
import kotlinx.coroutines.CoroutineScope

/**
 * The install tab's content; the screen calls it from the AnimatedVisibility content block.
 */
class PackageInstallContent(
    private val packagesState: State<Result<List<PythonPackage>>>,
    private val viewModel: PythonPackageViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val queryState: MutableState<String>
) {

    @Composable
    fun drawInstallContent(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // Reading packagesState.value and queryState.value inside this composable makes it
        // recompose whenever either state changes. This keeps the list and its filter current.
        // Margin is off here, unlike the installed tab.
        showLibraries(
            dataState = packagesState.value,
            installAction = PackageInstallAction(viewModel, context),
            uninstallAction = com.elrara.playground.ui.editor.pythonpackage.PackageUninstallAction(
                context, scope, scaffoldState
            ),
            margin = false,
            query = queryState.value,
            updateQuery = { viewModel.updateInstallLogs(it) }
        )
    }

    /**
     * Lets a caller use the instance like a composable function from the animated container. It
     * only forwards to drawInstallContent.
     */
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        drawInstallContent(animatedVisibilityScope)
    }
}
