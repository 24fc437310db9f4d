/*
 * Renders one lazy-grid cell. The index picks a package from packages, and LibraryCardView draws
 * it with the shared select, install and uninstall callbacks. index must lie within packages, or
 * the lookup throws.
 */
package com.elrara.playground.ui.editor.pythonpackage

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.elrara.playground.data.model.PythonPackage

class PackageGridItemContent(
    private val packages: List<PythonPackage>,
    private val onSelect: (PythonPackage) -> Unit,
    private val onInstall: (PythonPackage) -> Unit,
    private val onUninstall: (PythonPackage) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        LibraryCardView(
            packages[index],
            onSelect,
            onInstall,
            onUninstall
        )
    }
}
