/*
 * Draws the action button label for one package. Only builtIn decides the text: pre-installed
 * packages read "Pre-installed" and all others read "Uninstall". The label uses the surface text
 * colour at 12sp in the app's font family.
 */
package com.elrara.playground.ui.editor.pythonpackage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elrara.playground.data.model.PythonPackage
import app.theme.AppTypography

class PackageActionButtonContent(private val pythonPackage: PythonPackage) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = if (pythonPackage.builtIn) "Pre-installed" else "Uninstall",
            color = MaterialTheme.colors.onSurface,
            fontSize = 12.sp,
            fontFamily = AppTypography.getFontFamily()
        )
    }
}
