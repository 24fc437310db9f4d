/*
 * Install handler: it logs the package via viewModel.updateInstallLogs, then passes a pip install
 * command to checkCommand.
 */
package com.elrara.playground.ui.editor.pythonpackage

import android.content.Context
import com.elrara.playground.data.model.PythonPackage

class PackageInstallAction(
    private val viewModel: PythonPackageViewModel,
    private val context: Context,
) : (PythonPackage) -> Unit {
    override fun invoke(pythonPackage: PythonPackage) {
        viewModel.updateInstallLogs(pythonPackage)
        // Django, matched in any letter case, gets a pinned version; any other name, such as
        // numpy, gives "pip install numpy".
        val command =
            if (pythonPackage.name.equals("Django", ignoreCase = true)) "pip install Django==3.2.10" else "pip install ${pythonPackage.name}"
        checkCommand(context, command)
    }
}
