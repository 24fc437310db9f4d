/*
 * Draws one Tab per title in tabs, and a tab is marked selected when its index equals selectedTab.
 */
package com.elrara.playground.ui.editor.pythonpackage

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class TabRowContent(
    private val tabs: List<String>,
    private val selectedTab: MutableState<Int>,
    private val viewModel: PythonPackageViewModel,
) {
    @Composable
    operator fun invoke() {
        // Clicking index 1 calls viewModel.getInstalledPackage() only if that tab was not already
        // selected, so this check must come before selectedTab is updated.
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = selectedTab.value == index,
                onClick = {
                    if (index == 1 && selectedTab.value != index) viewModel.getInstalledPackage()
                    selectedTab.value = index
                },
                text = {
                    Text(text = title)
                }
            )
        }
    }
}
