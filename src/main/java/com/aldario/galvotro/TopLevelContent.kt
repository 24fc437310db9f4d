/*
 * Builds the activity's root Compose UI: the app theme, a full-size surface in the theme's
 * background color, and the app container with the given start route and banner flag.
 */
package com.aldario.galvotro

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.aldario.galvotro.ui.fragment.PythonCertificateDialog
import com.aldario.galvotro.ui.home.AppContainerKt.AppContainer
import theme.ApplyTheme

class TopLevelContent(
    private val route:String?,
    private val showTopBanner: Boolean,
    private val activity: MainActivity
) {
    /**
     * Because content is composable, it must be called from within a composition.
     */
    @Composable
    fun content() {
        ApplyTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.background
            ) {
                // The first callback opens the certificate dialog on the activity's fragment
                // manager. The second passes its argument to activity.openCertificate.
                AppContainer(route,showTopBanner, {
                    // The tag given to show identifies this dialog fragment in the fragment
                    // manager.
                    PythonCertificateDialog().show(activity.supportFragmentManager, "PythonCertificateDialog")
                }, {
                    activity.openCertificate(it)
                }, currentComposer, 0, 0)
            }
        }
    }
}
