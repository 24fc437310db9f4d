package com.aldario.galvotro.ui.fragment.compose

import androidx.navigation.NavController
import com.aldario.galvotro.ui.home.NavRoute

/**
 * Always opens the enrolled route with the fixed argument "1", whatever the current screen.
 */
internal fun NavigateToPopUpAction(navController: NavController): () -> Unit = {
    navController.navigate(NavRoute.EnrolledRoute.instance.buildRoute("1")) {
        // Pop back to the graph's start destination, keeping it on the stack
        navController.graph.startDestinationRoute?.let { startRoute ->
            popUpTo(startRoute) {
                inclusive = false
            }
        }
        launchSingleTop = true
        // The destination opens with fresh state, so nothing saved earlier is brought back.
        restoreState = false
    }
}
