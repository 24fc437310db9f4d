/*
 * Renders the installed tab through showLibraries, using the same package result and search text.
 * Install is a no-op here, and uninstall is handled inline. A package that is not built in is
 * removed by running a pip uninstall command through checkCommand. A built-in package only
 * triggers a snackbar message, launched on the passed coroutine scope. Query updates go to
 * viewModel.updateInstallLogs, as on the install tab.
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
import kotlinx.coroutines.launch

/**
 * The installed tab's content, called like PackageInstallContent from the same kind of animated
 * container.
 */
class PackageUninstallContent(
    private val packagesState: State<Result<List<PythonPackage>>>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val queryState: MutableState<String>,
    private val viewModel: PythonPackageViewModel
) {

    @Composable
    fun drawUninstallContent(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // Margin is true here, while the install tab passes false.
        showLibraries(
            dataState = packagesState.value,
            installAction = { _ ->
            },
            uninstallAction = {
                if (!it.builtIn) {
                    // The command is built from the package name as is. For example, a package
                    // named numpy yields "pip uninstall numpy".
                    checkCommand(
                        context,
                        "pip uninstall ${it.name}"
                    )
                } else {
                    // Built-in packages cannot be removed, so only inform the user
                    scope.launch {
                        // showSnackbar is a suspending call that waits until the message is
                        // dismissed. It therefore runs inside scope.launch rather than directly in
                        // the non-suspending click callback.
                        scaffoldState.snackbarHostState.showSnackbar(
                            "Pre-installed ${it.name} cannot be uninstalled"
                        )
                    }
                }
            },
            margin = true,
            query = queryState.value,
            updateQuery = {
                viewModel.updateInstallLogs(it)
            }
        )
    }

    /**
     * Forwards to drawUninstallContent so the instance can be called like a composable function.
     */
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        drawUninstallContent(animatedVisibilityScope)
    }
}
