package com.elrara.playground.ui.editor.pythonpackage

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class InstallButtonContent(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = { onClick() },
            content = PythonPackageComposables.getInstallButton())
    }
}
