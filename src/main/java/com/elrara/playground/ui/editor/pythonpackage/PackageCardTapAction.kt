/*
 * Card tap handler that forwards its stored package to onSelect on each call.
 */
package com.elrara.playground.ui.editor.pythonpackage

import com.elrara.playground.data.model.PythonPackage

class PackageCardTapAction(
    private val onSelect: (PythonPackage) -> Unit,
    private val pythonPackage: PythonPackage,
) : () -> Unit {
    override fun invoke() {
        onSelect(pythonPackage)
    }
}
