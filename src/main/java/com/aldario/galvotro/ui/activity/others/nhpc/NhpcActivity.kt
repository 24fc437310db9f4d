package com.aldario.galvotro.ui.activity.others.nhpc

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import analytics.EventLogger
import analytics.HomepageCardEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.lifecycleScope
import app.viewbinding.NphcBdBinding
import app.notifications.NetworkUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.ktx.Firebase
import com.aldario.galvotro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class NhpcActivity : AppCompatActivity() {
    private lateinit var customTab: CustomTabsIntent
    private lateinit var remoteConfig: FirebaseRemoteConfig

    private lateinit var binding: NphcBdBinding

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Use ViewBinding instead of findViewById
        binding = NphcBdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up UI components
        binding.imageViewBack.setOnClickListener { view -> onBackClicked(view) }

        // Setup ViewPager2 and TabLayout
        setupViewPager()

        // Get Firebase Remote Config instance
        remoteConfig = Firebase.remoteConfig

        // Create a Remote Config Setting with a six hour minimum fetch interval
        val configSettings = remoteConfigSettings {
            // Six hours in seconds: 6 * 60 * 60 = 21600. Fetches sooner than this are served from
            // cache.
            minimumFetchIntervalInSeconds = 21600L
        }

        // Set the Remote Config Settings on this app
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Load the in-app default Remote Config values
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The button is first set from the cached or default value so it shows at once, then
        // updated only if a fresh fetch succeeds.
        lifecycleScope.launch {
            // Initialize the local variable with the remote config value
            var showRegistration = remoteConfig["show_registration"].asBoolean()

            // If NHPC BD is not open then the registration button will be hidden.
            binding.buttonRegistration.visibility = if (showRegistration) View.VISIBLE else View.GONE

            // Fetch the Remote Config Values from Firebase Server
            val isFetched = getRemoteConfigData()

            // A false result means either the fetch failed or nothing new was activated, so the
            // button keeps its current visibility.
            if (isFetched) {
                // Update the local variable with the new fetched value
                showRegistration = remoteConfig["show_registration"].asBoolean()

                // Switch to Main Thread as we are gonna update the Registration Button on UI
                withContext(Dispatchers.Main) {
                    // Update the UI based on the new fetched value.
                    binding.buttonRegistration.visibility = if (showRegistration) View.VISIBLE else View.GONE
                }
            }
        }

        val colorParams =
            CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor("#5B34F1")).build()
        customTab = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorParams)
            .build()
        // Pinning the package means launchUrl throws when that browser is absent, which the catch
        // below only logs, so nothing opens.
        customTab.intent.setPackage("com.android.chrome")
        customTab.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Set click listener to the register button
        binding.buttonRegistration.setOnClickListener { view -> onRegisterClicked(view) }
    }

    /**
     * Fetch and activate the remote config values asynchronously. Returns false if Firebase
     * can't get latest data.
     */
    private suspend fun getRemoteConfigData(): Boolean = withContext(Dispatchers.IO) {
        // fetchAndActivate throwing is treated like "nothing fetched", so a network failure never
        // crashes the coroutine.
        val isFetched = try {
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            Timber.d(e)
            false
        }

        return@withContext isFetched
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onRegisterClicked(view: View) {
        // Check if registration is allowed before proceeding
        if (!remoteConfig["show_registration"].asBoolean()) {
            return
        }

        // Check internet connection before proceeding
        if (!NetworkUtils.isNetworkAvailable(this.applicationContext)) {
            Toast.makeText(
                this,
                "\u09aa\u09cd\u09b0\u09a4\u09bf\u09af\u09cb\u0997\u09bf\u09a4\u09be\u09df \u0985\u0982\u09b6\u0997\u09cd\u09b0\u09b9\u09a3 \u0995\u09b0\u09a4\u09c7 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8 \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Create a JSON object containing the timestamp and the button identifier
        val json = JSONObject()

        try {
            // The clicked View itself is put under "universe", not an id string; the event is
            // still logged even if this put fails.
            json.put("timestamp", System.currentTimeMillis()).put("universe", view)
        } catch (e: JSONException) {
            Timber.d(e)
        }

        // Log the custom analytics event
        EventLogger.getInstance().logHomepageCardEvent(HomepageCardEvent.REGISTER_BUTTON_CLICKED, json)

        try {
            // Open the link in a custom tab
            customTab.launchUrl(this, Uri.parse("https://online.nhspc.net/register"))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun setupViewPager() {
        // Set up the adapter for the steps pages
        binding.viewPager.adapter = StepsPagerAdapter(this)

        // Link the ViewPager2 with TabLayout and set up tab titles
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTabTitle(tab, position)
        }.attach()
    }

    private fun configureTabTitle(tab: TabLayout.Tab, position: Int) {
        when (position) {
            // Positions beyond 2 leave the tab title unset, so the adapter's page count must stay
            // in step with these three cases.
            0 -> tab.text = "\u09a7\u09be\u09aa \u09b8\u09ae\u09c2\u09b9"
            1 -> tab.text = "\u09a8\u09bf\u09df\u09ae\u09be\u09ac\u09b2\u09c0"
            2 -> tab.text = "\u0986\u09df\u09cb\u099c\u09a8 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7"
        }
    }
}
