/*
 * Shows the premium subscription screen and closes it when the user dismisses it or when the view
 * model reports a yearly or monthly purchase. The "from_onboarding" extra decides whether closing
 * also starts MainActivity with an "animation" flag. The page-shown event is sent on each
 * onCreate, while the dismissed event is sent only through the onDone path and not after a
 * purchase.
 */
package com.aldario.galvotro.ui.activity.googlepay

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelLazy
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.ui.billing.PremiumPageViewModel
import events.PremiumPageEvents
import premiumtheme.PremiumTheme

class OnboardingPremiumPage : BasePremiumActivity() {
    /**
     * Scoped to this activity's ViewModelStore and built on first access, so the same instance and
     * its purchase state outlive configuration changes.
     */
    private val viewModel: PremiumPageViewModel by ViewModelLazy(
        PremiumPageViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setContent so the Compose content is laid out edge to edge from its first
        // frame.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Defaults to false, so a page opened without the extra only finishes on close and does
        // not start MainActivity.
        val fromOnboarding = intent.getBooleanExtra("from_onboarding", false)

        setContent {
            PremiumTheme {
                Surface(modifier = Modifier.fillMaxWidth()) {
                    OnboardingScreen(
                        viewModel = viewModel,
                        onDone = {
                            PremiumPageEvents.onPageDismissed()
                            if (fromOnboarding) {
                                startActivity(
                                    Intent(this@OnboardingPremiumPage, MainActivity::class.java)
                                        .putExtra("animation", true)
                                )
                            }
                            finish()
                        }
                    )
                }
            }
        }


        PremiumPageEvents.onPageShown()

        // Close the page once either subscription has been purchased
        viewModel.isPurchasedYearly.observe(this) { purchased ->
            if (purchased == true) {
                // Only a true value closes the page; null or false leaves it open.
                Toast.makeText(this, "Subscription Successful!", Toast.LENGTH_SHORT).show()
                if (fromOnboarding) {
                    startActivity(
                        Intent(this, MainActivity::class.java)
                            .putExtra("animation", true)
                    )
                }
                finish()
            }
        }

        // Handled the same way as the yearly observer. LiveData redelivers its latest value to a
        // new observer, so an activity recreated after a completed purchase closes again.
        viewModel.isPurchasedMonthly.observe(this) { purchased ->
            if (purchased == true) {
                Toast.makeText(this, "Subscription Successful!", Toast.LENGTH_SHORT).show()
                if (fromOnboarding) {
                    startActivity(
                        Intent(this, MainActivity::class.java)
                            .putExtra("animation", true)
                    )
                }
                finish()
            }
        }
    }
}
