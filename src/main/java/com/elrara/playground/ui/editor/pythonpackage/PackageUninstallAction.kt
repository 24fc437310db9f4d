/*
 * Uninstall handler: a package that is not builtIn gets a pip uninstall command passed to
 * checkCommand, while a builtIn one is refused with a snackbar message.
 */
package com.elrara.playground.ui.editor.pythonpackage

import android.content.Context
import androidx.compose.material.ScaffoldState
import com.elrara.playground.data.model.PythonPackage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PackageUninstallAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
) : (PythonPackage) -> Unit {
    override fun invoke(pythonPackage: PythonPackage) {
        if (!pythonPackage.builtIn) {
            checkCommand(context, "pip uninstall ${pythonPackage.name}")
        } else {
            // showSnackbar suspends, so it runs in a coroutine launched on scope, and invoke
            // returns at once.
            scope.launch {
                scaffoldState.snackbarHostState.showSnackbar("Pre-installed ${pythonPackage.name} cannot be uninstalled")
            }
        }
    }
}
