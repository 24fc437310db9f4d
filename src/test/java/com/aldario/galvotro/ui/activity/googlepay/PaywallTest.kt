/*
 * Walks from the home screen to the premium page, its FAQ and the terms page under Robolectric,
 * mixing Compose semantics queries with View bindings on the same Activities. Servers are started
 * and a fresh account is created before MainActivity is built, and the After hook signs out and
 * stops Servers. Robolectric only records start requests, so each launched screen is taken from
 * the started-activity queue by class name and then built by the test.
 */
package com.aldario.galvotro.ui.activity.googlepay

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.ui.activity.others.PrivacyPolicy
import com.aldario.galvotro.ui.activity.others.faq.FaqActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.utils.PrefManager
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Servers

/** The paywall from Home's "Upgrade To Pro": a purchase that Play does not complete, and the FAQ with its terms link. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * An empty compose rule owns no Activity; its queries find the compositions hosted by the
     * Activities Robolectric builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Advances the main looper's clock by one second, running delayed posts that fall within it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Drains the queue until the named class appears, discarding any Intents started before it,
     * and fails if none matches.
     */
    private fun started(name: String): Intent {
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.component?.className != name) next = shadowOf(app).nextStartedActivity
        return next ?: throw AssertionError("$name not started")
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        Servers.stop()
    }

    @Test
    fun upgradeOpensThePaywallAPurchaseEndsUnpaidAndTheFaqLinksToTheTerms() {
        Servers.start()
        // Assigned before MainActivity is built, so code reading App.prefManager gets an instance
        // bound to this test's application.
        App.prefManager = PrefManager(app)
        // The nanoTime address keeps account creation from clashing with accounts made by earlier
        // runs.
        runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("pay${System.nanoTime()}@b.c", "secret1").await() }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // The label must match with its surrounding spaces; [0] takes the first of possibly
        // several matching nodes.
        compose.onAllNodesWithText(" Upgrade To Pro ")[0].performClick()
        val page = Robolectric.buildActivity(PremiumPage::class.java, started(PremiumPage::class.java.name)).setup().get()
        idle()

        compose.onNodeWithText("Upgrade Now ").performClick()
        page.binding.rlLifetime.performClick()
        idle()
        assertFalse(App.prefManager.premium)
        // assertEquals against false rather than assertFalse, so a null value also fails.
        assertEquals(false, page.viewModel.isPurchasedLifetime.value)

        // The right single quote in the label must match exactly for the node to be found.
        compose.onAllNodesWithText("FAQ\u2019s Helps & Terms")[0].performClick()
        compose.onNodeWithText("Why is Grandma not giving us Pro (Premium) for free?").assertExists()

        page.binding.premiumTerms.performClick()
        val faq = Robolectric.buildActivity(FaqActivity::class.java, started(FaqActivity::class.java.name)).setup().get()
        faq.findViewById<android.view.View>(R.id.buttonTerms)!!.performClick()
        val terms = started(PrivacyPolicy::class.java.name)
        // Tapping Terms in the FAQ must launch PrivacyPolicy with its title extra set to "Terms of
        // Use".
        assertEquals("Terms of Use", terms.getStringExtra("title"))
        // Building PrivacyPolicy from that Intent checks that it can start with it.
        Robolectric.buildActivity(PrivacyPolicy::class.java, terms).setup()
    }
}
