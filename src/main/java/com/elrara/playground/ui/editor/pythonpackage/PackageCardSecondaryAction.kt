/*
 * Secondary card action that passes its stored package to onSelect each time it is invoked with no
 * arguments.
 */
package com.elrara.playground.ui.editor.pythonpackage

import com.elrara.playground.data.model.PythonPackage

class PackageCardSecondaryAction(
    private val onSelect: (PythonPackage) -> Unit,
    private val pythonPackage: PythonPackage,
) : () -> Unit {
    override fun invoke() {
        onSelect(pythonPackage)
    }
}
