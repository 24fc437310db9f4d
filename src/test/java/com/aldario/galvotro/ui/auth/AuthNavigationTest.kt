/*
 * Drives the navigation side of the sign-in flow without any screens. A NavHostController with a
 * bare navigator holds a three-route graph, and each event handler receives events through a scope
 * that drops any input. Only the current route and a finish callback are checked.
 */
package com.aldario.galvotro.ui.auth

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.ui.auth.login.LoginAction
import com.aldario.galvotro.ui.auth.login.LoginEventHandler
import com.aldario.galvotro.ui.auth.register.RegisterAction
import com.aldario.galvotro.ui.auth.register.RegisterEventHandler
import com.aldario.galvotro.ui.auth.welcome.AuthEvent
import com.aldario.galvotro.ui.auth.welcome.NavigationEffectHandler
import com.copperleaf.ballast.EventHandler
import com.copperleaf.ballast.EventHandlerScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The events of the three sign-in routes, as the Login activity's NavHost follows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthNavigationTest {
    /** Stands for the routes' screens: only the back stack is followed. */
    @Navigator.Name("route")
    private class RouteNavigator : Navigator<NavDestination>() {
        /**
         * A plain destination is enough, because this navigator never draws anything; it only lets
         * the graph hold the routes.
         */
        override fun createDestination() = NavDestination(this)
    }

    private val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        val routes = RouteNavigator()
        // The navigator is registered before the graph is built, because the graph's destinations
        // are created from it.
        navigatorProvider.addNavigator(routes)
        graph = createGraph(startDestination = "welcome") {
            for (route in listOf("welcome", "login", "register")) {
                addDestination(routes.createDestination().also { it.route = route })
            }
        }
    }

    /**
     * Calls handleEvent directly inside runBlocking; postInput does nothing, so only the
     * navigation side effects can be seen.
     */
    private fun <I : Any, E : Any, S : Any> EventHandler<I, E, S>.send(event: E) = runBlocking {
        val scope = object : EventHandlerScope<I, E, S> {
            override suspend fun postInput(input: I) = Unit
        }
        with(this@send) { scope.handleEvent(event) }
    }

    private val route get() = nav.currentDestination?.route

    @Test
    fun welcomeOpensLoginAndRegisterAndFinishesOnSignIn() {
        var finished = false
        val welcome = NavigationEffectHandler(nav) { finished = true }
        welcome.send(AuthEvent.NavigateToLogin.INSTANCE)
        assertEquals("login", route)
        // Popping back to welcome first shows that register is reached from welcome itself.
        nav.popBackStack()
        welcome.send(AuthEvent.NavigateToRegister.INSTANCE)
        assertEquals("register", route)
        welcome.send(AuthEvent.Finished.INSTANCE)
        assertEquals(true, finished)
    }

    @Test
    fun loginGoesToRegisterAndBothGoBack() {
        NavigationEffectHandler(nav) {}.send(AuthEvent.NavigateToLogin.INSTANCE)
        val login = LoginEventHandler(nav)
        // ResetState is the login action that moves to register, as the assertion shows.
        login.send(LoginAction.ResetState.INSTANCE)
        assertEquals("register", route)
        RegisterEventHandler(nav).send(RegisterAction.NavigateBack.INSTANCE)
        assertEquals("login", route)
        // ShowSendConfirmation pops all the way back to welcome.
        login.send(LoginAction.ShowSendConfirmation.INSTANCE)
        assertEquals("welcome", route)
    }
}
